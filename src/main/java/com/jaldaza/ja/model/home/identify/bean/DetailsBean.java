package com.jaldaza.ja.model.home.identify.bean;

import java.util.List;

/**
 * One identification request with its audit history, from app/jerseyIdentify/getOne.
 */
public class DetailsBean {

    /** 审核状态, 1 to 5 */
    private int auditStatus;
    /** 申请人头像地址 */
    private String imgLogo;
    /** 创建时间 */
    private String ctime;
    /** 申请人名称 */
    private String memberName;
    /** 球队 */
    private String team;
    /** 球员简体中文名 */
    private String playerCnName;
    /** 球衣号码 */
    private int jerseyNo;
    /** 证书名称 */
    private String certificateName;
    /** 审核记录; always sent, it is added to a list without a null check */
    private List<AuditLogsBean> auditLogs;
    /** 球衣正面 */
    private String jerseyFrontImg;
    /** 球衣背面 */
    private String jerseyBackImg;
    /** 内侧正面 */
    private String internalFrontImg;
    /** 内侧背面 */
    private String internalBackImg;
    /** 标志细节 */
    private String logoDetailsImg;
    /** 外部标签 */
    private String outerLabelImg;
    /** 内部标签 */
    private String internalLabelImg;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getTeam() {
        return team;
    }

    public String getPlayerCnName() {
        return playerCnName;
    }

    /**
     * Held as an int, so a number with leading zeros or letters cannot be carried.
     */
    public int getJerseyNo() {
        return jerseyNo;
    }

    public String getCertificateName() {
        return certificateName;
    }

    /**
     * Returns the bean's own list, not a copy. Adding to it changes the bean.
     */
    public List<AuditLogsBean> getAuditLogs() {
        return auditLogs;
    }

    /**
     * The seven image fields are independent addresses, one per photo slot. Any of them is null
     * when the answer omits it.
     */
    public String getJerseyFrontImg() {
        return jerseyFrontImg;
    }

    public String getJerseyBackImg() {
        return jerseyBackImg;
    }

    public String getInternalFrontImg() {
        return internalFrontImg;
    }

    public String getInternalBackImg() {
        return internalBackImg;
    }

    public String getLogoDetailsImg() {
        return logoDetailsImg;
    }

    public String getOuterLabelImg() {
        return outerLabelImg;
    }

    public String getInternalLabelImg() {
        return internalLabelImg;
    }

    /**
     * One step of the audit history.
     */
    public static class AuditLogsBean {

        /** 审核时间 */
        private String ctime;
        /** 审核状态: 1 未审核, 2 鉴定中, 3 定不了, 4 真 (shows certificateNo), 5 假 (shows remark) */
        private int auditStatus;
        /** 证书编号 */
        private String certificateNo;
        /** 证书图片地址 */
        private String certificateImg;
        /** 备注 */
        private String remark;

        /**
         * The audit time is kept as the server's string and is not parsed here.
         */
        public String getCtime() {
            return ctime;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        /**
         * Read only for status 4. For other statuses it may be null.
         */
        public String getCertificateNo() {
            return certificateNo;
        }

        public String getCertificateImg() {
            return certificateImg;
        }

        public String getRemark() {
            return remark;
        }
    }
}
