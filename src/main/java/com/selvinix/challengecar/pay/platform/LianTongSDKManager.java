/*
 * Sends pay requests through the Utils pay SDK. pay stores the order and product id in static
 * fields, then, on the main thread, asks Utils.getInstances() to bill the product named by the
 * unicom id. The shared listener maps the SDK's result code to a PayCallbackDto of type 3 and
 * passes it to the ISDKManager set by init, which must come before pay.
 */
package com.selvinix.challengecar.pay.platform;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.unicom.dcLoader.Utils;

public class LianTongSDKManager implements ISanwangManager {

	private static ISDKManager sdkManager; // sdk支付回调管理器
	private static String orderID = ""; // 订单
	public static byte _id = 1; // 货物id

	public static String TAG = LianTongSDKManager.class.getSimpleName();

	// 离线商品支付结果回调
	private static Utils.UnipayPayResultListener offLineListener = new Utils.UnipayPayResultListener() {
		@Override
		public void PayResult(String arg0, int resultCode, int arg2, String arg3) {
			PayCallbackDto callback = new PayCallbackDto();
			callback.set_dtType(3);
			callback.set_orderId(orderID);
			callback.set_productId(_id);
			// 1 is success, 2 failure, 3 cancel. Any other code is
			// reported as failure (2) with no toast.
			switch (resultCode) {
			case 1:
				callback.set_payResult(1);
				sdkManager.payCallback(callback);
				break;
			case 2:
				callback.set_payResult(2);
				Toast.makeText(sdkManager.getActivity(), "支付失败",
						Toast.LENGTH_LONG).show();
				sdkManager.payCallback(callback);
				break;
			case 3:
				callback.set_payResult(2);
				Toast.makeText(sdkManager.getActivity(), "支付取消",
						Toast.LENGTH_LONG).show();
				sdkManager.payCallback(callback);
				break;
			default:
				callback.set_payResult(2);
				sdkManager.payCallback(callback);
				break;
			}
		}
	};

	/**
	 * Main-looper handler; the billing call is posted here so it runs on the UI thread whichever
	 * thread calls pay.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void pay(PayDto dto) {
		// Declared final so the posted Runnable can use it.
		final String payid = String.valueOf(dto.get_unicomId());
		orderID = dto.get_orderId();
		_id = dto.get_id();

		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Utils.getInstances().pay(sdkManager.getActivity(), payid,
						offLineListener);
			}
		});

	}

	@Override
	public void init(ISDKManager manager) {
		sdkManager = manager;

	}
}
