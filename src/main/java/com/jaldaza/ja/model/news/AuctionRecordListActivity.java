/*
 * Shows a paged list of auction records for the team passed in the launching intent, filtered by
 * three optional conditions picked from a drop-down panel. initOnCreate reads the team and the
 * login dictionary lists, builds the label arrays, wires the record list and the pull-to-refresh
 * layout, and fires the first request; initSpinners prepares the shared condition list. Tapping a
 * header runs onViewClicked and selectLayout, which fill that one list with the header's labels;
 * picking a label maps it back to a filter field and calls initData again from page 1. The four
 * filter fields and mCurrentPage are the shared state every request is built from.
 */
package com.jaldaza.ja.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.AuctionRecordAdapter;
import com.jaldaza.ja.adapter.SingleTextAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.RecyclerViewDivider;
import com.jaldaza.ja.bean.AuctionRecordItem;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.SmartRefreshLayoutAction;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.CommonDataUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuctionRecordListActivity extends BaseActivity {

    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.auctionRecordDetailRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.conditionsRecyclerView)
    RecyclerView conditionsRecyclerView;
    @BindView(R.id.layoutQueryCondications)
    RelativeLayout layoutQueryCondications;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_btn2_bg)
    TextView tvBtn2Bg;
    @BindView(R.id.iv_btn3)
    ImageView ivBtn3;
    @BindView(R.id.right_btns)
    FrameLayout rightBtns;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.bgTranslucence)
    TextView bgTranslucence;


    /**
     * Record list shared with mAdapter; initData clears and refills it, and item clicks index into
     * it, so it must stay in step with what the adapter shows.
     */
    private AuctionRecordAdapter mAdapter;
    private List<AuctionRecordItem> mList;
    private List<LoginDictionary.PlayerOrderList> mPlayerOrderList;
    private List<LoginDictionary.DictionarySeasonList> mDictionarySeasonList;
    private List<LoginDictionary.PriceList> mPriceList;
    private Team mTeam;

    /**
     * One adapter serves all three conditions; showQueryList swaps its rows, and
     * mConditionPosition tells the click handler which dictionary list the tapped row belongs to.
     */
    private SingleTextAdapter mSpinnerTextAdapter;
    /**
     * Label arrays whose slot 0 is the "all" entry and whose slot i+1 is dictionary item i, the
     * offset the condition click handler undoes with position - 1.
     */
    private String[] mSpinnerTextArray1;
    private String[] mSpinnerTextArray2;
    private String[] mSpinnerTextArray3;
    /**
     * True while the condition panel is visible; selectLayout reads it to decide whether a repeat
     * tap on the same header closes or reopens the panel.
     */
    private boolean mShow = false;
    private int mConditionPosition; // 表明点击的是哪个筛选条件，可能是0，1，2 这几个值，对应layout1，layout2，layout3
    private ImageView mCurrentSelectedImageView; // 当前选中的图标
    /**
     * Page number sent as "current"; set to 1 by refresh and by any condition change, raised by
     * load-more and lowered again if that load fails.
     */
    private int mCurrentPage = 1;
    /**
     * -1 works as a sentinel for all four filters: initData leaves any field still at -1 out of
     * the request.
     */
    private int playerOrderBy = -1; // 排序字段，-1 表示不限
    private int seasonId = -1; // 效力赛季 默认全部赛季
    private int sPrice = -1; // 起始金额 区间金额
    private int ePrice = -1; // 结束金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_record_detail;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Without an intent nothing is set up: no team is read, and no list, listeners or first
        // request exist.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The team has to be present, because its group name is read right away for the toolbar
        // title; its id is then sent as teamId with every request.
        mTeam = (Team) intent.getSerializableExtra("team");
        initToolBar(ivBack, true, 0, tvPageTitle, mTeam.getGroupCnName());
        // The three condition lists come from the dictionary kept in CommonDataUtil; the label
        // arrays below are built from them once, here.
        mPlayerOrderList = CommonDataUtil.LOGIN_DICTIONARY.getPlayerOrderList();
        mDictionarySeasonList = CommonDataUtil.LOGIN_DICTIONARY.getDictionarySeasonList();
        mPriceList = CommonDataUtil.LOGIN_DICTIONARY.getPriceList();
        mSpinnerTextArray1 = getArray1();
        mSpinnerTextArray2 = getArray2();
        mSpinnerTextArray3 = getArray3();

        mList = new ArrayList<>();
        // A one-column grid lays the records out as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0));
        recyclerView.setHasFixedSize(true);
        mAdapter = new AuctionRecordAdapter(this, mList, R.layout.item_news_auction_record);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AuctionRecordListActivity.this, AuctionDetailActivity.class);
                // AuctionRecordItem is Serializable, and AuctionDetailActivity reads it back with
                // getSerializableExtra.
                intent.putExtra("AuctionRecordItem", mList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1 so that the successful response replaces the
                // whole list.
                mCurrentPage = 1;
                initData(SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests nothing while the list is empty, so the page number cannot
                // advance past data that was never loaded; it is closed at once.
                if (!mList.isEmpty()) {
                    mCurrentPage += 1;
                    initData(SmartRefreshLayoutAction.ACTION_LOAD_MORE);
                } else {
                    srl.finishLoadMore();
                }
            }
        });

        // The first load runs as a refresh, so its result goes through the replace path in
        // initData.
        initData(SmartRefreshLayoutAction.ACTION_REFRESH);
        initSpinners();
    }

    /**
     * Prepares the hidden drop-down panel; its list starts empty and is filled by showQueryList
     * when a header is tapped.
     */
    private void initSpinners() {

        layoutQueryCondications.setVisibility(View.GONE);

        GridLayoutManager manager = new GridLayoutManager(this, 1);
        conditionsRecyclerView.setLayoutManager(manager);
        conditionsRecyclerView.setHasFixedSize(true);
        ArrayList<String> list = new ArrayList<>();
        mSpinnerTextAdapter = new SingleTextAdapter(this, list, R.layout.simple_list_item);
        mSpinnerTextAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The panel closes before the request is sent, so the record list is visible while
                // it reloads.
                hideLayout();

                switch (mConditionPosition) {
                    case 0: // 排序
                        // Row 0 is the "all" label and clears the filter; any other row maps to
                        // dictionary item position - 1, e.g. row 3 of the season list selects
                        // mDictionarySeasonList.get(2) and its id is sent.
                        if (position == 0) {
                            playerOrderBy = -1;
                        } else {
                            playerOrderBy = mPlayerOrderList.get(position - 1).getId();
                        }
                        break;
                    case 1: // 效力赛季
                        if (position == 0) {
                            seasonId = -1;
                        } else {
                            seasonId = mDictionarySeasonList.get(position - 1).getId();
                        }
                        break;
                    case 2: // 金额区间
                        // A price row sets both bounds together from one dictionary range, so
                        // sPrice and ePrice are set or cleared as a pair.
                        if (position == 0) {
                            sPrice = -1;
                            ePrice = -1;
                        } else {
                            LoginDictionary.PriceList priceList = mPriceList.get(position - 1);
                            sPrice = priceList.getSPrice();
                            ePrice = priceList.getEPrice();
                        }
                        break;
                }
                // Paging restarts for the new conditions; otherwise the request would carry
                // whatever page number the old result set had reached.
                mCurrentPage = 1;
                initData(SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });
        conditionsRecyclerView.setAdapter(mSpinnerTextAdapter);
    }

    /**
     * Builds the request from the current page, the team id and every filter not at -1, then sends
     * it; the callback uses action to decide whether to replace or append and which srl indicator
     * to close. For example, page 2 with only a season chosen sends current, teamId and seasonId.
     */
    private void initData(final SmartRefreshLayoutAction action) {
        DataBuilder builder = DataBuilder.getBuilder().put("current", mCurrentPage);
        if (mTeam != null) {
            builder.put("teamId", mTeam.getId());
        }
        if (playerOrderBy != -1) {
            builder.put("playerOrderBy", playerOrderBy);
        }
        if (seasonId != -1) {
            builder.put("seasonId", seasonId);
        }
        if (sPrice != -1) {
            builder.put("sPrice", sPrice);
        }
        if (ePrice != -1) {
            builder.put("ePrice", ePrice);
        }
        String params = builder.build();

        RetrofitUtil.url("app/auction/list")
                .data(params)
                .launch(new ObjectListCallbackImpl<AuctionRecordItem>() {
                    @Override
                    protected void afterSuccess(List<AuctionRecordItem> data) {
                        // A refresh clears the old records only after success, so a failed refresh
                        // leaves the previous list on screen.
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(true);
                            mList.clear();
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(true);
                        }
                        mList.addAll(data);
                        // A full notify is used because a refresh may shrink the list as well as
                        // grow it.
                        mAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(int code, String message) {
                        // A failed refresh leaves mCurrentPage alone; since every refresh path
                        // sets it to 1 first, the next attempt starts there again.
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(false);
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(false);
                            // The page that failed is asked for again by the next load-more.
                            mCurrentPage -= 1;
                        }
                    }
                });
    }

    /**
     * Sort labels: "all" first, then each sort option's name in dictionary order.
     */
    private String[] getArray1() {
        String[] array = new String[mPlayerOrderList.size() + 1];
        array[0] = getString(R.string.all);
        for (int i = 0; i < mPlayerOrderList.size(); i++) {
            array[i + 1] = mPlayerOrderList.get(i).getName();
        }
        return array;
    }

    /**
     * Season labels: "all" first, then each season text in dictionary order.
     */
    private String[] getArray2() {
        String[] array = new String[mDictionarySeasonList.size() + 1];
        array[0] = getString(R.string.all);
        for (int i = 0; i < mDictionarySeasonList.size(); i++) {
            array[i + 1] = mDictionarySeasonList.get(i).getSeason();
        }
        return array;
    }

    /**
     * Price labels join each range as start-end, e.g. a range with sPrice 100 and ePrice 500 shows
     * as "100-500".
     */
    private String[] getArray3() {
        String[] array = new String[mPriceList.size() + 1];
        array[0] = getString(R.string.all);
        for (int i = 0; i < mPriceList.size(); i++) {
            LoginDictionary.PriceList priceList = mPriceList.get(i);
            array[i + 1] = priceList.getSPrice() + "-" + priceList.getEPrice();
        }
        return array;
    }

    /**
     * Each header stores its index in mConditionPosition before opening the panel, so a later row
     * click is mapped against the right dictionary list; tapping the translucent backdrop only
     * closes the panel.
     */
    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3, R.id.bgTranslucence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bgTranslucence:
                hideLayout();
                break;
            case R.id.layout1:
                mConditionPosition = 0;
                selectLayout(iv1, view, mSpinnerTextArray1);
                break;
            case R.id.layout2:
                mConditionPosition = 1;
                selectLayout(iv2, view, mSpinnerTextArray2);
                break;
            case R.id.layout3:
                mConditionPosition = 2;
                selectLayout(iv3, view, mSpinnerTextArray3);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the last tapped icon and mShow to decide what a tap does: the first tap opens; a repeat
     * tap on the open header closes; a repeat tap after the panel was closed elsewhere reopens; a
     * tap on another header resets the old arrow and refills the panel with the new labels. The
     * tapped icon then becomes mCurrentSelectedImageView.
     */
    private void selectLayout(ImageView imageView, View view, String[] array) {
        if (mCurrentSelectedImageView == null) {
            showImageView(imageView);
            showQueryList(array);
            mCurrentSelectedImageView = imageView;
            return;
        }

        if (imageView == mCurrentSelectedImageView) {
            if (mShow) {
                hideImageView(mCurrentSelectedImageView);
                hideLayout();
            } else {
                showImageView(imageView);
                showQueryList(array);
            }
        } else {
            hideImageView(mCurrentSelectedImageView);
            showImageView(imageView);
            showQueryList(array);
        }
        mCurrentSelectedImageView = imageView;
    }

    /**
     * Resets all three arrows, not only the current one, and leaves mCurrentSelectedImageView set,
     * which is why selectLayout needs its reopen branch for the same header.
     */
    private void hideLayout() {
        layoutQueryCondications.setVisibility(View.GONE);
        hideImageView(iv1);
        hideImageView(iv2);
        hideImageView(iv3);
        mShow = false;
    }

    /**
     * The open state is shown with the down-arrow image and the closed state with the up-arrow
     * image.
     */
    private void showImageView(ImageView imageView) {
        imageView.setImageResource(R.mipmap.icon_down_gray);
    }

    private void hideImageView(ImageView imageView) {
        imageView.setImageResource(R.mipmap.icon_up_gray);
    }

    /**
     * Arrays.asList gives a fixed-size list view of the label array, handed to the shared adapter
     * before the panel is made visible.
     */
    private void showQueryList(String[] array) {
        mSpinnerTextAdapter.update(Arrays.asList(array));
        layoutQueryCondications.setVisibility(View.VISIBLE);
        mShow = true;
    }
}
