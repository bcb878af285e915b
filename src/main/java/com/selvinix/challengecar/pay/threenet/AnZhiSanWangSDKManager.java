/*
 * Subclass of SanWangSDKManager whose initSDK, onGamePause, onGameExit and pay bodies are empty,
 * so each call returns without effect; no shown method assigns its fields.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.dto.PayDto;

public class AnZhiSanWangSDKManager extends SanWangSDKManager{
	private static final String TAG=AnZhiSanWangSDKManager.class.getSimpleName();
	private String Appkey="YOUR_APP_KEY";
	private String AppSecret="YOUR_APP_SECRET";
	private PayDto mDto;
	private String productId;
	private String price;
	private String cpOrder;
	private String loginName;
	private String payName;
	public AnZhiSanWangSDKManager(Activity activity) {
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
	public void pay(PayDto dto) {
	}
	
}
