/*
 * Binds auction record items into rows that show the item's first image, its title and its auction
 * price as plain digits. Glide loads the image into the row's ImageView. The load is cleared
 * before the base recycle step, so a reused row does not receive a late image meant for an earlier
 * item.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.bean.AuctionRecordItem;
import com.jaldaza.ja.bean.ImageLogo;

import java.util.List;

public class AuctionRecordAdapter extends CommonAdapter<AuctionRecordItem> {

    public AuctionRecordAdapter(Context context, List<AuctionRecordItem> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, AuctionRecordItem data, int posi) {
        ImageView ivImage = holder.getView(R.id.imageView);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvAuctionRecord = holder.getView(R.id.tvAuctionRecord);
        List<ImageLogo> logList = data.getImgLogList();
        // A null or empty image list skips the load entirely, and the title and price are still
        // set.
        if (logList != null && logList.size()>0){
            String url = logList.get(0).getImgUrl();
            Glide.with(mContext).load(url)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(ivImage);
        }
        tvTitle.setText(data.getTitle());
        tvAuctionRecord.setText(String.valueOf(data.getAuctionPrice()));
    }

    @Override
    public void onViewRecycled(@NonNull CommonHolder holder) {
        if (holder != null){
            Glide.with(mContext).clear((View) holder.getView(R.id.imageView));
        }
        super.onViewRecycled(holder);
    }
}
