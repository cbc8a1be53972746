/*
 * Shows one jersey record handed over by the launching intent. The record fills the title, team,
 * player, number and certificate texts and supplies the images for the top banner. The activity
 * then requests the player's auction records and lists them in a two-column grid, and tapping a
 * record opens the auction detail screen with that record. mList is shared state: the adapter is
 * built on it, the network callback refills it, and the click handler reads from it. Banner
 * autoplay starts in onResume and stops in onStop.
 */
package com.jaldaza.ja.model.home.jalibrary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.JaLibraryDetailAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.SimpleDecoration;
import com.jaldaza.ja.bean.AuctionRecordItem;
import com.jaldaza.ja.bean.ImageLogo;
import com.jaldaza.ja.bean.LibraryJerseyDetail;
import com.jaldaza.ja.model.news.AuctionDetailActivity;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

public class JaLibraryDetailActivity extends BaseActivity {
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.iv_back_round)
    ImageView ivBackRound;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dividerLine)
    View dividerLine;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_player)
    TextView tvPlayer;
    @BindView(R.id.tv_team_no)
    TextView tvTeamNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.dividerLineHeight10)
    View dividerLineHeight10;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter receives this same instance, and item clicks use it to look up records.
     * afterSuccess refills it in place with clear and addAll, so it is never replaced by a new
     * list.
     */
    private List<AuctionRecordItem> mList;
    private JaLibraryDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jalibrary_detail;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent the method returns at once, so no view is filled and mList and
        // mAdapter stay null.
        if (intent == null){
            return;
        }
        // The caller must put a LibraryJerseyDetail under this exact key, because every line below
        // uses it without a null check.
        LibraryJerseyDetail libraryJerseyDetail = (LibraryJerseyDetail) intent.getSerializableExtra("libraryJerseyDetail");

        //初始化轮播
        initCycleMap(libraryJerseyDetail.getImgLogs());

        //设置上半部分数据
        tvTitle.setText(libraryJerseyDetail.getTitle());
        tvTeam.setText(libraryJerseyDetail.getTeam());
        tvPlayer.setText(libraryJerseyDetail.getPlayerEnName());
        tvTeamNo.setText(String.valueOf(libraryJerseyDetail.getJerseyNo()));
        tvType.setText(libraryJerseyDetail.getCertificateName());



        //初始化拍卖记录列表
        mList = new ArrayList<>();
        // Two columns, with vertical scrolling turned off, so this list never scrolls vertically
        // by itself.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        //设置网格布局item之间的间距
        int paddingValue = DisplayUtil.dip2px(this, 16.0F);
        // The 16dp spacing is passed in four of the five slots and doubled in the third. For
        // example, if dip2px returns 32 px, the third argument is 64 px and the others are 32 px.
        recyclerView.addItemDecoration(new SimpleDecoration(paddingValue, paddingValue, paddingValue * 2, paddingValue, paddingValue));
        // Tells RecyclerView that changes to the adapter's content do not change the list's own
        // size.
        recyclerView.setHasFixedSize(true);
        //    初始化列表适配器
        mAdapter = new JaLibraryDetailAdapter(this, mList, R.layout.item_ja_library_detail);
        recyclerView.setAdapter(mAdapter);
        // A tap hands the adapter position to goToAuctionRecordDetailActivity, and a long press
        // does nothing.
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                goToAuctionRecordDetailActivity(position);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });

        //初始化数据
        initList(libraryJerseyDetail.getPlayerId());
    }

    /**
     * The position indexes mList directly, so it relies on the adapter showing items in mList
     * order. The record travels as an intent extra under the key "AuctionRecordItem".
     */
    private void goToAuctionRecordDetailActivity(int position) {
        Intent intent = new Intent(this, AuctionDetailActivity.class);
        intent.putExtra("AuctionRecordItem",mList.get(position));
        startActivity(intent);
    }

    /**
     * 初始化数据
     * */
    private void initList(int playerId) {
        // Only page 1 is requested ("current" set to 1), filtered by the player id, and no later
        // page is ever fetched here.
        String param = DataBuilder.getBuilder()
                .put("current",1)
                .put("playerId", playerId)
                .build();
        RetrofitUtil.url("app/auction/list").data(param)
                .launch(new ObjectListCallbackImpl<AuctionRecordItem>() {
                    @Override
                    protected void afterSuccess(List<AuctionRecordItem> data) {
                        // The old contents are cleared before adding, so a repeated load replaces
                        // the rows instead of duplicating them.
                        mList.clear();
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A null list returns early and leaves the banner without data. Null entries and entries with
     * a null URL are skipped, so the banner can end up with fewer pages than imgLogs has.
     */
    private void initCycleMap(List<ImageLogo> imgLogs) {
        if (imgLogs == null){
            return;
        }
        List<SimpleBannerInfo> banners = new ArrayList<>();
        for (int i = 0; i < imgLogs.size(); i++) {
            ImageLogo imageLogo = imgLogs.get(i);
            if (imageLogo == null || imageLogo.getImgUrl() == null) {
                continue;
            }
            // The URL is copied into a local variable so the anonymous SimpleBannerInfo below can
            // capture it.
            String imgUrl = imageLogo.getImgUrl();
            banners.add(new SimpleBannerInfo() {
                @Override
                public Object getXBannerUrl() {
                    return imgUrl;
                }
            });
        }
        // Autoplay is enabled only for two or more images. For example, one image gives 1 > 1,
        // which is false, so there is no rotation, and zero images also give false.
        xbanner.setAutoPlayAble(banners.size() > 1);
        xbanner.setBannerData(banners);
        // 加载轮播图片
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The same default drawable is shown while an image loads and when it fails to
                // load.
                Glide.with(activity)
                        .load(((SimpleBannerInfo) model).getXBannerUrl())
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into((ImageView) view);
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                ArrayList<String> strings = new ArrayList<>();
                // The page's own banner entry holds its URL; an empty URL is ignored rather than
                // opening the gallery.
                String imgUrl = (String) ((SimpleBannerInfo) model).getXBannerUrl();
                if (TextUtils.isEmpty(imgUrl)) {
                    return;
                }
                // The gallery opens with only the tapped image in its checked list. The result and
                // cancel callbacks below do nothing, so closing the gallery changes nothing on
                // this screen.
                strings.add(imgUrl);
                Album.gallery(JaLibraryDetailActivity.this)
                        .checkedList(strings)
                        .onResult(new Action<ArrayList<String>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<String> result) {

                            }
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {
                            }
                        })
                        .start();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay follows visibility: it starts here each time the screen resumes and stops in
        // onStop.
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    @OnClick(R.id.iv_back_round)
    public void onClick() {
        onBackPressed();
    }

    /**
     * Shows sch for Simplified Chinese, otherwise cht for Traditional Chinese, and en for any
     * other language.
     */
    public void setData(TextView textView, String sch, String cht, String en) {
        if (SupportLanguageUtil.isSimplifiedChinese())
            textView.setText(sch);
        else if (SupportLanguageUtil.isTraditionalChinese())
            textView.setText(cht);
        else {
            textView.setText(en);
        }
    }
}
