package com.jaldaza.ja.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldaza.ja.JaApplication;

/**
 * Short toasts on the application context, so they can be shown from any screen or callback.
 */
public class ToastUtil {

    /**
     * Empty messages are not shown; a call off the main thread is posted to it.
     */
    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(JaApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Toast.makeText needs a Looper on the calling thread, so from a worker thread the
            // toast is made and shown later on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(JaApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
