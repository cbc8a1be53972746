/*
 * Binds library home items into cells with a title and the first image of the item's image logs.
 * The image is loaded as a bitmap through a RoundedCornersTransform whose radius is 5 dp converted
 * to pixels. Recycling a cell clears the Glide load before the base recycle step runs.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.bean.ImageLogo;
import com.jaldaza.ja.bean.JaLibraryHomeItem;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.RoundedCornersTransform;

import java.util.List;

public class JaLibraryJerseyAdapter extends CommonAdapter<JaLibraryHomeItem> {

    public JaLibraryJerseyAdapter(Context context, List<JaLibraryHomeItem> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, JaLibraryHomeItem data, int posi) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(data.getTitle());
        ImageView ivImage = holder.getView(R.id.imageView);
        List<ImageLogo> logList = data.getImgLogs();
        // With no image logs the title is still set, but no image load starts.
        if (logList != null && logList.size()>0){
            String url = logList.get(0).getImgUrl();
            // round only the top two corners
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext,DisplayUtil.dip2px(mContext,5.0F));
            roundedCornersTransform.setNeedCorner(true,true,false,false);
            // A new transform and options object are built on every bind. Only a placeholder is
            // set, so with no error drawable Glide shows the placeholder when a load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_image)
                    .transform(roundedCornersTransform);
            Glide.with(mContext).asBitmap().load(url).apply(options).into(ivImage);
        }
    }

    @Override
    public void onViewRecycled(@NonNull CommonHolder holder) {
        Glide.with(mContext).clear((View) holder.getView(R.id.imageView));
        super.onViewRecycled(holder);
    }
}
