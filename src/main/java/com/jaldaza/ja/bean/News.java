package com.jaldaza.ja.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news item from app/news/list. Passed as the Parcelable extra "news" and read with
 * getParcelableExtra, so it must not also be Serializable (putExtra would be ambiguous).
 */
public class News implements Parcelable {

    /** 新闻ID, also the paging cursor and "newsId" of the comment calls */
    private int id;
    /** 类型: 1 NBA news layout, otherwise jersey news layout */
    private int type;
    /** 标题图片地址 */
    private String titleImg;
    /** 简体中文标题 */
    private String title;
    /** 繁体中文标题 */
    private String ftTitle;
    /** 英文标题 */
    private String enTitle;
    /** 来源 */
    private String srcSource;
    /** 发布时间 */
    private String ctime;
    /** 评论数 */
    private int comments;
    /** 详情页地址, already carrying a query string ("&language=" is appended) */
    private String hrefUrl;

    public int getId() {
        return id;
    }

    /**
     * Only 1 selects the NBA layout. Any other value, including 0 when the field is absent, gets
     * the jersey layout.
     */
    public int getType() {
        return type;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getTitle() {
        return title;
    }

    public String getFtTitle() {
        return ftTitle;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getSrcSource() {
        return srcSource;
    }

    public String getCtime() {
        return ctime;
    }

    public int getComments() {
        return comments;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format; the Parcel constructor reads in the same order.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.titleImg);
        dest.writeString(this.title);
        dest.writeString(this.ftTitle);
        dest.writeString(this.enTitle);
        dest.writeString(this.srcSource);
        dest.writeString(this.ctime);
        dest.writeInt(this.comments);
        dest.writeString(this.hrefUrl);
    }

    /**
     * Fields stay 0 or null until filled, since the class has no setters.
     */
    public News() {
    }

    /**
     * Reads must mirror writeToParcel one for one. Swapping two String reads, such as ctime and
     * hrefUrl, puts each value in the other field without any error.
     */
    protected News(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.titleImg = in.readString();
        this.title = in.readString();
        this.ftTitle = in.readString();
        this.enTitle = in.readString();
        this.srcSource = in.readString();
        this.ctime = in.readString();
        this.comments = in.readInt();
        this.hrefUrl = in.readString();
    }

    /**
     * Parcelable requires this static field. getParcelableExtra uses it to rebuild the "news"
     * extra.
     */
    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
