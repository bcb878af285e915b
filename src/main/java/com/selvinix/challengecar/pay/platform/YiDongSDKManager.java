/*
 * Bills through GameInterface and handles the exit flow. Unlike the two other managers, it keeps
 * order data in instance fields. pay records the order id and product id and calls
 * GameInterface.doBilling; payCallback then turns the result into a PayCallbackDto of type 3 and
 * sends it to the ISDKManager from init. For exit, showExitDialog sends event 1 to the handler
 * built in the constructor when the SIM type is YI_DONG, which runs exitGame. Any other SIM type
 * gets the app's own exit dialog instead.
 */
package com.selvinix.challengecar.pay.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.ActivityManager;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;
import com.selvinix.challengecar.base.util.LogUtil;

public class YiDongSDKManager implements ISanwangManager {

	public static String TAG = YiDongSDKManager.class.getSimpleName();

	private ISDKManager sdkManager;

	private String orderid;
	private String _orderId;
	private byte _pid;

	/**
	 * Created with the no-argument Handler constructor, so it is tied to the looper of the thread
	 * that builds this object, and that thread must have a looper.
	 */
	private Handler onAppEventHandler;
	private Activity mActivity;

	public YiDongSDKManager(Activity activity) {
		mActivity = activity;
		initEventHandler();
	}

	/**
	 * 向处理退出的handler发送事件
	 * 
	 * @param eventId
	 */
	private void onAppEvent(int eventId) {
		Message msg = new Message();
		msg.what = eventId;
		onAppEventHandler.sendMessage(msg);
	}

	public void initEventHandler() {
		// 用来处理各种UI业务的Handler
		onAppEventHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int eventId = msg.what;

				switch (eventId) {
				case 1: // 退出游戏
					exitGame();
					break;
				default:
					break;
				}
			}
		};
	}

	public void exitGame() {
		// Takes the activity from PlatformManager.sdkManager, not from the sdkManager field set by
		// init.
		final Activity context = PlatformManager.sdkManager.getActivity();
		GameInterface.exit(context, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				// On confirm, every tracked activity is finished before the process ends with
				// System.exit(0).
				ActivityManager.getInstance().finishAllActivity();
				context.finish();
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				Toast.makeText(context, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showExitDialog(Context ctx) {
		LogUtil.e("fff", "tuichu");
		SIMCardEnum mobileType = CommonUtils.getMobileType(mActivity);
		if (mobileType == SIMCardEnum.YI_DONG) {
			LogUtil.e("fff", "yidongtuichu");
			onAppEvent(1);
		} else {
			AndroidUtils.exitDialog(ctx);
		}
	}

	@Override
	public void init(ISDKManager manager) {
		sdkManager = manager;
	}

	@Override
	public void pay(PayDto dto) {
		orderid = dto.get_orderId();
		final String payid = String.valueOf(dto.get_cmccMiGuId());
		_pid = dto.get_id();
		// Reads sdkManager, so init must have run first.
		GameInterface.doBilling(sdkManager.getActivity(),
				2, payid, null, payCallback);
	}

	/**
	 * Sends exactly one callback per result. Every code other than 1 is reported as 2, and each of
	 * those shows a toast first.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			PayCallbackDto callback = new PayCallbackDto();
			callback.set_dtType(3);
			callback.set_orderId(orderid);
			callback.set_productId(_pid);
			switch (resultCode) {
			case 1: // 支付成功
				callback.set_payResult(1);
				break;
			case 2: // 支付失败
				Toast.makeText(sdkManager.getActivity(), "支付失败",
						Toast.LENGTH_LONG).show();
				callback.set_payResult(2);
				break;
			case 3: // 支付取消
				Toast.makeText(sdkManager.getActivity(), "支付取消",
						Toast.LENGTH_LONG).show();
				callback.set_payResult(2);
				break;
			default:
				Toast.makeText(sdkManager.getActivity(), "支付失败",
						Toast.LENGTH_LONG).show();
				callback.set_payResult(2);
				break;
			}
			sdkManager.payCallback(callback);
		}
	};
}
