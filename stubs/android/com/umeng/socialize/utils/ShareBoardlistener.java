/*
 * Stand-in for UMeng's com.umeng.socialize.utils.ShareBoardlistener (the UMeng social SDK is not
 * served): told which platform the user chose on the share board that ShareAction.open shows.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
