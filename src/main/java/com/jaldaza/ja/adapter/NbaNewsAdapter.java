/*
 * Shows news entries in rows with an image, a language-dependent title, the source, the creation
 * time and the comment count, using view ids that also appear in the auction record rows.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.News;
import com.jaldaza.ja.util.language.SupportLanguageUtil;

import java.util.List;

public class NbaNewsAdapter extends BaseRecyclerViewAdapter<News> {
    public NbaNewsAdapter(Context context, List<News> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void init(View itemView, News data) {

        ImageView imageView = itemView.findViewById(R.id.imageView);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvAuctionDesc = itemView.findViewById(R.id.tv_auction_desc);
        TextView tv_news_date = itemView.findViewById(R.id.tv_news_date);
        TextView tvAuctionRecord = itemView.findViewById(R.id.tvAuctionRecord);

        Glide.with(context).load(data.getTitleImg())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(imageView);

        // The title is chosen by the same three-way language check as the jersey news rows:
        // getTitle, then getFtTitle, else getEnTitle.
        if (SupportLanguageUtil.isSimplifiedChinese()){
            tvTitle.setText(data.getTitle());
        } else if (SupportLanguageUtil.isTraditionalChinese()){
            tvTitle.setText(data.getFtTitle());
        } else {
            tvTitle.setText(data.getEnTitle());
        }
        tvAuctionDesc.setText(data.getSrcSource());
        tv_news_date.setText(String.valueOf(data.getCtime()));
        // The source goes into tv_auction_desc and the comment count into tvAuctionRecord, so in
        // this layout those ids hold news data.
        tvAuctionRecord.setText(String.valueOf(data.getComments()));
    }
}
