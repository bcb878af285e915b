// 替身：中国联通计费SDK。这里没有计费服务：支付总是回答未支付（结果码2）。
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

    public interface UnipayPayResultListener {
        void PayResult(String payCode, int flag, int flag2, String error);
    }

    private static final Utils instance = new Utils();

    public static Utils getInstances() {
        return instance;
    }

    public void pay(Context context, String payCode, UnipayPayResultListener listener) {
        listener.PayResult(payCode, 2, 0, "no billing service");
    }
}
