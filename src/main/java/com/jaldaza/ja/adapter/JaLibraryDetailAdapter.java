/*
 * Binds auction record items into rows that show the first image, the title and a dollar-prefixed
 * price. Each row's Glide load is cleared after the base recycle step.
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

public class JaLibraryDetailAdapter extends CommonAdapter<AuctionRecordItem> {
    public JaLibraryDetailAdapter(Context context, List<AuctionRecordItem> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, AuctionRecordItem data, int posi) {
        ImageView item_pic = holder.getView(R.id.item_pic);
        TextView item_title = holder.getView(R.id.item_title);
        TextView item_price = holder.getView(R.id.item_price);
        List<ImageLogo> imgLogList = data.getImgLogList();
        // A null or empty list, or a null first entry, skips the load. The load itself sets no
        // placeholder or error drawable.
        if (imgLogList != null && !imgLogList.isEmpty() && imgLogList.get(0) != null){
            Glide.with(mContext).load(imgLogList.get(0).getImgUrl())
                    .into(item_pic);
        }
        item_title.setText(data.getTitle());
        // The price appears after a literal dollar sign exactly as String.valueOf renders it, with
        // no rounding or grouping.
        item_price.setText("$"+String.valueOf(data.getAuctionPrice()));
    }

    @Override
    public void onViewRecycled(@NonNull CommonHolder holder) {
        super.onViewRecycled(holder);
        Glide.with(mContext).clear((View) holder.getView(R.id.item_pic));
    }
}
