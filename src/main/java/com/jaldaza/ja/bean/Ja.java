package com.jaldaza.ja.bean;

/**
 * One item of JaAdapter: an image and a title.
 */
public class Ja {

    /** 标题图片地址 */
    private String titleImg;
    /** 标题 */
    private String title;

    /**
     * Null when the JSON has no titleImg key.
     */
    public String getTitleImg() {
        return titleImg;
    }

    public String getTitle() {
        return title;
    }
}
