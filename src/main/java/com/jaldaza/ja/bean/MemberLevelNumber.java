/*
 * Lists three member tiers, each with a fixed numeric level from 1 to 3 that getLevel returns.
 */
package com.jaldaza.ja.bean;

public enum MemberLevelNumber {
    /**
     * 普通会员
     */
    ORDINARY_MEMBER(1),
    /**
     * 高级会员
     */
    SENIOR_MEMBER(2),
    /**
     * VIP会员
     */
    VIP_MEMBER(3);

    private int level;

    private MemberLevelNumber(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
