package com.jaldaza.ja;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.SharedPreferencesUtil;

import java.util.Locale;

/**
 * The application: keeps itself and a main-looper handler for the app's classes, and sets the
 * shared values the screens read (server address, preferred language, saved login token).
 */
public class JaApplication extends Application {

    private static JaApplication application;

    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so anything later in onCreate, or any class it starts, can already call
        // getApplication.
        application = this;
        // Bound to the main looper, so a Runnable posted from any thread runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // Read once here. Screens read the copy in CommonDataUtil, not the resource.
        CommonDataUtil.BASE_URL = getString(R.string.base_url);
        CommonDataUtil.SYSTEM_PREFERRED_LANGUAGE = preferredLanguage(Locale.getDefault());
        // Saved by LoginActivity.afterLogin; null when nobody is logged in.
        CommonDataUtil.LOGIN_TOKEN = SharedPreferencesUtil.getDefaultInstance().getString("LOGIN_TOKEN", null);
    }

    /**
     * "zh" for simplified Chinese, "zh-rHK" for traditional (Hong Kong, Macau, Taiwan), otherwise
     * the language code.
     */
    private static String preferredLanguage(Locale locale) {
        String country = locale.getCountry();
        // Example: zh_TW or zh-Hant-CN gives "zh-rHK"; zh_CN gives "zh"; en_US gives "en".
        if ("zh".equals(locale.getLanguage())
                && ("HK".equals(country) || "MO".equals(country) || "TW".equals(country) || "Hant".equals(locale.getScript()))) {
            return "zh-rHK";
        }
        return locale.getLanguage();
    }

    /**
     * Null until onCreate has run.
     */
    public static JaApplication getApplication() {
        return application;
    }

    public static Handler getHandler() {
        return handler;
    }
}
