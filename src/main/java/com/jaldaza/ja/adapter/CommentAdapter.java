/*
 * Shows comments in a list: each row gets the author's avatar, nickname, text and time, plus a
 * preview of the first reply when one exists. A listener set through setCallBackListener receives
 * the row's comment when its comment button is tapped. Taps before a listener is set, or after it
 * is set to null, do nothing.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.Comment;
import com.jaldaza.ja.util.CallBackListener;

import java.util.List;

public class CommentAdapter extends BaseRecyclerViewAdapter<Comment> {
    /**
     * Optional receiver of comment-button taps. It is read when the tap happens, so setting it
     * after rows are bound still takes effect for those rows.
     */
    CallBackListener<Comment> callBackListener;

    public void setCallBackListener(CallBackListener<Comment> callBackListener){
        this.callBackListener = callBackListener;
    }

    public CommentAdapter(Context context, List<Comment> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void init(View itemView, final Comment comment) {

        ImageView ivHeadImg = itemView.findViewById(R.id.iv_headImgLogo);
        TextView tvNickName = itemView.findViewById(R.id.tv_nickname);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        TextView tvCtime = itemView.findViewById(R.id.tv_ctime);
        TextView tvReplyNickName = itemView.findViewById(R.id.replyNickName);
        TextView tvReplyContent = itemView.findViewById(R.id.replyContent);

        Glide.with(context).load(comment.getHeadImgLogo())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(ivHeadImg);
        tvNickName.setText(comment.getNickname());
        tvContent.setText(comment.getContent());
        tvCtime.setText(comment.getCtime());


        List<Comment.ReplyList> replyList = comment.getReplyList();
        // Only the first reply is previewed. The reply block is hidden for a null or empty list
        // and made visible otherwise, so a row reused from an earlier bind always gets its
        // visibility reset.
        if (replyList == null || replyList.isEmpty()){
            itemView.findViewById(R.id.replayCommentLayout).setVisibility(View.GONE);
        }else {
            itemView.findViewById(R.id.replayCommentLayout).setVisibility(View.VISIBLE);
            tvReplyNickName.setText(replyList.get(0).getNickname());
            tvReplyContent.setText(replyList.get(0).getContent());
        }
        itemView.findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackListener != null){
                    callBackListener.onCallback(comment);
                }
            }
        });
    }
}
