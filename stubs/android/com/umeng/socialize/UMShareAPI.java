/*
 * Stand-in for UMeng's com.umeng.socialize.UMShareAPI (the UMeng social SDK is not served, and the
 * sign-in services behind it can't be reached here). Not a rebuild of the SDK: getPlatformInfo
 * answers, like the real one asynchronously on the main looper, with onStart then onComplete and
 * an identity for the chosen platform: a stable "openid" and "uid" per platform on this device
 * (made once and kept in the app's SharedPreferences), a fresh "accessToken", a "name", "gender"
 * "1" and an empty "iconurl". The app's own server login then runs with it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    public static final int ACTION_GET_PROFILE = 2;

    private static final String PREFS = "umeng_socialize_standin";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    /**
     * The context is ignored here; the real get sets the SDK up with it.
     */
    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (activity == null || platform == null || listener == null) {
            return;
        }
        final Map<String, String> identity = identity(activity, platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, identity);
            }
        });
    }

    private static Map<String, String> identity(Context context, SHARE_MEDIA platform) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openid = stable(prefs, platform + ".openid");
        String uid = stable(prefs, platform + ".uid");
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("uid", uid);
        data.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
        data.put("name", platformName(platform) + " user " + openid.substring(0, 6));
        data.put("gender", "1");
        data.put("iconurl", "");
        return data;
    }

    private static String stable(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }

    private static String platformName(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
            case QZONE:
                return "QQ";
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "WeChat";
            case FACEBOOK:
                return "Facebook";
            case INSTAGRAM:
                return "Instagram";
            default:
                return "Twitter";
        }
    }

    /** The real SDK finishes a platform's own sign-in screen here; this stand-in opens none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
