/*
 * Stand-in for UMeng's com.umeng.socialize.bean.SHARE_MEDIA (the UMeng social SDK is not served):
 * the platforms the app names for sign-in and sharing.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    FACEBOOK,
    INSTAGRAM,
    TWITTER
}
