/*
 * Subclass of SanWangSDKManager whose lifecycle hooks have empty bodies. Its pay overloads are
 * also empty: one takes product id, name, price and order id as strings, and the other takes a
 * PayDto.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.dto.PayDto;

public class QiHoo360SanWangSDKManager extends SanWangSDKManager {
	
	public QiHoo360SanWangSDKManager(Activity activity){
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

	public void pay(String productIdStr,String productName, String priceYuan,String orderId) {
	}
	public void pay(PayDto dto) {
	}

}
