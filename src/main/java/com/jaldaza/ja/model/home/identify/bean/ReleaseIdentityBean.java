/*
 * A mutable holder for one player name and six integers: team, jersey number, season, level,
 * certificate and size. Each field has a plain getter and setter, and none of them check ranges or
 * nulls, so whatever is set is what is read back.
 */
package com.jaldaza.ja.model.home.identify.bean;

public class ReleaseIdentityBean {

    /**
     * 球队
     * */
    private int teamId;

    /**
     * 球员名
     * */
    private String player;

    /**
     * 球衣号码
     * */
    private int jerseyNo;

    /**
     * 赛季ID
     * */
    private int seasonId;

    /**
     * 级别ID
     * */
    private int levelId;

    /**
     * 证书ID
     * */
    private int certificateId;

    /**
     * 尺寸ID
     * */
    private int sizeId;

    /**
     * An int field that was never set reads back as 0, so a caller cannot tell an unset id from an
     * id of 0.
     */
    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    /**
     * Returns null if setPlayer was never called, and also if it was called with null.
     */
    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public int getJerseyNo() {
        return jerseyNo;
    }

    public void setJerseyNo(int jerseyNo) {
        this.jerseyNo = jerseyNo;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }
}
