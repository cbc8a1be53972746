package com.jaldaza.ja.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One library jersey, from app/jerseyMuseum/getOne; passed whole as the Serializable extra
 * "libraryJerseyDetail", so it must not also be Parcelable.
 */
public class LibraryJerseyDetail implements Serializable {

    /**
     * Changing it makes Java serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /** 图片列表 */
    private List<ImageLogo> imgLogs;
    /** 标题 */
    private String title;
    /** 球队 */
    private String team;
    /** 球员英文名 */
    private String playerEnName;
    /** 球衣号码 */
    private int jerseyNo;
    /** 证书名称 */
    private String certificateName;
    /** 球员ID, used to list the player's auction records */
    private int playerId;

    /**
     * Null when the key is missing.
     */
    public List<ImageLogo> getImgLogs() {
        return imgLogs;
    }

    public String getTitle() {
        return title;
    }

    public String getTeam() {
        return team;
    }

    public String getPlayerEnName() {
        return playerEnName;
    }

    /**
     * An int, so leading zeros of a printed number are not kept.
     */
    public int getJerseyNo() {
        return jerseyNo;
    }

    public String getCertificateName() {
        return certificateName;
    }

    /**
     * 0 when the key is missing.
     */
    public int getPlayerId() {
        return playerId;
    }
}
