package com.jaldaza.ja.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldaza.ja.JaApplication;

/**
 * Small wrapper over one SharedPreferences file.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences mSharedPreferences;

    private SharedPreferencesUtil(Context context, String name) {
        // MODE_PRIVATE: the file is readable only by this app.
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The app's default file, CommonDataUtil.SP_NAME_DEFAULT. Looked up on each call (the
     * platform caches the file), so it always belongs to the current application.
     */
    public static SharedPreferencesUtil getDefaultInstance() {
        return new SharedPreferencesUtil(JaApplication.getApplication(), CommonDataUtil.SP_NAME_DEFAULT);
    }

    public void putString(String key, String value) {
        // apply() changes memory at once and writes to disk in the background.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        // defValue is returned when the key is absent.
        return mSharedPreferences.getString(key, defValue);
    }

    public void remove(String key) {
        // Removing a key that is not there changes nothing.
        mSharedPreferences.edit().remove(key).apply();
    }
}
