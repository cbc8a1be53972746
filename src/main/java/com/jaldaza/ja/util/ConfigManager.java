/*
 * Wraps the app's private system_config SharedPreferences in an eagerly created singleton: typed
 * save methods write one key each, and getSystemConfig reads a fixed set of keys into a fresh
 * SystemConfig object. Because the instance is built when the class loads,
 * JaApplication.getApplication() must already return the application by the first use of this
 * class.
 */
package com.jaldaza.ja.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldaza.ja.JaApplication;

/**
 * 配置文件管理类
 */
public class ConfigManager {

    private static ConfigManager instance = new ConfigManager();

    //获得SP
    public SharedPreferences mSharedPreferences;

    private ConfigManager() {
        if (mSharedPreferences == null) {
            mSharedPreferences = JaApplication.getApplication().
                    getSharedPreferences("system_config", Context.MODE_PRIVATE);
        }
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * 保存系统配置
     *
     * @param key   键名
     * @param value 键值
     */
    public void saveSystemConfig(String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getSystemConfig already sees the new value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 保存系统配置
     *
     * @param key   键名
     * @param value 键值
     */
    public void saveSystemConfig(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 保存系统配置
     *
     * @param key   键名
     * @param value 键值
     */
    public void saveSystemConfig(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * 获取系统配置
     *
     * @return 系统配置
     */
    public SystemConfig getSystemConfig() {
        // Each getter supplies a default for a missing key: false, an empty string or 0. A key
        // must be saved with the same type it is read as here, or SharedPreferences throws
        // ClassCastException, for example user_id saved through the String overload.
        SystemConfig systemConfig = new SystemConfig();
        systemConfig.setLogin(mSharedPreferences.getBoolean(Constant.SPConstant.IS_LOGIN, false));
        systemConfig.setRememberPwd(mSharedPreferences.getBoolean(Constant.SPConstant.IS_REMEMBER_PWD, false));
        systemConfig.setMobile(mSharedPreferences.getString(Constant.SPConstant.MOBILE, ""));
        systemConfig.setPassword(mSharedPreferences.getString(Constant.SPConstant.PASSWORD, ""));
        // The literal equals Constant.SPConstant.LOGIN_TOKEN.
        systemConfig.setLoginToken(mSharedPreferences.getString("loginToken", ""));
        systemConfig.setUsername(mSharedPreferences.getString(Constant.SPConstant.USERNAME, ""));
        systemConfig.setUserType(mSharedPreferences.getInt(Constant.SPConstant.USER_TYPE, 0));
        systemConfig.setAccount(mSharedPreferences.getString(Constant.SPConstant.ACCOUNT, ""));
        systemConfig.setSystemConfig(mSharedPreferences.getString(Constant.SPConstant.SYSTEM_CONFIG, ""));
        systemConfig.setUserId(mSharedPreferences.getInt(Constant.SPConstant.USER_ID, 0));
        return systemConfig;
    }
}
