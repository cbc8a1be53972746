package com.jaldaza.ja.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Listens for connectivity changes and tells the current activity through BaseActivity.netEvent.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean connected = isConnected(context);
            // netEvent is null between one activity's destroy and the next one's create.
            if (BaseActivity.netEvent != null) {
                // Listeners receive only connected or offline, not which network.
                BaseActivity.netEvent.onNetChange(connected);
            }
        }
    }

    /**
     * True when any network (mobile or wifi) is connected.
     */
    private boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        // No active network counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public interface NetChangeListener {
        /**
         * @param connected true when a network is connected, false when the device went offline
         */
        void onNetChange(boolean connected);
    }
}
