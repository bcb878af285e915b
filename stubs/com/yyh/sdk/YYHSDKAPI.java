// 替身：应用汇账号与支付SDK。这里没有账号服务：登录以onLoginError回答，支付总是以onPayFaild回答未支付。
package com.yyh.sdk;

import android.app.Activity;

import com.appchina.usersdk.ErrorMsg;

public class YYHSDKAPI {

    public static void singleInit(Activity activity, CPInfo cpInfo, AccountCallback callback) {
    }

    public static void showToolbar(boolean show) {
    }

    public static void logout() {
    }

    public static void login(Activity activity, LoginCallback callback) {
        callback.onLoginError(activity, new ErrorMsg());
    }

    public static void startPay(Activity activity, PayParams params, PayResultCallback callback) {
        callback.onPayFaild(-1, "no pay service");
    }
}
