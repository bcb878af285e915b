package com.selvinix.challengecar.base.manager;

import android.app.Activity;

import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppCallbackDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;

/**
 * @ClassName: ISDKManager
 * @Description: SDK接入的管理接口
 */
public interface ISDKManager {
    /**
     * @Method: initSDK
     * @Description: 初始化SDK
     * @param: @param activity
     */
    public void initSDK(Activity activity);

    /**
     * @Method: login
     * @Description: 登陆
     * @param: 
     */
    public void login(LoginDto loginDto);
    
    /**
     * @Method: pay
     * @Description: 支付
     * @param: 
     */
    public void pay(PayDto payDto);
    
    /**
     * @Method: payCallback
     * @Description: 回调Unity支付信息
     */
    public void payCallback(PayCallbackDto payCallbackDto);

    /**
     * @Method: quitApp
     * @Description: 请求退出SDK
     * @param: 
     */
    public void quitApp(QuitAppDto quitAppDto);
    
    /**
     * @Method: quitAppCallback
     * @Description: 回调Unity退出SDK
     * @param: @param quitAppCallbackDto
     */
    public void quitAppCallback(QuitAppCallbackDto quitAppCallbackDto);
    
    /**
     * @Method: moreGame
     * @Description: 显示更多游戏
     * @param: @param moreGameDto
     */
    public void moreGame(MoreGameDto moreGameDto);
    
    /**
     * @Method: getActivity
     * @Description: 获取上下文Activity
     * @param: @return
     */
    public Activity getActivity();
    public void sdkPay();
    public void smPay();
    public void onResume();
    public void onPause();
    public void onStart();
    public void onDestory();

}
