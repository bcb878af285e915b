/*
 * Purchase confirmation window. It shows the item name and formatted price from the intent extras
 * "payName" and "payPrice". Confirming starts YyhPay on the current SDK manager and closes the
 * window; cancelling only closes it.
 */
package com.selvinix.challengecar.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvinix.challengecar.base.manager.ActivityManager;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.pay.impl.SDKManagerYyhImpl;
import com.selvinix.challengecar.yyh.R;

/**
 * @ClassName: YyhPayActivity
 * @Description: 应用汇SDK支付窗口：显示道具名称和价格，确认后走应用汇支付
 */
public class YyhPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_yyh_pay);
        // The starting intent must carry extras, because getExtras returns null for an intent that
        // has none.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.pay_name)).setText(extras.getString("payName"));
        ((TextView) findViewById(R.id.pay_price)).setText(
                getString(R.string.pay_price_format, extras.getString("payPrice")));

        findViewById(R.id.pay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SDKManagerYyhImpl) PlatformManager.sdkManager).YyhPay();
                // The window closes right after the pay call returns, whatever the outcome.
                finish();
            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
