// 替身：应用汇SDK的账号回调。
package com.yyh.sdk;

import com.appchina.usersdk.Account;

public interface AccountCallback {
    void onSwitchAccount(Account old, Account current);

    void onLogout();
}
