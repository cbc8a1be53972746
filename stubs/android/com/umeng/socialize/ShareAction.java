/*
 * Stand-in for UMeng's com.umeng.socialize.ShareAction (the UMeng social SDK is not served, and
 * the sharing services behind it can't be reached here). Not a rebuild of the SDK: open shows a
 * plain list dialog of the configured platforms and tells the board callback which one the user
 * chose; share sends nothing anywhere and reports, like the real one on the main looper, onStart
 * then onResult to the callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The platforms the share board lists, in this order. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /**
     * Shows the share board: the config's title, one row per platform of the display list (a tap
     * closes it and goes to the board callback) and the cancel button if the config wants one.
     */
    public void open(ShareBoardConfig config) {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = platformName(displayList[i]);
        }
        final SHARE_MEDIA[] platforms = displayList;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(config.getTitleText())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (boardListener != null) {
                            boardListener.onclick(new SnsPlatform(), platforms[which]);
                        }
                    }
                });
        if (config.isCancelButtonVisible()) {
            builder.setNegativeButton(config.getCancelButtonText(), null);
        }
        AlertDialog board = builder.create();
        if (config.getShareboardPosition() == ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM) {
            board.getWindow().setGravity(Gravity.BOTTOM);
        }
        board.show();
    }

    private static String platformName(SHARE_MEDIA platform) {
        switch (platform) {
            case QZONE:
                return "Qzone";
            case WEIXIN:
                return "WeChat";
            case WEIXIN_CIRCLE:
                return "WeChat Moments";
            case FACEBOOK:
                return "Facebook";
            case INSTAGRAM:
                return "Instagram";
            case TWITTER:
                return "Twitter";
            default:
                return "QQ";
        }
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** The page to share; this stand-in has nowhere to send it. */
    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA sharedTo = platform;
        final UMShareListener listener = callback;
        // Without a callback nothing happens; the real ShareAction still shares.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always reports success; in the real SDK the user may cancel, giving onCancel or
                // onError.
                listener.onStart(sharedTo);
                listener.onResult(sharedTo);
            }
        });
    }
}
