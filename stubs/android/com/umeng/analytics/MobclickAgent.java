// Plain stand-in for UMeng analytics (com.umeng.analytics.MobclickAgent), which is not served: it sends nothing and only logs the calls the app makes.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Page and sign-in events are written to the log and otherwise dropped.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }

    /**
     * @param provider the sign-in platform, e.g. "QQ"
     * @param puid     the user's id on that platform
     */
    public static void onProfileSignIn(String provider, String puid) {
        Log.d(TAG, "onProfileSignIn " + provider + " " + puid);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "onProfileSignOff");
    }
}
