package com.jaldaza.ja.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One auction record from app/auction/list; passed whole as the Serializable extra
 * "AuctionRecordItem", so it must not also be Parcelable.
 */
public class AuctionRecordItem implements Serializable {

    /**
     * Changing it makes Java serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /** 图片列表 */
    private List<ImageLogo> imgLogList;
    /** 标题 */
    private String title;
    /** 拍卖价格, shown as "$" + value, e.g. 85.5 shows "$85.5" */
    private double auctionPrice;

    public List<ImageLogo> getImgLogList() {
        return imgLogList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 0.0 when the key is missing, because Gson leaves primitives at their default.
     */
    public double getAuctionPrice() {
        return auctionPrice;
    }
}
