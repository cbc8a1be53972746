/*
 * Reports whether a click comes within two seconds of the previous call, using one static
 * timestamp shared by every caller.
 */
package com.jaldaza.ja.util;

/**
 * 防止快速点击
 */

public class ButtonFastClickUtil {

    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 2 * 1000;

    /**
     * 是否是快速点击
     *
     * @return true:是
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        // Updated even on a fast click, so continued tapping keeps extending the window.
        lastClickTime = curClickTime;
        return flag;
    }
}
