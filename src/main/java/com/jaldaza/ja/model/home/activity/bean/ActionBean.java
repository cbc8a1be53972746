package com.jaldaza.ja.model.home.activity.bean;

import com.jaldaza.ja.bean.ImageLogo;

import java.util.List;

/**
 * One event from app/activity/list, myList and getOne. A bean holding only id and entryfee is
 * also sent whole as the body of app/order/acApply.
 */
public class ActionBean {

    /** 活动ID, passed as the int extra "ACTIONID" */
    private int id;
    /** 报名费 */
    private String entryfee;
    /** 图片列表; always sent, size() is read without a null check */
    private List<ImageLogo> imgLogs;
    /** 活动名称 */
    private String name;
    /** 活动类型: 1, otherwise 2 (index into the dictionary's type list) */
    private int type;
    /** 活动时长(小时) */
    private String longtime;
    /** 已报名人数 */
    private int signUpPeople;
    /** 开始时间 */
    private String sdTime;
    /** 结束时间 */
    private String edTime;
    /** 活动状态: 1 报名中, 2 进行中, 3 已结束 */
    private int status;
    /** 活动地址 */
    private String address;
    /** 是否已报名: 0 no, otherwise yes */
    private int isApply;
    /** 详情页地址 */
    private String hrefUrl;
    /** 城市 */
    private String city;

    public int getId() {
        return id;
    }

    /**
     * Only id and entryfee have setters, because an acApply body needs just these two. In such a
     * bean every other field stays null or 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getEntryfee() {
        return entryfee;
    }

    public void setEntryfee(String entryfee) {
        this.entryfee = entryfee;
    }

    /**
     * Null in a bean built for acApply, which never sets it. Only server-sent beans carry the
     * list.
     */
    public List<ImageLogo> getImgLogs() {
        return imgLogs;
    }

    public String getName() {
        return name;
    }

    /**
     * Any value other than 1 is treated as 2, so 0 also selects the second entry of the type list.
     */
    public int getType() {
        return type;
    }

    public String getLongtime() {
        return longtime;
    }

    public int getSignUpPeople() {
        return signUpPeople;
    }

    public String getSdTime() {
        return sdTime;
    }

    public String getEdTime() {
        return edTime;
    }

    public int getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public int getIsApply() {
        return isApply;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public String getCity() {
        return city;
    }
}
