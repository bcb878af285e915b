// 替身：TalkingData统计。这里只把充值请求的参数写进日志。
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount,
            String currencyType, double virtualCurrencyAmount, String paymentType) {
        Log.i("TDGAVirtualCurrency", "onChargeRequest " + orderId + " " + iapId + " "
                + currencyAmount + " " + currencyType + " " + virtualCurrencyAmount + " " + paymentType);
    }
}
