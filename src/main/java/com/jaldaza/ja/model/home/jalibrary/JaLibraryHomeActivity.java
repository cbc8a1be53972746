/*
 * Shows a paged, two-column grid of jerseys from the "app/jerseyMuseum/pageList" endpoint, with a
 * single ad banner above it and a dropdown filter panel for player number, season and price.
 * Pull-to-refresh and filter choices reset to page 1 and replace the list, while load-more appends
 * the next page; a team passed in the launching intent is added to every page request. The shared
 * filter fields hold -1 for "all", and initData leaves those keys out of the request. Tapping a
 * jersey fetches its full record and opens the detail screen, and the toolbar action opens the
 * publish screen.
 */
package com.jaldaza.ja.model.home.jalibrary;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.JaLibraryJerseyAdapter;
import com.jaldaza.ja.adapter.SingleTextAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.SimpleDecoration;
import com.jaldaza.ja.bean.JaLibraryAd;
import com.jaldaza.ja.bean.JaLibraryHomeItem;
import com.jaldaza.ja.bean.LibraryJerseyDetail;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.SmartRefreshLayoutAction;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.NoDoubleClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc 亚服馆首页
 */
public class JaLibraryHomeActivity extends BaseActivity {
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.jaLibraryRecyclerView)
    RecyclerView jaLibraryRecyclerView;
    @BindView(R.id.layoutQueryCondications)
    RelativeLayout layoutQueryCondications;
    @BindView(R.id.conditionsRecyclerView)
    RecyclerView conditionsRecyclerView;
    @BindView(R.id.bgTranslucence)
    TextView bgTranslucence;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.layout3)
    RelativeLayout layout3;

    @BindView(R.id.tv_btn2_bg)
    TextView tvBtn2Bg;
    @BindView(R.id.iv_btn3)
    ImageView ivBtn3;
    @BindView(R.id.right_btns)
    FrameLayout rightBtns;


    private Team mTeam;//从球队页面进入时，接收的球队
    private boolean mShow = false;//筛选列表是否展开
    private List<JaLibraryHomeItem> mList;//亚服馆首页球衣列表
    private JaLibraryJerseyAdapter mAdapter;
    private SingleTextAdapter mSpinnerTextAdapter;//下拉筛选列表适配器，同球衣发布筛选列表

    private List<LoginDictionary.PlayerOrderList> mPlayerOrderList;//球员编号
    private List<LoginDictionary.DictionarySeasonList> mDictionarySeasonList;//赛季列表
    private List<LoginDictionary.PriceList> mPriceList;//价格区间列表

    private String[] mSpinnerTextArray1;//球员列表
    private String[] mSpinnerTextArray2;//赛季列表
    private String[] mSpinnerTextArray3;//价格列表

    /**
     * Set to 0 (player number), 1 (season) or 2 (price) in onViewClicked just before the panel
     * opens; the panel's item click reads it to choose which filter field to overwrite.
     */
    private int mConditionPosition; //展开的筛选条件
    /**
     * Null until the first filter button is tapped; afterwards it always points at the arrow of
     * the last tapped button, even after the panel is closed.
     */
    private ImageView mCurrentSelectedImageView;//上一次点击的条件展开箭头指示图标

    private int mCurrentPage = 1; //第一页1，默认显示第一页数据
    /**
     * -1 means no filter on player number; initData sends the key only when the value differs from
     * -1.
     */
    private int playerOrderBy = -1;//当前球员筛选id
    private int seasonId = -1;//当前赛季筛选id
    /**
     * sPrice and ePrice are always assigned together from one price dictionary entry, or both
     * reset to -1.
     */
    private int sPrice = -1;//当前价格筛选
    private int ePrice = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jalibrary_home;
    }

    /**
     * The order matters: the three dictionary lists must be read before getArray1..3, which size
     * their arrays from them, and mList must exist before the adapter is built on it.
     * CommonDataUtil.LOGIN_DICTIONARY is dereferenced directly, so it must be loaded before this
     * screen opens.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.asian_jersey_library),
                tvPush, new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        publish();
                    }
                });
        initCycleMap();//亚服馆首页广告轮播图
        //接收从球队页面进入时传给的球队
        Intent intent = getIntent();
        // If the activity was not started with a "team" extra, mTeam stays null and page requests
        // are not limited to a team.
        if (intent != null) {
            mTeam = (Team) intent.getSerializableExtra("team");
        }
        //从字典表读键值对数据来展示
        mPlayerOrderList = CommonDataUtil.LOGIN_DICTIONARY.getPlayerOrderList();//球员编号按钮列表
        mDictionarySeasonList = CommonDataUtil.LOGIN_DICTIONARY.getDictionarySeasonList();//赛季列表按钮列表
        mPriceList = CommonDataUtil.LOGIN_DICTIONARY.getPriceList();//价格区间列表

        mSpinnerTextArray1 = getArray1();//球员编号列表数据
        mSpinnerTextArray2 = getArray2();//球员赛季列表数据
        mSpinnerTextArray3 = getArray3();//价格区间列表数据

        // This same list instance is handed to the adapter and later cleared and refilled in
        // place, so it must never be reassigned or the grid would stop reflecting the data.
        mList = new ArrayList<>();
        //recycleriew 设为双列
        jaLibraryRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        //添加间隔线
        int value = DisplayUtil.dip2px(activity, 16);
        jaLibraryRecyclerView.addItemDecoration(new SimpleDecoration(value, 0, value, 0, value));
        jaLibraryRecyclerView.setHasFixedSize(true);//提高reclycleview的效率
        //recycleriew 适配器
        mAdapter = new JaLibraryJerseyAdapter(this, mList, R.layout.item_home_library_jersey);
        jaLibraryRecyclerView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //根据 item 的 id 查询亚服馆首页详情
                getDetailData(mList.get(position).getId());

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, and its success handler clears the
                // list before adding the new page.
                mCurrentPage = 1;//刷新时，显示第一页数据
                initData(SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多时，列表不为空，页码加一
                if (!mList.isEmpty()) {
                    // The page is advanced before the request and rolled back in onError, so a
                    // failed load-more is followed by a request for the same page.
                    mCurrentPage++;
                    initData(SmartRefreshLayoutAction.ACTION_LOAD_MORE);
                } else {
                    // With nothing loaded there is no next page to ask for, so the footer is
                    // closed without sending a request.
                    srl.finishLoadMore();
                }
            }
        });

        // The first load uses the refresh action so the success path clears the list and closes
        // the refresh header.
        initData(SmartRefreshLayoutAction.ACTION_REFRESH);//亚服馆首页数据

        initSpinners();//筛选列表展示
    }

    /**
     * @desc 筛选列表展示
     */
    private void initSpinners() {
        // The panel starts hidden, which matches the initial mShow value of false.
        layoutQueryCondications.setVisibility(View.GONE);
        conditionsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        conditionsRecyclerView.setHasFixedSize(true);//提高reclycleview的效率
        List<String> list = new ArrayList<>();
        // The adapter starts with no rows; showQueryList fills it with the labels of whichever
        // filter was opened.
        mSpinnerTextAdapter = new SingleTextAdapter(this, list, R.layout.simple_list_item);
        mSpinnerTextAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            //item点击事件
            @Override
            public void onItemClick(View view, int position) {
                //item点击后，筛选列表收起
                hideLayout();
                switch (mConditionPosition) {
                    case 0://球员编号筛选
                        // Row 0 is the "all" label that getArray1..3 prepend, so dictionary
                        // entries sit one row lower. For example, tapping row 2 in the season
                        // panel sets seasonId to the id of mDictionarySeasonList.get(1).
                        if (position == 0) {
                            playerOrderBy = -1;//position==0，即点击的为"全部"
                        } else {
                            playerOrderBy = mPlayerOrderList.get(position - 1).getId();
                        }
                        break;
                    case 1://赛季筛选
                        if (position == 0) {
                            seasonId = -1;//position==0，即点击的为"全部"
                        } else {
                            seasonId = mDictionarySeasonList.get(position - 1).getId();
                        }
                        break;
                    case 2://价格筛选
                        if (position == 0) {
                            sPrice = -1;//position==0，即点击的为"全部"
                            ePrice = -1;
                        } else {
                            LoginDictionary.PriceList priceList = mPriceList.get(position - 1);
                            sPrice = priceList.getSPrice();
                            ePrice = priceList.getEPrice();
                        }
                        break;
                }
                //重新刷新数据，从第一页开始
                mCurrentPage = 1;
                initData(SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });
        conditionsRecyclerView.setAdapter(mSpinnerTextAdapter);
    }

    /**
     * @desc 根据点击 item 的 id 查询详情
     */
    private void getDetailData(int id) {
        // Only a successful response starts the detail screen, passing the fetched record as the
        // "libraryJerseyDetail" extra.
        RetrofitUtil.url("app/jerseyMuseum/getOne")
                .data(DataBuilder.getBuilder()
                        .put("id", id).build())
                .launch(new ObjectCallbackImpl<LibraryJerseyDetail>() {
                    @Override
                    protected void afterSuccess(LibraryJerseyDetail data) {
                        Intent intent = new Intent(JaLibraryHomeActivity.this, JaLibraryDetailActivity.class);
                        intent.putExtra("libraryJerseyDetail", data);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Called from the toolbar action set up in initOnCreate through a NoDoubleClickListener.
     */
    private void publish() {
        startActivity(new Intent(JaLibraryHomeActivity.this, JaLibraryPublishActivity.class));
    }

    /**
     * @desc 根据筛选条件查询亚服馆首页数据 current\playerOrderBy\sPrice\ePrice\seasonId\teamId\sPrice\ePrice
     */
    private void initData(final SmartRefreshLayoutAction action) {
        // "current" is always sent, and every other key only when set. For example, with a team
        // given, seasonId 7 and all other filters at -1, the request carries current, teamId and
        // seasonId only.
        DataBuilder dataBuilder = DataBuilder.getBuilder()
                .put("current", mCurrentPage);
        if (mTeam != null) {
            dataBuilder.put("teamId", mTeam.getId());//teamId是亚服馆首页的进入条件
        }
        if (playerOrderBy != -1) {
            dataBuilder.put("playerOrderBy", playerOrderBy);
        }
        if (seasonId != -1) {
            dataBuilder.put("seasonId", seasonId);
        }
        // The two price bounds are checked separately, although the panel always sets or clears
        // both together.
        if (sPrice != -1) {
            dataBuilder.put("sPrice", sPrice);
        }
        if (ePrice != -1) {
            dataBuilder.put("ePrice", ePrice);
        }
        String params = dataBuilder.build();
        RetrofitUtil.url("app/jerseyMuseum/pageList")
                .data(params)
                .launch(new ObjectListCallbackImpl<JaLibraryHomeItem>() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed refresh keeps the rows already shown; a failed load-more closes
                        // the footer and steps the page back.
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(false);
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(false);
                            mCurrentPage--;
                        }
                    }

                    @Override
                    protected void afterSuccess(List<JaLibraryHomeItem> data) {
                        // Refresh replaces the list and load-more appends to it; in both cases the
                        // whole grid is redrawn through notifyDataSetChanged.
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(true);
                            mList.clear();
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(true);
                        }
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Builds the player-number labels with "all" at index 0, so the array is one longer than the
     * list; three players give four entries.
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
     * Same layout as getArray1, using each season's text as the label.
     */
    private String[] getArray2() {
        String[] array = new String[mDictionarySeasonList.size() + 1];
        array[0] = getString(R.string.all);
        for (int i = 0; i < mDictionarySeasonList.size(); i++) {
            array[i + 1] = mDictionarySeasonList.get(i).getSeason();
        }
        return array;
    }

    private String[] getArray3() {
        String[] array = new String[mPriceList.size() + 1];
        array[0] = getString(R.string.all);
        for (int i = 0; i < mPriceList.size(); i++) {
            LoginDictionary.PriceList p = mPriceList.get(i);
            // Each label joins the two bounds with a dash; an entry with sPrice 100 and ePrice 200
            // shows "100-200".
            array[i + 1] = p.getSPrice() + "-" + p.getEPrice();
        }
        return array;
    }

    /**
     * @desc 点击了筛选列表条件按钮
     */
    @OnClick({R.id.bgTranslucence, R.id.layout1, R.id.layout2, R.id.layout3})
    public void onViewClicked(View view) {
        // mConditionPosition is set before the panel opens so a later row tap knows which filter
        // it belongs to.
        switch (view.getId()) {
            case R.id.bgTranslucence://点击列表"背景"，即收起筛选列表
                hideLayout();
                break;
            case R.id.layout1://点击 球员编号
                mConditionPosition = 0;
                selectLayout(iv1, view, mSpinnerTextArray1);
                break;
            case R.id.layout2://点击 赛季 筛选
                mConditionPosition = 1;
                selectLayout(iv2, view, mSpinnerTextArray2);
                break;
            case R.id.layout3://点击 价格 筛选
                mConditionPosition = 2;
                selectLayout(iv3, view, mSpinnerTextArray3);
                break;
        }
    }

    /**
     * @desc 点击了筛选列表条件按钮,选中不同筛选条件的展开、不同的三角按钮状态
     */
    private void selectLayout(ImageView imageView, View view, String[] spinnerTextArray) {
        // Three cases: the first tap ever opens the panel; tapping the button already shown
        // toggles the panel; tapping another button moves the expanded arrow and swaps the panel's
        // rows without closing it. Because hideLayout keeps mCurrentSelectedImageView, tapping the
        // same button after a row was chosen takes the reopen branch.
        if (mCurrentSelectedImageView == null) {//没选任何条件时，选中的条件展开
            setExpandedArrow(imageView);
            showQueryList(spinnerTextArray);
            mCurrentSelectedImageView = imageView;
        } else {
            if (imageView == mCurrentSelectedImageView) {
                if (mShow) {
                    setCollapsedArrow(mCurrentSelectedImageView);
                    hideLayout();
                } else {
                    setExpandedArrow(imageView);
                    showQueryList(spinnerTextArray);
                }
            } else {
                setCollapsedArrow(mCurrentSelectedImageView);
                setExpandedArrow(imageView);
                showQueryList(spinnerTextArray);
            }
            mCurrentSelectedImageView = imageView;
        }

    }

    /**
     * @desc 收起筛选列表
     */
    private void hideLayout() {//bgTranslucence,mShow,三个列表展开收起Imageview设置
        // All three arrows are reset, not only the current one, so closing from the background or
        // after a row tap leaves no arrow expanded.
        layoutQueryCondications.setVisibility(View.GONE);
        setCollapsedArrow(iv1);
        setCollapsedArrow(iv2);
        setCollapsedArrow(iv3);
        mShow = false;
    }

    /**
     * @desc 设置筛选条件展开状态的箭头图标
     */
    private void setExpandedArrow(ImageView iv) {
        // The expanded and collapsed states differ only by the image resource set here and in
        // setCollapsedArrow.
        iv.setImageResource(R.mipmap.icon_down_gray);
    }

    private void setCollapsedArrow(ImageView iv) {
        iv.setImageResource(R.mipmap.icon_up_gray);
    }

    /**
     * @desc 筛选列表展开，表示筛选列表状态和添加筛选内容
     */
    private void showQueryList(String[] array) {
        // Arrays.asList gives a fixed-size list view over the label array, so the adapter receives
        // that filter's labels without a copy.
        mSpinnerTextAdapter.update(Arrays.asList(array));
        layoutQueryCondications.setVisibility(View.VISIBLE);
        mShow = true;
    }

    /**
     * @desc 本方法获取所需的所有广告接口
     * 并把广告显示在广告轮播图中
     */
    private void initCycleMap() {

        // Requests the ads for view type 4; failures are ignored and the banner simply stays
        // empty.
        RetrofitUtil.url("public/adList")
                .data(DataBuilder.getBuilder()
                        .put("viewType", 4).build())
                .launch(new ObjectListCallbackImpl<JaLibraryAd>() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    protected void afterSuccess(final List<JaLibraryAd> list) {

                        List<SimpleBannerInfo> banners = new ArrayList<>();

                        // Only the first ad is used, and only when it has an image URL, so the
                        // banner gets exactly one entry.
                        if (list != null && list.size() >= 1 && list.get(0).getImgUrl() != null) {
                            banners.add(new SimpleBannerInfo() {
                                @Override
                                public Object getXBannerUrl() {
                                    return list.get(0).getImgUrl();
                                }
                            });
                            // With exactly one entry, auto-play is switched off here, so the start
                            // and stop calls in onResume and onStop have no slides to cycle.
                            xbanner.setAutoPlayAble(banners.size() > 1);
                            xbanner.setBannerData(banners);

                            xbanner.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    // The image comes from the ad list at the banner position,
                                    // which is 0 for the single entry; it is center-cropped with
                                    // 4dp rounded corners and shows the default image while
                                    // loading and on error.
                                    Glide.with(activity)
                                            .load(list.get(position).getImgUrl())
                                            .apply(new RequestOptions()
                                                    .transform(new CenterCrop(),
                                                            new RoundedCorners(DisplayUtil.dip2px(activity, 4))))
                                            .placeholder(R.drawable.default_image)
                                            .error(R.drawable.default_image)
                                            .into((ImageView) view);
                                }

                            });
                            // Taps on the banner are accepted but do nothing.
                            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                }
                            });
                        }
                    }
                });
    }

    /**
     * @desc 下面这些 activity 的生命周期函数执行到时，轮播图也要执行相应的操作
     */
    @Override
    public void onResume() {
        // Auto-play is resumed each time the screen returns to the foreground.
        super.onResume();
        //开始轮播
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        // Auto-play is stopped once the screen is no longer visible and restarted in onResume.
        super.onStop();
        //停止轮播
        xbanner.stopAutoPlay();
    }

}
