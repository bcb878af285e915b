/*
 * Subclass of SanWangSDKManager that acts in two places. onGameExit picks an exit flow by SIM
 * type. pay defers to PlatformManager's smPay unless the channel uses an SDK pay window.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.EntityManager;
import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;
import com.selvinix.challengecar.pay.platform.YiDongSDKManager;

public class MeiZuSanWangSDKManager extends SanWangSDKManager{

	public MeiZuSanWangSDKManager(Activity activity) {
		super(activity);
	}
	
	@Override
	public void initSDK() {
	}

	@Override
	public void onGamePause() {
	}
	
	@Override
	public void onGameExit() {
		SIMCardEnum mobileType = CommonUtils.getMobileType(activity);
		// A new YiDongSDKManager is built on each exit, and its constructor creates a Handler, so
		// this must run on a Looper thread.
		if (mobileType == SIMCardEnum.YI_DONG) {
			// 移动卡走移动SDK的退出流程
			new YiDongSDKManager(activity).showExitDialog(activity);
		} else {
			AndroidUtils.exitDialog(activity);
		}
	}

	public void pay(PayDto dto) {
		// The dto is not read; if isPopSDKPayWindow is true for the device's channel id, pay does
		// nothing.
		if (!CommonUtils.isPopSDKPayWindow(EntityManager.GetInstance().getDeviceInfoEntity().getChannelId())) {
			PlatformManager.sdkManager.smPay();
		}
	}
}
