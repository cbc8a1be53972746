package com.jaldaza.ja.bean;

/**
 * One banner ad of the jersey library home, from public/adList.
 */
public class JaLibraryAd {

    /** 广告图片地址 */
    private String imgUrl;

    /**
     * Null when the JSON has no imgUrl key.
     */
    public String getImgUrl() {
        return imgUrl;
    }
}
