/*
 * Subclass of SanWangSDKManager in which every declared method has an empty body, including login,
 * both pay overloads and jinliPay, so calling any of them changes nothing.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.dto.PayDto;

public class JinLiSanWangSDKManager extends SanWangSDKManager {

	public JinLiSanWangSDKManager(Activity activity) {
		super(activity);
	}

	@Override
	public void initSDK() {
	}
	@Override
	public void login() {
	}

	public void pay(String orderId, String productId, String yuanMoney, String productName) {
	}

	public void jinliPay() {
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
