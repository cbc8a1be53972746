/*
 * Stand-in for UMeng's com.umeng.socialize.UMAuthListener (the UMeng social SDK is not served):
 * the callback of a sign-in through UMShareAPI.getPlatformInfo.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** @param action what was done (UMShareAPI.ACTION_GET_PROFILE for getPlatformInfo) */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
