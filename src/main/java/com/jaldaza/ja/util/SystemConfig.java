/*
 * Plain holder of login and account values: each of the ten fields has a setter only, and no
 * method in the class reads them.
 */
package com.jaldaza.ja.util;

/**
 * Snapshot of the "system_config" preferences, filled by ConfigManager.getSystemConfig().
 */
public class SystemConfig {
    /**
     * Fields whose setter is never called keep Java defaults: false for the booleans, 0 for the
     * ints, null for the Strings.
     */
    private boolean login;
    private boolean rememberPwd;
    private String mobile;
    private String password;
    private String loginToken;
    private String username;
    private int userType;
    private String account;
    private String systemConfig;
    /**
     * userId and userType are ints, so an unset value reads as 0 rather than null.
     */
    private int userId;

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setRememberPwd(boolean rememberPwd) {
        this.rememberPwd = rememberPwd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSystemConfig(String systemConfig) {
        this.systemConfig = systemConfig;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
