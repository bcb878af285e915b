/*
 * Static helpers for an Android game client: MD5 hex digests, time strings, a loose JSON check,
 * whitespace stripping, carrier detection from the SIM operator code, and feature switches read
 * from a remote channel config. Each switch method fetches the same config URL through
 * CPServerManager, parses the body as JSON and reads either the key of the given channel or the
 * fixed key "99999". The pay-window, Migu ad view and Baidu ad results are kept in static flags
 * that start true, and these methods only ever set them to false, so once off they stay off here.
 * The place-order check returns a fresh result on every call and leaves the field of the same name
 * untouched.
 */
package com.selvinix.challengecar.base.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.CPServerManager;
import com.selvinix.challengecar.base.platform.DeviceInfoUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
    public static boolean isAllowPlaceOrder = false;
    public static String orderIDPin = "0000000000000";
    /**
     * A "channel.config.url" system property overrides the default URL.
     */
    private static String channelConfigUrl = System.getProperty("channel.config.url", "http://gameconfig.example/channelConfig.htm");
    /**
     * Latched to false by the two-argument isPopSDKPayWindow and returned on every later call.
     */
    private static boolean isShowMiguAdViewActivity = true;
    public static boolean  _isShowBaiduAds = true;
	// 是否弹出SDK支付窗口
	public static boolean popSDKPayState=true;
	
    /**
     * 字符串转md5
     */
    public static String string2MD5(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        byte[] byteArray = inStr.getBytes(StandardCharsets.UTF_8);
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking maps signed bytes to 0..255; padding values below 16 keeps two digits per
            // byte, so byte 0x0a gives "0a" and the result is always 32 lowercase hex characters.
            int val = md5Bytes[i] & 0xff;
            if (val < 16)
                hexValue.append("0");
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();

    }

    public static String getCurTime10() {

        // Returns the same formatted date-time text as getCurTime.
        return getCurTime();
    }

    public static String getSystemTime() {
        // Epoch milliseconds as decimal text.
        return System.currentTimeMillis() + "";
    }

    // 获得当前时间
    public static String getCurTime() {
        // A new formatter per call, since SimpleDateFormat instances are not thread-safe; uses the
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(new Date());
    }

    public static boolean isJsonString(String str) {
        if ("".equals(str)) {
            return false;
        }

        // Only checks that both braces appear somewhere; order and validity are not checked, so
        // "x}{" passes and JSONObject may still throw later.
        if (str.contains("{") && str.contains("}")) {
            return true;
        }
        return false;
    }

    /**
     * 去掉空白符，原文本里的换行符和空格会被替换
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // The \s* branch matches every whitespace run, tabs and line breaks included, so all
            // whitespace is removed; null input gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static SIMCardEnum getMobileType(Context context) {
        SIMCardEnum simce = SIMCardEnum.UN_KNOWN;
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // The SIM operator code is MCC followed by MNC.
        String operator = telephonyManager.getSimOperator();

        if (operator != null) {
            if (operator.equals("46000") || operator.equals("46002")
                    || operator.equals("46007")) { // 中国移动
                simce = SIMCardEnum.YI_DONG;
            } else if (operator.equals("46001")) { // 中国联通
                simce = SIMCardEnum.LIAN_TONG;
            } else if (operator.equals("46003")) { // 中国电信
                simce = SIMCardEnum.DIAN_XIN;
            } else {
                // Any other non-null code is treated as YI_DONG; UN_KNOWN is returned only when
                // the code is null.
                simce = SIMCardEnum.YI_DONG;
            }
        } else {
            simce = SIMCardEnum.UN_KNOWN;
        }

        LogUtil.e("CmgameApplication", "mobileType = " + simce);
        return simce;
    }

    public static boolean isPopSDKPayWindow(ChannelEnum channelid,
            Context context) {

        // Only JSONException is caught below, so a non-numeric client or server version code
        // propagates to the caller.
        int versionCodeClient = Integer.parseInt(DeviceInfoUtil
                .getAppVersionCode(context));
        String body = CPServerManager.getInstance().httpGet(
                channelConfigUrl, context);

        if (body != null && isJsonString(body)) {
            LogUtil.i("fff", body);
            try {
                JSONObject json = new JSONObject(body);
                if (json != null) {
                    int versionCodeServer = Integer.parseInt(json
                            .getString("VersionCode"));
                    // A missing channel key throws JSONException here, which skips the check and
                    // leaves the flag unchanged.
                    String Channel_Value = json.getString(channelid
                            .getStringValue());

                    // Off only when the client is newer and the channel is MI_GU with value "0":
                    // client 12, server 10 and value "0" gives false; client 10 leaves the flag as
                    // it was.
                    if (versionCodeClient > versionCodeServer) {
                        if (channelid.getValue() == ChannelEnum.MI_GU.getValue()
                                && json.getString(channelid.getStringValue())
                                        .equals("0")) {
                            isShowMiguAdViewActivity = false;
                        }
                    }
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        return isShowMiguAdViewActivity;
    }
    
    public static boolean isPopSDKPayWindow(ChannelEnum channelid) {
    	// Uses the httpGet overload without a Context, unlike the two-argument version.
    	String body = CPServerManager.getInstance().httpGet(
                channelConfigUrl);
    	if (body != null && isJsonString(body)) {
            LogUtil.i("fff", body);
            try {
                JSONObject json = new JSONObject(body);
                    String Channel_Value = json.getString(channelid
                            .getStringValue());
                    
                    if (json != null) {
                        // 不弹框
                        if (Channel_Value.equals("0")) {
                        	LogUtil.i("fff","not pop sdk window");
                        	popSDKPayState=false;
                        }
                    }

            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
    	return popSDKPayState;
    }
    
    /*
     * 是否显示百度广告
     */
    public static boolean isShowBaiDuAds(ChannelEnum channelid) {
        // 渠道配置值:0不显示
        String body = CPServerManager.getInstance().httpGet(
                channelConfigUrl);
        
        // A null body, non-JSON body, missing key or any value other than "0" returns the current
        // flag unchanged.
        if (body != null) {
            LogUtil.i("fff", body);
            
            if (isJsonString(body)) {
                try {
                    JSONObject json = new JSONObject(body);
                    String Channel_Value = json.getString(channelid
                            .getStringValue());

                    if (json != null) {
                        // 不显示广告
                        if (Channel_Value.equals("0")) {
                            // Turns the ads off for this and all later calls.
                            _isShowBaiduAds = false;
                            return _isShowBaiduAds;
                        }
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }

        return _isShowBaiduAds;
    }

    // 判断是否可以下单计费
    public static boolean isAllowPlaceOrder() {
        // Place-order permission is read from the fixed key rather than from a channel key.
        String key = "99999";
        String body = CPServerManager.getInstance().httpGet(
                channelConfigUrl);
        if (body != null && isJsonString(body)) {
            try {
                JSONObject json = new JSONObject(body);
                if (json != null) {
                    // True only for the exact value "1"; any other value, or a fetch or parse
                    // failure, gives false.
                    if (json.getString(key).equals("1")) {
                        return true;
                    }
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
        return false;
    }
}
