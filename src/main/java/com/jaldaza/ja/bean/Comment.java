package com.jaldaza.ja.bean;

import java.util.List;

/**
 * One news comment from app/news/commentsList (and the answer of app/news/addComments), with the
 * replies to it.
 */
public class Comment {

    /** 评论ID, also the paging cursor and the parentId of a reply */
    private int id;
    /** 评论人昵称 */
    private String nickname;
    /** 评论人头像地址 */
    private String headImgLogo;
    /** 评论内容 */
    private String content;
    /** 评论时间 */
    private String ctime;
    /** 回复列表; only the first reply is shown */
    private List<ReplyList> replyList;

    /**
     * 0 when the key is missing.
     */
    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgLogo() {
        return headImgLogo;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    /**
     * Null when the JSON has no replyList key, so check before reading the first reply.
     */
    public List<ReplyList> getReplyList() {
        return replyList;
    }

    /**
     * One reply to a comment.
     */
    public static class ReplyList {

        /** 回复人昵称 */
        private String nickname;
        /** 回复内容 */
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
