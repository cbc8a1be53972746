package com.jaldaza.ja.model.home.identify.bean;

/**
 * One identification course shown by IdentifyAdapter42 (app/jerseyIdentify/courseList).
 */
public class IdentifyBean {

    /** 课程图片地址 */
    private String titleImg;
    /** 简体中文名 */
    private String cnName;
    /** 繁体中文名 */
    private String ftName;
    /** 英文名 */
    private String enName;
    /** 课程页面地址, opened by WebViewActivity as "HTMLCONTENT" */
    private String url;

    /**
     * No setters: the values come only from the courseList answer.
     */
    public String getTitleImg() {
        return titleImg;
    }

    public String getCnName() {
        return cnName;
    }

    /**
     * Three names per course. The adapter decides which one is shown.
     */
    public String getFtName() {
        return ftName;
    }

    public String getEnName() {
        return enName;
    }

    public String getUrl() {
        return url;
    }
}
