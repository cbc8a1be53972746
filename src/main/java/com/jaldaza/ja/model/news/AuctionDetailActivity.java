/*
 * Reads one AuctionRecordItem from the launching intent and draws it. Each image in its list
 * becomes a new ImageView appended to imgLogoLayout, and then the title and price text views are
 * set. Nothing is fetched; all data comes from the extra.
 */
package com.jaldaza.ja.model.news;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.AuctionRecordItem;
import com.jaldaza.ja.bean.ImageLogo;

import java.util.List;

/**
 * 拍卖详情: the auction record of the Serializable extra "AuctionRecordItem" (put by
 * AuctionRecordListActivity and JaLibraryDetailActivity): its title, its price as "$" and the
 * price (as the auction adapters show it) and its images one under another.
 */
public class AuctionDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_detail;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(findViewById(R.id.iv_back), true, 0,
                findViewById(R.id.tv_page_title), getString(R.string.auction_detail));
        // The extra is a precondition: without it item is null and the next call on it throws.
        AuctionRecordItem item = (AuctionRecordItem) getIntent().getSerializableExtra("AuctionRecordItem");
        LinearLayout imgLogoLayout = findViewById(R.id.imgLogoLayout);
        List<ImageLogo> imgLogList = item.getImgLogList();
        // A null image list shows no images, the same as an empty one.
        if (imgLogList != null) {
            for (ImageLogo imageLogo : imgLogList) {
                ImageView iv = new ImageView(this);
                // adjustViewBounds lets the view resize to keep the image's aspect ratio.
                iv.setAdjustViewBounds(true);
                // A Glide request tied to the activity is cleared when the activity is destroyed.
                // The default image stands in while loading and on error.
                Glide.with(this).load(imageLogo.getImgUrl())
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(iv);
                // Views are appended in list order, so the first image is on top.
                imgLogoLayout.addView(iv);
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.tv_price)).setText("$" + String.valueOf(item.getAuctionPrice()));
    }
}
