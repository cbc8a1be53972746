package com.jaldaza.ja.bean;

/**
 * One of the user's identification requests, from app/jerseyIdentify/myList.
 */
public class Identify {

    /** 鉴定ID, also the paging cursor and the "IDENTITYID" extra */
    private int id;
    /** 球衣正面图片地址 */
    private String jerseyFrontImg;
    /** 证书名称 */
    private String certificateName;
    /** 鉴定编号 */
    private String identifyNo;
    /** 创建时间 */
    private String ctime;
    /** 审核状态, 1 to 5 */
    private int auditStatus;

    /**
     * 0 when the key is missing.
     */
    public int getId() {
        return id;
    }

    public String getJerseyFrontImg() {
        return jerseyFrontImg;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getIdentifyNo() {
        return identifyNo;
    }

    public String getCtime() {
        return ctime;
    }

    /**
     * 0 when the key is missing, which is outside the 1 to 5 range.
     */
    public int getAuditStatus() {
        return auditStatus;
    }
}
