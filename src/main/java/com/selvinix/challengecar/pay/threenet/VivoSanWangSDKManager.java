/*
 * Subclass of SanWangSDKManager that stores an order id and a signature through two setters.
 * initSDK, onGamePause, onGameExit and both pay overloads have empty bodies, so none of them reads
 * the stored values.
 */
package com.selvinix.challengecar.pay.threenet;

import android.app.Activity;

import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.dto.PayDto;

public class VivoSanWangSDKManager extends SanWangSDKManager{
	private String m_vivoSignature = "";
	private String m_vivoOrderId = "";
	public VivoSanWangSDKManager(Activity activity) {
		super(activity);
	}
	public void setVivoOrderId(String orderId) {
		m_vivoOrderId = orderId;
	}
	public void setVivoSignature(String signature) {
		m_vivoSignature = signature;
	}
	
	@Override
	public void initSDK() {
		
	}
	@Override
	public void onGamePause() {
		
	}
	
	public void pay(String orderId, String productId, String yuanMoney,
			String productName, String productDesc) {
	}
	
	@Override
	public void onGameExit() {
		
	}

	public void pay(PayDto dto) {
	}

}
