// 替身：应用汇SDK的支付结果回调。
package com.yyh.sdk;

public interface PayResultCallback {
    void onPaySuccess(int resultCode, String resultInfo);

    void onPayFaild(int resultCode, String resultInfo);
}
