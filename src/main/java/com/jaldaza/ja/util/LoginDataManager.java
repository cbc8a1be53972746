package com.jaldaza.ja.util;

/**
 * Forgets the logged-in user on this device.
 */
public class LoginDataManager {

    /**
     * Clears the token in memory (so no further request carries it) and the copy that
     * LoginActivity.afterLogin saved under "LOGIN_TOKEN", so the next start asks for a login.
     */
    public static void clearLoginData() {
        CommonDataUtil.LOGIN_TOKEN = null;
        // apply() updates the in-memory preferences at once and writes the file in the background.
        SharedPreferencesUtil.getDefaultInstance().remove("LOGIN_TOKEN");
    }
}
