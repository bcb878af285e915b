/*
 * Static access point for the active ISDKManager. It is null until MainActivity.onCreate installs
 * one, and every launch replaces it.
 */
package com.selvinix.challengecar.base.platform;

import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;

/**
 * @ClassName: PlatformManager
 * @Description: 平台管理，持有当前的SDK管理器
 */
public class PlatformManager {

    public static ISDKManager sdkManager;

    /**
     * 主Activity所在设备的SIM卡类型（SIMCardEnum的字符串值）
     */
    public static String getOperateType() {
        // Needs the main activity to be registered. A "46003" SIM gives DIAN_XIN and therefore
        // "3".
        return CommonUtils.getMobileType(AndroidUtils.getMainActivity()).getStringValue();
    }
}
