/*
 * Routes a game's login, payment and quit requests to third-party SDKs and reports results back to
 * Unity through JavaCSharpBridge. initSDK must run first: it stores the activity, builds both
 * handlers and picks a carrier manager (sdkMgr) from the SIM operator type. pay stores the order
 * in mDto, then either opens YyhPayActivity or goes straight to the SMS path in smPay. YyhPay and
 * the carrier managers turn results into a PayCallbackDto. payCallback maps that result to an
 * event id, shows it as a toast through onAppEventHandler and forwards the dto to Unity.
 */
package com.selvinix.challengecar.pay.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.ErrorMsg;
import com.selvinix.challengecar.activity.YyhPayActivity;
import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.constant.PlatformEnum;
import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.CPServerManager;
import com.selvinix.challengecar.base.manager.EntityManager;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.JavaCSharpBridge;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppCallbackDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;
import com.selvinix.challengecar.base.util.LogUtil;
import com.selvinix.challengecar.base.util.NetworkUtil;
import com.selvinix.challengecar.pay.platform.DianXinSDKManager;
import com.selvinix.challengecar.pay.platform.LianTongSDKManager;
import com.selvinix.challengecar.pay.platform.YiDongSDKManager;
import com.selvinix.challengecar.yyh.R;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.yyh.sdk.AccountCallback;
import com.yyh.sdk.CPInfo;
import com.yyh.sdk.LoginCallback;
import com.yyh.sdk.PayParams;
import com.yyh.sdk.PayResultCallback;
import com.yyh.sdk.YYHSDKAPI;

public class SDKManagerYyhImpl implements ISDKManager {
	
	private static final String TAG = "SDKManagerAnZhiImpl";
	private Activity mActivity;
	private Handler mHandler;	
	private Handler onAppEventHandler;	
	private CPServerManager cpMgr; 
	/**
	 * Starts as the unknown value until initSDK replaces it with PlatformManager.getOperateType();
	 * smPay refuses to charge while it still equals the unknown value.
	 */
	private String mobilePhoneType = SIMCardEnum.UN_KNOWN.getStringValue();
	public PlatformEnum platForm = PlatformEnum.YI_DONG;
	/**
	 * Chosen in initSDK from the operator type; it stays null when the type is unknown or matches
	 * none of the three carriers, so smPay and initSDK check for null before using it.
	 */
	private ISanwangManager sdkMgr;
	/**
	 * Resolved once when the object is constructed, so every later channel check in initSDK and
	 * exitGame sees that same value.
	 */
	private ChannelEnum channelID = EntityManager.GetInstance().getDeviceInfoEntity().getChannelId();
	/**
	 * 判断是否是三网情况下的模式，如果为3G模式，则为false,如果是三网合一模式下，此值为true
	 */
	public boolean IS_THREE_NET_MODE = true;

	private boolean isPaying = false;

