package com.jaldaza.ja.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击: a click listener that ignores clicks coming within one second of the last
 * accepted one.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * Milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starts a full delay in the past, so the first click always passes.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        // elapsedRealtime never goes backwards when the wall clock is changed, so the delay cannot
        // be skipped or stretched that way.
        long currentTime = SystemClock.elapsedRealtime();
        // Only accepted clicks restart the delay, so steady tapping still gets through once a
        // second.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
