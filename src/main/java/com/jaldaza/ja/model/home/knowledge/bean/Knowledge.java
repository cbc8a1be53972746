package com.jaldaza.ja.model.home.knowledge.bean;

import com.jaldaza.ja.bean.ImageLogo;

import java.io.Serializable;
import java.util.List;

/**
 * One knowledge post from app/knowledge/pageList. Passed whole as the Serializable extra
 * "knowledge", so it must not also be Parcelable.
 */
public class Knowledge implements Serializable {

    /**
     * Fixed at 1 so a serialised "knowledge" extra still reads back after compatible field
     * additions.
     */
    private static final long serialVersionUID = 1L;

    /** 排序值, the paging cursor sent back for the next page */
    private String orderBy;
    /** 图片列表; always sent, the list adapter reads size() without a null check */
    private List<ImageLogo> imgLogList;
    /** 撰写人 */
    private String memberName;
    /** 发布时间 */
    private String ctime;
    /** 类型: 1 plain title, otherwise the title gets the 精华 tag */
    private int type;
    /** 标题 */
    private String title;
    /** 内容 */
    private String content;

    /**
     * Kept as a String and sent back as it came, so the next page starts after this post.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public List<ImageLogo> getImgLogList() {
        return imgLogList;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getCtime() {
        return ctime;
    }

    /**
     * Only 1 shows the plain title. Any other value, 0 included, adds the 精华 tag.
     */
    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
