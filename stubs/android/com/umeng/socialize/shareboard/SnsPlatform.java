/*
 * Stand-in for UMeng's com.umeng.socialize.shareboard.SnsPlatform (the UMeng social SDK is not
 * served): the entry chosen on the share board. The app reads nothing from it; the chosen
 * platform comes beside it as a SHARE_MEDIA.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
