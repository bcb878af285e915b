/*
 * Sends pay requests to EgamePay and reports the results back. pay stores the order and product id
 * in static fields, then, on the main thread, bills the product whose alias is the telecom id. A
 * single shared listener turns each outcome into a PayCallbackDto of type 3 for the ISDKManager
 * passed to init, so init must run before pay.
 */
package com.selvinix.challengecar.pay.platform;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;

import java.util.HashMap;
import java.util.Map;

public class DianXinSDKManager implements ISanwangManager {

	private static ISDKManager sdkManager; // sdk支付回调管理器
	private static String orderID = ""; // 订单
	public static byte _id = 1; // 货物id

	private static final String TAG = DianXinSDKManager.class.getSimpleName();

	// 离线商品支付结果回调
	private static EgamePayListener offLineListener = new EgamePayListener() {
		@Override
		public void paySuccess(Map<String, String> params) {
			PayCallbackDto callback = new PayCallbackDto();
			callback.set_dtType(3);
			callback.set_orderId(orderID);
			callback.set_productId(_id);
			callback.set_payResult(1);
			sdkManager.payCallback(callback);
		}

		@Override
		public void payFailed(Map<String, String> params, int errorInt) {
			PayCallbackDto callback = new PayCallbackDto();
			callback.set_dtType(3);
			callback.set_orderId(orderID);
			callback.set_productId(_id);
			callback.set_payResult(2);
			Toast.makeText(sdkManager.getActivity(), "支付失败", Toast.LENGTH_LONG)
					.show();
			sdkManager.payCallback(callback);
		}

		@Override
		public void payCancel(Map<String, String> params) {
			PayCallbackDto callback = new PayCallbackDto();
			callback.set_dtType(3);
			callback.set_orderId(orderID);
			callback.set_productId(_id);
			Toast.makeText(sdkManager.getActivity(), "支付取消", Toast.LENGTH_LONG)
					.show();
			callback.set_payResult(2);
			sdkManager.payCallback(callback);
		}
	};

	/**
	 * Bound to the main looper, so EgamePay.pay runs on the UI thread whichever thread calls pay.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void pay(PayDto dto) {

		// The telecom id becomes the EgamePay toolsAlias; it is declared final so the posted
		// Runnable can use it.
		final String payid = String.valueOf(dto.get_telecomId());
		orderID = dto.get_orderId();
		_id = dto.get_id();

		mHandler.post(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> payParams = new HashMap<String, String>();
				payParams.put("toolsAlias", payid);
				payParams.put("priority", "sms");
				EgamePay.pay(sdkManager.getActivity(), payParams, offLineListener);
			}
		});
	}

	@Override
	public void init(ISDKManager manager) {
		sdkManager = manager;
	}
}
