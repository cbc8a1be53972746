package com.jaldaza.ja.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so the app can close them all at once.
 */
public class ActivityUtil {

    private static ActivityUtil instance;

    /**
     * Kept in the order added, so exit can walk it from newest to oldest.
     */
    private List<Activity> activities = new ArrayList<>();

    private ActivityUtil() {
    }

    public static synchronized ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    /**
     * Adding the same activity twice keeps one entry.
     */
    public void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that is not tracked, or null, leaves the list unchanged.
        activities.remove(activity);
    }

    /**
     * 退出应用：finishes every tracked activity, newest first, and empties the list.
     */
    public void exit() {
        // A copy, because finishing may call back into removeActivity.
        List<Activity> copy = new ArrayList<>(activities);
        // Cleared before finishing, so the list is empty whatever the finish callbacks do.
        activities.clear();
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i);
            // Activities already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
