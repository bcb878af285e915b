/*
 * Subclass of SanWangSDKManager that overrides login, initSDK, onGamePause and onGameExit and adds
 * a four-string pay overload and pay(PayDto); every one of these bodies is empty.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.dto.PayDto;

public class XiaomiSanWangSDKManager extends SanWangSDKManager {
	
	public XiaomiSanWangSDKManager(Activity activity){
		super(activity);
	}
	
	@Override
	public void login() {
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

	public void pay(String orderId,String productId,String yuanMoney,String productName) {
	}
	
	public void pay(PayDto dto) {
	}

}
