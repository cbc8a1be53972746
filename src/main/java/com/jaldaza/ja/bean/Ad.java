package com.jaldaza.ja.bean;

/**
 * One banner ad from public/adList.
 */
public class Ad {

    /** 广告图片地址 */
    private String imgUrl;

    /**
     * Null when the JSON has no imgUrl key.
     */
    public String getImgUrl() {
        return imgUrl;
    }
}
