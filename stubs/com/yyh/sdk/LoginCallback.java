// 替身：应用汇SDK的登录回调。
package com.yyh.sdk;

import android.app.Activity;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.ErrorMsg;

public interface LoginCallback {
    void onLoginSuccess(Activity activity, Account account);

    void onLoginError(Activity activity, ErrorMsg error);

    void onLoginCancel();
}
