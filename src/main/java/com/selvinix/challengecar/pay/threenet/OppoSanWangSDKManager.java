/*
 * Subclass of SanWangSDKManager whose lifecycle hooks and both pay overloads have empty bodies.
 * One overload takes price, order id, name and description as strings, and the other takes a
 * PayDto.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.dto.PayDto;

public class OppoSanWangSDKManager extends SanWangSDKManager {

	public OppoSanWangSDKManager(Activity activity) {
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

	public void pay(String priceYuan,String orderId, String productName,
			String productDesc) {
	}
	public void pay(PayDto dto) {
	}

}
