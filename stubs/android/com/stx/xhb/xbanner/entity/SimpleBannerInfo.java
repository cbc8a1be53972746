/*
 * Small working replacement of XBanner (com.stx.xhb.xbanner, not served): one item of a banner,
 * the model that XBanner hands back to its adapter and click listener.
 */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** What the item's image is loaded from (a URL, usually). */
    public abstract Object getXBannerUrl();
}
