/*
 * Holds the activity that MainActivity registers at startup, which PlatformManager.getOperateType
 * reads back. Also shows the app's own quit confirmation: confirming finishes every activity in
 * ActivityManager and ends the process, and cancelling only dismisses the dialog.
 */
package com.selvinix.challengecar.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selvinix.challengecar.base.manager.ActivityManager;

/**
 * @ClassName: AndroidUtils
 * @Description: Android工具，持有启动时登记的主Activity
 */
public class AndroidUtils {

    /**
     * Null until MainActivity.onCreate runs; each launch overwrites it.
     */
    private static Activity mainActivity;

    public static void setMainActivity(Activity activity) {
        mainActivity = activity;
    }

    public static Activity getMainActivity() {
        return mainActivity;
    }

    /**
     * 退出确认框：确定则关闭所有Activity并结束进程
     */
    public static void exitDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityManager.getInstance().finishAllActivity();
                        // Ends the process with status 0 right after the finish calls return.
                        System.exit(0);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
