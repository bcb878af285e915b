/*
 * Fetches text from the configuration server and starts the channel-config read. httpGet makes a
 * blocking GET with 5-second connect and read timeouts and returns the body as UTF-8, or null on a
 * non-200 status or an I/O error. The Context overload returns null at once when no network is
 * connected. beginGetDataFromServer runs the CommonUtils config checks on a new thread.
 */
package com.selvinix.challengecar.base.manager;

import android.content.Context;

import com.selvinix.challengecar.base.util.CommonUtils;
import com.selvinix.challengecar.base.util.LogUtil;
import com.selvinix.challengecar.base.util.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @ClassName: CPServerManager
 * @Description: 与游戏配置服务器通信
 */
public class CPServerManager {

    private static final String TAG = CPServerManager.class.getSimpleName();

    private static final CPServerManager instance = new CPServerManager();

    public static CPServerManager getInstance() {
        return instance;
    }

    /**
     * GET请求，返回响应内容，失败时返回null
     */
    public String httpGet(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // Decoding once at the end keeps multi-byte characters intact when they are split
            // across 1024-byte chunks.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.e(TAG, "httpGet fail: " + url + " " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 无网络时返回null
     */
    public String httpGet(String url, Context context) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return null;
        }
        return httpGet(url);
    }

    /**
     * 在后台线程读取渠道配置：是否弹出SDK支付窗口、是否可以下单
     */
    public void beginGetDataFromServer() {
        // The thread is left unnamed, so its name starts with "Thread-", which GameExample relies
        // on to wait for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The return value is dropped. The tests see popSDKPayState turn false afterwards
                // when the config has "2006":"0".
                CommonUtils.isPopSDKPayWindow(EntityManager.GetInstance()
                        .getDeviceInfoEntity().getChannelId());
                // Tests poll this flag from another thread. They see true with "99999":"1", and
                // false when the key is missing, is "0", or the body is not JSON.
                CommonUtils.isAllowPlaceOrder = CommonUtils.isAllowPlaceOrder();
            }
        }).start();
    }
}