	private SanWangSDKManager sanWangMgr = null;
	/**
	 * Last order passed to pay; smPay and YyhPay read it, so they must run only after pay has
	 * stored a dto.
	 */
	private PayDto mDto;
	@Override
	public void initSDK(Activity activity) {
		mActivity = activity;
		CPServerManager.getInstance().beginGetDataFromServer();
		cpMgr = CPServerManager.getInstance();	
		YyhSDKInit() ;
		// On any message it receives, this handler only checks connectivity and, when offline,
		// raises event 3, the network-error prompt.
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (!NetworkUtil.isNetworkAvailable(mActivity)) {
					onAppEvent(3);
				}
			}
		};
		
		initEventHandler();	
		mobilePhoneType = PlatformManager.getOperateType();
		// Channel-based init: MI_GU channels initialize GameInterface regardless of which SIM is
		// present.
		if (channelID.getValue() == ChannelEnum.MI_GU.getValue()) {
			GameInterface.initializeApp(AndroidUtils.getMainActivity());
		}	
		if (mobilePhoneType.equals(SIMCardEnum.YI_DONG.getStringValue())) {
			LogUtil.i(TAG, "mobileType onCreate...GameInterface.initializeApp");
			GameInterface.initializeApp(AndroidUtils.getMainActivity());
		}
		else if (mobilePhoneType.equals(SIMCardEnum.DIAN_XIN.getStringValue())) {
			LogUtil.i(TAG, "mobileType onCreate...EgamePay.init");
			EgamePay.init(AndroidUtils.getMainActivity());
		} else if (mobilePhoneType.equals(SIMCardEnum.LIAN_TONG.getStringValue())) {
		}
		// Second chain picks the carrier manager; for example, a DIAN_XIN operator type first gets
		// EgamePay.init above and then a DianXinSDKManager here, while an unknown type is queried
		// again and sdkMgr stays null.
		if (mobilePhoneType.equals(SIMCardEnum.UN_KNOWN.getStringValue())) {
			mobilePhoneType = PlatformManager.getOperateType();
		} else if (mobilePhoneType.equals(SIMCardEnum.YI_DONG.getStringValue())) {
			sdkMgr = new YiDongSDKManager(mActivity);
			LogUtil.i(TAG, "initSDKInfo...initSDKManager yidong");
		} else if (mobilePhoneType.equals(SIMCardEnum.DIAN_XIN.getStringValue())) {
			sdkMgr = new DianXinSDKManager();
			LogUtil.i(TAG, "initSDKInfo...initSDKManager dianxin");
		} else if (mobilePhoneType.equals(SIMCardEnum.LIAN_TONG.getStringValue())) {
			 sdkMgr = new LianTongSDKManager();
		}		
		if (sdkMgr != null) {
			// Hands this object to the chosen manager as its owner.
			sdkMgr.init(this);
		}
		
	}
	
	// 初始化应用汇SDK
			private CPInfo mCpInfo;
			/**
			 * Fills CPInfo with app credentials and a landscape orientation (0) and registers an
			 * account callback; only logout is acted on, by calling YYHSDKAPI.logout, while
			 * account switches are ignored.
			 */
			public void YyhSDKInit() {
				mCpInfo = new CPInfo ();
		    	mCpInfo.appid = "YOUR_APP_ID" ;// 应用汇appid
		    	mCpInfo.privateKey = "YOUR_PRIVATE_KEY" ;
		    	mCpInfo.publicKey = "YOUR_PUBLIC_KEY" ;
		    	mCpInfo.orientation = 0;// 0为横屏，1为竖屏；
		    	mCpInfo.needAccount = true;// true时打开账号绑定功能，false则关闭账号绑定功能
		    	mCpInfo.loginId = 0;// 应用汇游戏id，loginId
		        mCpInfo.loginKey = "YOUR_LOGIN_KEY"; // 应用汇游戏key：loginKey
			    YYHSDKAPI.singleInit(mActivity, mCpInfo, new AccountCallback() {
					
					@Override
					public void onSwitchAccount(Account old, Account current) {
						
					}
					
					@Override
					public void onLogout() {
						YYHSDKAPI.logout();
					}
				});			
			}
			
			
	
	@Override
	public void login(LoginDto dto) {
		// The callbacks only show a toast, plus the toolbar on success; nothing is forwarded to
		// Unity and the dto is not read.
		YYHSDKAPI.login(mActivity, new LoginCallback() {
			@Override
			public void onLoginSuccess(Activity activity, Account account) {
				YYHSDKAPI.showToolbar(true);
				Toast.makeText(mActivity, "登陆成功", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onLoginError(Activity activity, ErrorMsg error) {	
				Toast.makeText(mActivity, "登录失败", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onLoginCancel() {
				Toast.makeText(mActivity, "登陆取消", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	@Override
	public void pay(PayDto dto) {
		LogUtil.i("SDKManagerAnZhiImpl","pay...orderId = " + dto.get_orderId() + ", productId = " + dto.get_id() + ", yuanMoney = " + dto.get_price());
		mDto = dto; // 记住这个dto，供后续支付使用
		// When popSDKPayState is set, name and price go to YyhPayActivity as string extras, so a
		// price of 6.0f arrives as "6.0"; otherwise the SMS path runs at once.
		if(CommonUtils.popSDKPayState){
			Intent intent = new Intent(mActivity,YyhPayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("payName", dto.get_name());
			bundle.putString("payPrice", dto.get_price()+"");
			intent.putExtras(bundle);
			mActivity.startActivity(intent);
		} else {
			smPay();
		}
	}
	public void YyhPay() {
		 String cpprivateinfo = EntityManager.GetInstance().getDeviceInfoEntity().getDeviceId(); 			
		 cpprivateinfo = "cpprivateinfo123456";//设备imei测试写死             
	     // The ware id comes from parsing get_sansungId as an int, so a non-numeric value throws
	     // NumberFormatException before startPay is reached.
	     YYHSDKAPI.startPay(mActivity,getTransdata(cpprivateinfo,Integer.parseInt(mDto.get_sansungId()), mDto.get_price(),mDto.get_name(),mDto.get_orderId()),new PayResultCallback() {
	   
	                 @Override
	                 public void onPaySuccess(int resultCode, String resultInfo) {
	                          Log.d("SDKManagerAnZhiImpl", "支付成功");
	                          PayCallbackDto callbackDto = new PayCallbackDto();
	     					// Success sends payResult 1, which payCallback maps to event 4, the
	     					// success prompt.
	     					callbackDto.set_dtType(3);
	     					callbackDto.set_orderId(mDto.get_orderId());
	     					callbackDto.set_productId(mDto.get_id());
	     					callbackDto.set_payResult(1);
	     					payCallback(callbackDto);
	                 }
	   
	                 @Override
	                 public void onPayFaild(int resultCode, String resultInfo) {
	                          Log.d("SDKManagerAnZhiImpl", "支付失败");
	                          PayCallbackDto callbackDto = new PayCallbackDto();
	      					// Failure sends payResult 0, which matches no case in payCallback and
	      					// falls to the default event 5, the request-order-failed prompt.
	      					callbackDto.set_dtType(3);
	      					callbackDto.set_orderId(mDto.get_orderId());
	      					callbackDto.set_productId(mDto.get_id());
	      					callbackDto.set_payResult(0);
	      					payCallback(callbackDto);
	                 }
	        });     
	}

	/** 
	* 获取支付的参数
	*/ 
	private PayParams getTransdata(String cpprivateinfo,int waresid, float price,String productName,String cporderid) {
	    // Chains the builder calls on one PayParams and returns that same object.
	    PayParams payParams = new PayParams();
	    payParams.buildWaresid(waresid).buildWaresName(productName)
				       .buildCporderid(cporderid)
				       .buildPrice(price)
				       .buildCpprivateinfo(cpprivateinfo);
	    return payParams;
	}

	/**
	 * True only for the four listed channels, compared by numeric value.
	 */
	public boolean isBaiDu(){
		if ((channelID.getValue() == ChannelEnum.BAIDU_91.getValue()) ||
				(channelID.getValue() == ChannelEnum.BAIDU_DUO_KU.getValue()) ||
				(channelID.getValue() == ChannelEnum.BAIDU_SHOUJI_ZHUSHOU.getValue()) ||
				(channelID.getValue() == ChannelEnum.BAIDU_TIEBA.getValue()))
				return true;
		return false;
	}
	
	//短信支付入口
	@Override
	public void smPay() {
		// Calling equals on the constant keeps this check working even if mobilePhoneType were
		// null.
		if (SIMCardEnum.UN_KNOWN.getStringValue().equals(mobilePhoneType)) {
			Toast.makeText(mActivity, "没有Sim卡", Toast.LENGTH_SHORT).show();
		}
		else {
			// Records the charge request with order id, product name and price, with "-" plus the
			// operator type as the currency type, 1.0 as the virtual amount and the SMS pay-type
			// string; the carrier manager then performs the charge.
			TDGAVirtualCurrency.onChargeRequest(mDto.get_orderId(), mDto.get_name(), mDto.get_price(), "-" + mobilePhoneType, 1.0,
					mActivity.getResources().getString(R.string.pay_type_sms));
			if (sdkMgr != null) {
				sdkMgr.pay(mDto);
			}
		}
	}
	
	/**
	 * The event id travels in msg.what; the handler runs it on the thread whose looper was current
	 * when initEventHandler was called.
	 */
	private void onAppEvent(int eventId) {
		Message msg = new Message();
		msg.what = eventId;
		onAppEventHandler.sendMessage(msg);
	}

	public void initEventHandler() {
		onAppEventHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// Ids 1 and 2 are accepted silently, 3 to 10 each map to one prompt string (7 and
				// 8 use a long toast), and any other id shows the unknown-error prompt.
				int eventID = msg.what;
				switch (eventID) {
				case 1:
				case 2:
					break;
				case 3:
					showPrompt(R.string.net_work_error);
					break;
				case 4:
					showPrompt(R.string.pay_result_success_prompt);
					break;
				case 5:
					showPrompt(R.string.request_order_fail_prompt);
					break;
				case 6:
					showPrompt(R.string.net_work_delay);
					break;
				case 7:
					showLongPrompt(R.string.pay_success_not_send_prop);					
					break;
				case 8:
					showLongPrompt(R.string.pay_success_reissue_prop);					
					break;
				case 9:
					showPrompt(R.string.pay_result_canlcel_prompt);
					break;
				case 10:
					showPrompt(R.string.pay_result_fail_prompt);
					break;
				default:
					showPrompt(R.string.wrong_unKnown);
					break;
				}
			}
		};
	}
	@Override
	public void sdkPay() {
		
	}
	@Override
	public void payCallback(PayCallbackDto dto) {
		// Result codes map as 1→4 success, 2→10 failed, 3→9 cancelled, and 4 or any other code→5
		// order failed.
		switch( dto.get_payResult())
		{
		case 1:
			onAppEvent(4);
			break;
		case 2:
			onAppEvent(10);
			break;
		case 3:
			onAppEvent(9);
			break;
		case 4:
			onAppEvent(5);
			break;
		default:
			onAppEvent(5);
			break;
		}
		
		// The dto is forwarded after the prompt is queued, whatever the result was.
		JavaCSharpBridge.sendMsg2Unity(dto);
	}

	@Override
	public void quitApp(QuitAppDto dto) {
		// Only the YiDong manager gets its own exit flow; every other case, including a null
		// sdkMgr, shows the generic exit dialog.
		if (sdkMgr instanceof YiDongSDKManager) {
			((YiDongSDKManager) sdkMgr).exitGame();
		}
		else {
			AndroidUtils.exitDialog(mActivity);
		}
	}
	@Override
	public void moreGame(MoreGameDto dto) {
		
	}
	@Override
	public void quitAppCallback(QuitAppCallbackDto dto) {
		
		
		// Nothing is done locally; the quit result is only passed on to Unity.
		JavaCSharpBridge.sendMsg2Unity(dto);
	}



	@Override
	public void onStart() {
	}
	@Override
	public void onPause() {
	}
	@Override
	public void onResume() {
		
	}
	@Override
	public void onDestory() {
		
	}
	@Override
	public Activity getActivity() {
		// Returns the activity stored by initSDK, or null before that call.
		return mActivity;
	}


	private void exitGame(QuitAppDto dto) {
		// MI_GU always exits through a YiDong manager, creating a temporary one when sdkMgr is a
		// different type.
		if (channelID.getValue() == ChannelEnum.MI_GU.getValue()) {
			if (sdkMgr instanceof YiDongSDKManager)
				((YiDongSDKManager) sdkMgr).exitGame();
			else {
				YiDongSDKManager mgr = new YiDongSDKManager(mActivity);
				mgr.exitGame();
			}
		}else if (channelID.getValue() == ChannelEnum.DIAN_XIN.getValue()) {
			EgamePay.exit(mActivity, new EgameExitListener() {

				// 退出事件回调
				@Override
				public void exit() {
					// Only a confirmed exit finishes the activity; cancel leaves the game running.
					mActivity.finish();
				}

				// 取消退出
				@Override
				public void cancel() {
				}
			});
		}
		else {
			sanWangMgr.onGameExit();
		}
	}
	
	/**
	 * Resolves the string through mActivity's resources; showLongPrompt below differs only in
	 * using the long toast duration.
	 */
	private void showPrompt(int strId) {
		Toast.makeText(getActivity(), mActivity.getResources().getString(strId), Toast.LENGTH_SHORT).show();
	}

	private void showLongPrompt(int strId) {
		Toast.makeText(getActivity(), mActivity.getResources().getString(strId), Toast.LENGTH_LONG).show();
	}
	
}
