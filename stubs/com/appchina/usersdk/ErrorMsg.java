// 替身：应用汇SDK的错误信息。
package com.appchina.usersdk;

public class ErrorMsg {
}
