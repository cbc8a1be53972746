/*
 * Binds auction record items into detail rows that show the first image, the title and a price
 * prefixed with a dollar sign. Glide loads the image with the default drawable both while loading
 * and on failure. Recycling a row runs the base step first and then clears the row's Glide load.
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

public class AuctionRecordDetailAdapter extends CommonAdapter<AuctionRecordItem> {

    public AuctionRecordDetailAdapter(Context context, List<AuctionRecordItem> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, AuctionRecordItem data, int posi) {
        ImageView itemPic = holder.getView(R.id.item_pic);
        TextView itemTitle = holder.getView(R.id.item_title);
        TextView itemPrice = holder.getView(R.id.item_price);
        List<ImageLogo> imgLogList = data.getImgLogList();
        // No image load happens when the list is null or empty.
        if (imgLogList != null  && imgLogList.size()>0){
            ImageLogo logo = imgLogList.get(0);
            Glide.with(mContext).load(logo.getImgUrl())
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(itemPic);
        }
        itemTitle.setText(data.getTitle());
        // The price appears after a literal dollar sign exactly as String.valueOf prints it, with
        // no rounding or grouping.
        itemPrice.setText("$"+String.valueOf(data.getAuctionPrice()));
    }

    @Override
    public void onViewRecycled(@NonNull CommonHolder holder) {
        super.onViewRecycled(holder);
        Glide.with(mContext).clear((View) holder.getView(R.id.item_pic));
    }
}
