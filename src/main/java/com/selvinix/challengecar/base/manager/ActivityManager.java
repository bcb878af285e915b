/*
 * Process-wide list of activities. MainActivity and YyhPayActivity add themselves in onCreate.
 * finishAllActivity is called from the exit dialog; it finishes each listed activity that is not
 * already finishing, then empties the list.
 */
package com.selvinix.challengecar.base.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ActivityManager
 * @Description: 记录应用自己的Activity，退出时统一关闭
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();

    /**
     * Only finishAllActivity removes entries, so an activity that is launched again is added
     * again.
     */
    private final List<Activity> activities = new ArrayList<Activity>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭所有记录的Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
