/*
 * Startup screen. It registers itself with AndroidUtils and ActivityManager, stores the ANDROID_ID
 * in the shared DeviceInfoEntity, installs a new SDKManagerYyhImpl as PlatformManager.sdkManager
 * and initializes that manager with this activity.
 */
package com.selvinix.challengecar.activity;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

import com.selvinix.challengecar.base.manager.ActivityManager;
import com.selvinix.challengecar.base.manager.EntityManager;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.pay.impl.SDKManagerYyhImpl;

/**
 * @ClassName: MainActivity
 * @Description: 游戏主Activity：登记自己，记录设备号，创建并初始化应用汇的SDK管理器（游戏画面由Unity引擎负责）
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set first, so later code that reads AndroidUtils.getMainActivity, such as
        // PlatformManager.getOperateType, finds this activity.
        AndroidUtils.setMainActivity(this);
        ActivityManager.getInstance().addActivity(this);
        EntityManager.GetInstance().getDeviceInfoEntity().setDeviceId(
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        PlatformManager.sdkManager = new SDKManagerYyhImpl();
        PlatformManager.sdkManager.initSDK(this);
    }
}
