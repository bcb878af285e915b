/*
 * Returns the app's versionCode as decimal text, for example "12" for versionCode 12.
 */
package com.selvinix.challengecar.base.platform;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @ClassName: DeviceInfoUtil
 * @Description: 设备与应用信息
 */
public class DeviceInfoUtil {

    /**
     * 应用版本号（清单中的versionCode）
     */
    public static String getAppVersionCode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is expected to exist, so the checked exception is rethrown as
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
