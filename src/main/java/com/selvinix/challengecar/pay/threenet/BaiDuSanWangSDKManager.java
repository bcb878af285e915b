/*
 * Subclass of SanWangSDKManager that passes the activity to the superclass; its initSDK,
 * onGamePause and onGameExit overrides do nothing.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;

public class BaiDuSanWangSDKManager extends SanWangSDKManager {

	public BaiDuSanWangSDKManager(Activity activity) {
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
	}
}
