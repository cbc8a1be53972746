/*
 * Fills each knowledge list row with its first image, title, writer and time. For items whose type
 * is not 1, a rounded tag is drawn in front of the title with RoundBackgroundColorSpan. Image
 * loads run through Glide and are cleared when a row is recycled.
 */
package com.jaldaza.ja.model.home.knowledge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.bean.ImageLogo;
import com.jaldaza.ja.model.home.knowledge.bean.Knowledge;
import com.jaldaza.ja.model.home.knowledge.bean.RoundBackgroundColorSpan;

import java.util.List;

//知识传递-列表adapter
public class KnowledgeAdapter extends CommonAdapter<Knowledge> {

    /**
     * Rebuilt on every bind of a non-type-1 item and set straight into the title, so it holds only
     * the most recent title.
     */
    private SpannableString sStr;

    public KnowledgeAdapter(Context context, List<Knowledge> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, Knowledge bean, int position) {
        ImageView imgPic = holder.getView(R.id.img_pic);
        //图片
        List<ImageLogo> imgLogList = bean.getImgLogList();
        // Only the first image is shown. When the list is empty, imgPic is left alone;
        // onViewRecycled's clear keeps a reused row from showing an older picture.
        if(imgLogList.size() != 0){
            ImageLogo imageLogo = imgLogList.get(0);
            Glide.with(holder.itemView).load(imageLogo.getImgUrl()).into(imgPic);
        }
        //标题
        TextView tvTitle = holder.getView(R.id.tv_title);
        //撰写人
        TextView tvWriter = holder.getView(R.id.tv_writer);
        tvWriter.setText(holder.itemView.getResources().getString(R.string.writer)+": " + bean.getMemberName());
        //时间
        TextView tvTime = holder.getView(R.id.tv_time);
        tvTime.setText(bean.getCtime());

        // Type 1 shows the plain title; any other type gets the tag, a space, and then the title.
        if (bean.getType() == 1){
            tvTitle.setText(bean.getTitle());
        } else{
            //精华标签 背景#3C3C75 文字#8AE8FF
            String tag = mContext.getString(R.string.cream);
            sStr = new SpannableString(tag + " "+ bean.getTitle());
            // The span covers indices 0 up to tag.length(), so only the tag is boxed and the space
            // stays outside it.
            sStr.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#3C3C75"), Color.parseColor("#8AE8FF")), 0, tag.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(sStr);
            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onViewRecycled(@NonNull CommonHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending Glide load for this row's image and releases it before the holder is
        // reused.
        Glide.with(mContext).clear((View) holder.getView(R.id.img_pic));

    }

}
