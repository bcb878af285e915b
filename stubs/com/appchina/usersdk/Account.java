// 替身：应用汇账号。
package com.appchina.usersdk;

public class Account {
}
