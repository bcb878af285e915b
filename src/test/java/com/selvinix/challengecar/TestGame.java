/*
 * Test helpers whose static state lasts across tests: the original System.out, the redirect
 * buffer, the running config server and the original config URL. launch sets the shadow SIM
 * operator and builds MainActivity. recordEngine must run before engineReceived or
 * lastPayCallback, since both read its buffer. reset returns everything to the default URL, the
 * real System.out and both CommonUtils flags set to true.
 */
package com.selvinix.challengecar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.selvinix.challengecar.activity.MainActivity;
import com.selvinix.challengecar.base.util.CommonUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * 测试用：按SIM卡启动游戏主Activity，记下引擎收到的消息，在本机回环口上提供渠道配置。
 */
public class TestGame {

    /**
     * Captured when the class loads, before any redirect, so reset can restore it.
     */
    private static final PrintStream realOut = System.out;
    private static ByteArrayOutputStream engine;
    private static HttpServer configServer;
    private static String defaultConfigUrl;

    /** simOperator为null表示没有SIM卡 */
    public static MainActivity launch(String simOperator) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperator(simOperator);
        // setup runs create through resume, so initSDK has already run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 开始记录UnityPlayer替身打印的消息 */
    public static void recordEngine() {
        engine = new ByteArrayOutputStream();
        // Auto-flush is on. Everything printed to System.out from here on lands in the buffer,
        // including engine lines such as "UnitySendMessage Launcher receiveMsg 3;{...}".
        System.setOut(new PrintStream(engine, true));
    }

    public static String engineReceived() {
        return engine.toString();
    }

    /** 引擎最后收到的支付回调（"3;"之后的JSON），没有时为null */
    public static JSONObject lastPayCallback() throws Exception {
        String all = engineReceived();
        int at = all.lastIndexOf("receiveMsg 3;");
        if (at < 0) {
            return null;
        }
        // Takes the text after the last marker up to the end of that line. For example,
        // "receiveMsg 3;{"_payResult":2}" followed by a newline yields {"_payResult":2}.
        return new JSONObject(all.substring(at + "receiveMsg 3;".length()).split("\n")[0]);
    }

    /** 在回环口上提供渠道配置，并把CommonUtils的配置地址指向它 */
    public static void serveConfig(final String body) throws Exception {
        stopConfig();
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        configServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context answers every path with the same body.
        configServer.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is counted in UTF-8 bytes, not characters, so Chinese text is sent in
            // full.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        configServer.start();
        setConfigUrl("http://127.0.0.1:" + configServer.getAddress().getPort() + "/channelConfig.htm");
    }

    /** 停止配置服务，还原地址、输出和CommonUtils的状态 */
    public static void reset() throws Exception {
        stopConfig();
        if (defaultConfigUrl != null) {
            setConfigUrl(defaultConfigUrl);
        }
        System.setOut(realOut);
        CommonUtils.popSDKPayState = true;
        CommonUtils._isShowBaiduAds = true;
    }

    private static void stopConfig() {
        if (configServer != null) {
            configServer.stop(0);
            configServer = null;
        }
    }

    private static void setConfigUrl(String url) throws Exception {
        Field field = CommonUtils.class.getDeclaredField("channelConfigUrl");
        field.setAccessible(true);
        // Only the first override records the original URL, so later serveConfig calls cannot
        // overwrite it.
        if (defaultConfigUrl == null) {
            defaultConfigUrl = (String) field.get(null);
        }
        field.set(null, url);
    }
}
