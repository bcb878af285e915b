/*
 * Base for carrier SDK managers. Subclasses receive the activity passed to the constructor and
 * must implement init, pause and exit handling; login does nothing unless overridden.
 */
package com.selvinix.challengecar.base.manager;

import android.app.Activity;

/**
 * @ClassName: SanWangSDKManager
 * @Description: 三网合一模式下各渠道SDK管理的基类
 */
public abstract class SanWangSDKManager {

    protected Activity activity;

    public SanWangSDKManager(Activity activity) {
        this.activity = activity;
    }

    public abstract void initSDK();

    public abstract void onGamePause();

    public abstract void onGameExit();

    /**
     * 登陆，需要的渠道覆盖
     */
    public void login() {
    }
}
