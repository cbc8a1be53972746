package com.jaldaza.ja.bean;

import java.io.Serializable;

/**
 * The logged-in member, from app/member/getInfo and the login answer. Passed as the Serializable
 * extra "user", so it must not also be Parcelable.
 */
public class User implements Serializable {

    /**
     * Fixed at 1 so a serialised "user" extra still reads back after compatible field additions.
     */
    private static final long serialVersionUID = 1L;

    /** 头像地址 */
    private String imgLogo;
    /** 用户编号, shown as the user id */
    private int count;
    /** 昵称 */
    private String nickname;
    /** 性别: 1 男, otherwise 女 */
    private int sex;
    /** 喜欢的球队 */
    private String likeTeam;
    /** 喜欢的球星 */
    private String likeStar;
    /** 手机号 */
    private String mobile;
    /** 邮箱 */
    private String email;
    /** 标识, sent back unchanged as "mark" when the profile is saved */
    private String mark;
    /** 会员等级名称 */
    private String levelName;
    /** 会员到期时间 */
    private String vipDateExpire;

    public String getImgLogo() {
        return imgLogo;
    }

    public int getCount() {
        return count;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Any value other than 1 displays as 女, including 0 when the server leaves sex unset.
     */
    public int getSex() {
        return sex;
    }

    public String getLikeTeam() {
        return likeTeam;
    }

    public String getLikeStar() {
        return likeStar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getMark() {
        return mark;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getVipDateExpire() {
        return vipDateExpire;
    }
}
