package com.jaldaza.ja.bean;

import java.util.List;

/**
 * One jersey of the library home list, from app/jerseyMuseum/pageList.
 */
public class JaLibraryHomeItem {

    /** 球衣ID, used to load the detail */
    private int id;
    /** 标题 */
    private String title;
    /** 图片列表; the first one is shown */
    private List<ImageLogo> imgLogs;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null when the key is missing, so check before taking the first image.
     */
    public List<ImageLogo> getImgLogs() {
        return imgLogs;
    }
}
