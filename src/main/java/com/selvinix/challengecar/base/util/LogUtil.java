/*
 * Thin pass-through to android.util.Log at info and error level, keeping the caller's tag.
 */
package com.selvinix.challengecar.base.util;

import android.util.Log;

/**
 * @ClassName: LogUtil
 * @Description: 日志工具
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
