/*
 * Subclass of SanWangSDKManager that hands the activity to its superclass and overrides initSDK,
 * onGamePause and onGameExit with bodies that do nothing.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;

public class KuGouSanWangSDKManager extends SanWangSDKManager{

	public KuGouSanWangSDKManager(Activity activity){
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
