package com.jaldaza.ja.bean;

import java.io.Serializable;

/**
 * One image of a record. Serializable because it sits in lists of beans that travel as
 * Serializable extras (Knowledge, LibraryJerseyDetail, AuctionRecordItem).
 */
public class ImageLogo implements Serializable {

    /**
     * Changing it makes Java serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /** 图片地址 */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
