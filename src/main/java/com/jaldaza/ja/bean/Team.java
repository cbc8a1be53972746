package com.jaldaza.ja.bean;

import java.io.Serializable;

/**
 * One team of the dictionary. Read as the Serializable extra "team" and also passed as a JSON
 * string under "TEAMS", so it must not also be Parcelable.
 */
public class Team implements Serializable {

    /**
     * Fixed at 1 so a Team written into an extra reads back after compatible field additions.
     * Change it only when old forms must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /** 球队ID */
    private int id;
    /** 球队简体中文名 */
    private String groupCnName;
    /** 球队繁体中文名 */
    private String groupHkName;
    /** 球队英文名 */
    private String groupEnName;
    /** 球队标志图片地址 */
    private String logoUrl;

    public int getId() {
        return id;
    }

    public String getGroupCnName() {
        return groupCnName;
    }

    public String getGroupHkName() {
        return groupHkName;
    }

    public String getGroupEnName() {
        return groupEnName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
