/*
 * Builds the home tab: an ad banner loaded from public/adList, a row of cards that open feature
 * screens or show a wait toast, and a paged news list from app/news/list inside a pull-to-refresh
 * layout. initOnCreateView starts the banner request and then sets up and loads the news list. A
 * refresh clears and refills mList, while load-more sends the last item's id as a cursor and
 * appends to the list. Scrolling the outer NestedScrollView to its end triggers load-more, and
 * banner autoplay follows onResume and onStop.
 */
package com.jaldaza.ja.model.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseFragment;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.base.MultiItemAdapter;
import com.jaldaza.ja.base.MultiItemTypeSupport;
import com.jaldaza.ja.base.SimpleDecoration;
import com.jaldaza.ja.bean.Ad;
import com.jaldaza.ja.bean.News;
import com.jaldaza.ja.bean.SmartRefreshLayoutAction;
import com.jaldaza.ja.model.home.activity.ActionActivity37;
import com.jaldaza.ja.model.home.identify.activity.IdentifyActivity;
import com.jaldaza.ja.model.home.jalibrary.JaLibrarySplashActivity;
import com.jaldaza.ja.model.home.knowledge.activity.KnowledgeActivity;
import com.jaldaza.ja.model.news.JerseyNewsDetailActivity;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.ToastUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.layout4)
    RelativeLayout layout4;

    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView23)
    TextView textView23;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.imageView15)
    ImageView imageView15;
    @BindView(R.id.textView29)
    TextView textView29;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.textView21)
    TextView textView21;

    //	实现RecyclerView滚动
    @BindView(R.id.recyclerViewNews)
    RecyclerView recyclerViewNews;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Backing list handed to mAdapter. A refresh clears it and load-more appends to it, item
     * clicks index into it, and its last element gives the paging cursor.
     */
    private List<News> mList;
    /**
     * Chooses between two row layouts by News type; it is built in initNbaNews.
     */
    private MultiItemAdapter<News> mAdapter;
    @BindView(R.id.layout_functions)
    LinearLayout layoutFunctions;
    @BindView(R.id.smallCard1)
    ConstraintLayout smallCard1;
    @BindView(R.id.smallCard2)
    ConstraintLayout smallCard2;
    @BindView(R.id.smallCard3)
    ConstraintLayout smallCard3;
    @BindView(R.id.smallCard4)
    ConstraintLayout smallCard4;
    @BindView(R.id.tv_select_now)
    TextView tvSelectNow;
    @BindView(R.id.layout_1_new_goods)
    ConstraintLayout layout1NewGoods;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.guideline3)
    Guideline guideline3;
    @BindView(R.id.textView111)
    TextView textView111;
    @BindView(R.id.textView112)
    TextView textView112;
    @BindView(R.id.imageView116)
    ImageView imageView116;
    @BindView(R.id.card_view_goods)
    ConstraintLayout cardViewGoods;
    @BindView(R.id.textView222)
    TextView textView222;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.layout_2_hot_talk)
    ConstraintLayout layout2HotTalk;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_news_desc)
    TextView tvNewsDesc;
    @BindView(R.id.guideline4)
    Guideline guideline4;
    @BindView(R.id.tv_see_hot)
    TextView tvSeeHot;
    @BindView(R.id.layout_3_sell_send_good)
    ConstraintLayout layout3SellSendGood;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.iv4)
    ImageView iv4;

    /**
     * Returns a new fragment with no arguments on each call.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters only in that the banner request goes out before the news list is wired and its
     * first page requested.
     */
    @Override
    protected void initOnCreateView(View rootView, Bundle savedInstanceState) {
        initCycleMap();
        initNbaNews();
    }

    /**
     * One handler serves seven targets. The four small cards open IdentifyActivity,
     * KnowledgeActivity, JaLibrarySplashActivity and ActionActivity37, and the three large layouts
     * only show the please_wait toast.
     */
    @OnClick({R.id.layout_1_new_goods, R.id.layout_2_hot_talk, R.id.layout_3_sell_send_good, R.id.smallCard1, R.id.smallCard2, R.id.smallCard3, R.id.smallCard4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.smallCard1:
                startActivity(new Intent(activity, IdentifyActivity.class));
                break;
            case R.id.smallCard2:
                startActivity(new Intent(getActivity(), KnowledgeActivity.class));
                break;
            case R.id.smallCard3:
                startActivity(new Intent(activity, JaLibrarySplashActivity.class));
                break;
            case R.id.smallCard4:
                startActivity(new Intent(activity, ActionActivity37.class));
                break;
            case R.id.layout_1_new_goods:
                ToastUtil.show(getString(R.string.please_wait));
                break;
            case R.id.layout_2_hot_talk:
                ToastUtil.show(getString(R.string.please_wait));
                break;
            case R.id.layout_3_sell_send_good:
                ToastUtil.show(getString(R.string.please_wait));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化轮播图
     */
    private void initCycleMap() {
        // The request body asks for ads with viewType 2 and goes to RetrofitUtil as a built
        // string.
        String data = DataBuilder.getBuilder()
                .put("viewType", 2)
                .build();
        // afterSuccess gets the parsed Ad list. onError has an empty body, so a failed request
        // leaves the banner as it was.
        ObjectListCallbackImpl<Ad> callback = new ObjectListCallbackImpl<Ad>() {
            @Override
            protected void afterSuccess(List<Ad> list) {
                Logger.e(list.toString());
                List<SimpleBannerInfo> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // The anonymous class below can only read an effectively final local, so the
                    // loop index is copied into finalI.
                    int finalI = i;
                    data.add(new SimpleBannerInfo() {

                        @Override
                        public Object getXBannerUrl() {
                            return list.get(finalI).getImgUrl();
                        }
                    });
                }
                // Autoplay is on only with two or more images. With 1 image, 1 > 1 is false and
                // the banner stays still.
                xbanner.setAutoPlayAble(data.size() > 1);
                xbanner.setBannerData(data);
                // loadBanner looks up the Ad by position instead of using model. This works
                // because the loop above builds exactly one banner entry for each Ad, in the same
                // order.
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // The image is center-cropped with 4dp rounded corners, converted to
                        // pixels for this screen. default_image shows while loading and on
                        // failure.
                        Glide.with(activity)
                                .load(list.get(position).getImgUrl())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(activity, 4))))
                                .placeholder(R.drawable.default_image)
                                .error(R.drawable.default_image)
                                .into((ImageView) view);
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                    }
                });
            }

            @Override
            public void onError(int statusCode, String message) {
            }
        };
        RetrofitUtil.url("public/adList").data(data).launch(callback);
    }

    private void initNbaNews() {
        // A one-column grid acts as a plain vertical list.
        recyclerViewNews.setLayoutManager(new GridLayoutManager(activity, 1));

        //添加上下左右的间隔(dp)
        recyclerViewNews.addItemDecoration(new SimpleDecoration(0, 0, DisplayUtil.dip2px(activity, 10) * 3, 0, 0));
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not force the view itself to be measured again.
        recyclerViewNews.setHasFixedSize(true);

        // The list has to exist before the adapter is built and before any load callback adds
        // items to it.
        mList = new ArrayList<>();
        // Type 1 uses the NBA news layout, and every other type, 2 included, uses the jersey news
        // layout.
        MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport<News>() {
            @Override
            public int getLayoutId(int itemType) {
                //根据不同的类型返回不同的布局文件
                if (itemType == 1) {
                    return R.layout.item_news_nba_news;
                } else {
                    return R.layout.item_news_jersey_news;
                }
            }

            // The view type is News.getType as is. bindHolder only fills rows of type 1 and 2, so
            // a row of any other type gets the jersey layout but no data.
            @Override
            public int getItemViewType(int position, News data) {
                //根据不同的业务，返回不同的布局类型，后面可以根据type类型加载不同布局
                return data.getType();
            }
        };
        mAdapter = new MultiItemAdapter<News>(activity, mList, multiItemTypeSupport) {
            /**
             * type数字不同，展示的布局也不同
             */
            @Override
            public void bindHolder(CommonHolder holder, News m, int type) {
                // Both branches load the title image with the same placeholder and set the title,
                // source, date and comment count, each into its own layout's view ids.
                switch (type) {
                    case 1:
                        ImageView imageView = holder.getView(R.id.imageView);
                        Glide.with(activity)
                                .load(m.getTitleImg())
                                .placeholder(R.drawable.default_image)
                                .error(R.drawable.default_image)
                                .into(imageView);
                        // The title follows the UI language: simplified Chinese uses getTitle,
                        // traditional Chinese uses getFtTitle, and any other language uses
                        // getEnTitle.
                        if (SupportLanguageUtil.isSimplifiedChinese()) {
                            holder.setText(R.id.tvTitle, m.getTitle());
                        } else if (SupportLanguageUtil.isTraditionalChinese()) {
                            holder.setText(R.id.tvTitle, m.getFtTitle());
                        } else {
                            holder.setText(R.id.tvTitle, m.getEnTitle());
                        }
                        holder.setText(R.id.tv_auction_desc, m.getSrcSource());
                        holder.setText(R.id.tv_news_date, m.getCtime());
                        // The comment count is turned into a string before it is shown.
                        holder.setText(R.id.tvAuctionRecord, String.valueOf(m.getComments()));
                        break;
                    case 2:
                        ImageView iv_news_pic = holder.getView(R.id.iv_news_pic);
                        Glide.with(activity)
                                .load(m.getTitleImg())
                                .placeholder(R.drawable.default_image)
                                .error(R.drawable.default_image)
                                .into(iv_news_pic);
                        if (SupportLanguageUtil.isSimplifiedChinese()) {
                            holder.setText(R.id.tv_news_title, m.getTitle());
                        } else if (SupportLanguageUtil.isTraditionalChinese()) {
                            holder.setText(R.id.tv_news_title, m.getFtTitle());
                        } else {
                            holder.setText(R.id.tv_news_title, m.getEnTitle());
                        }
                        holder.setText(R.id.tv_news_src, m.getSrcSource());
                        holder.setText(R.id.tv_news_date, m.getCtime());
                        holder.setText(R.id.tv_comment_count, String.valueOf(m.getComments()));
                        break;
                }
            }
        };
        recyclerViewNews.setAdapter(mAdapter);
        // A tap opens the detail screen for the News at that position in mList, and a long press
        // does nothing.
        mAdapter.setOnitemClickListener(new MultiItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                go2NewsDetailActivity(mList.get(pos));
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

        // The first-page query sends id 0 with empty type and title. This one string is reused for
        // the first load and for every pull-to-refresh.
        String data = DataBuilder.getBuilder()
                .put("id", 0)
                .put("type", "")
                .put("title", "")
                .build();
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always asks for the first page again, whatever has been loaded so far.
                initData(data, SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With an empty list there is no cursor, so no request is made and the footer is
                // closed at once.
                if (!mList.isEmpty()) {
                    // The last loaded item's id becomes the cursor for the next page. If the list
                    // ends with id 57, the request carries id 57 and the reply is appended after
                    // it.
                    News lastNews = mList.get(mList.size() - 1);
                    String data = DataBuilder.getBuilder()
                            .put("id", lastNews.getId())
                            .put("type", "")
                            .put("title", "")
                            .build();
                    initData(data, SmartRefreshLayoutAction.ACTION_LOAD_MORE);
                } else {
                    srl.finishLoadMore();
                }
            }
        });
        // The outer scroll view holds the list, so reaching its bottom, not the RecyclerView's, is
        // what starts load-more.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // 滑动到底部时自动加载更多
                if (v.getScrollY() + v.getHeight() == scrollView.getChildAt(0).getMeasuredHeight()) {
                    srl.autoLoadMore();
                }
            }
        });

        // The first load runs as a refresh, so its result replaces mList and closes the refresh
        // state.
        initData(data, SmartRefreshLayoutAction.ACTION_REFRESH);
    }

    /**
     * 跳转News详情
     *
     * @param news
     */
    private void go2NewsDetailActivity(News news) {
        Intent intent = new Intent(activity, JerseyNewsDetailActivity.class);
        intent.putExtra("news", news);
        startActivity(intent);
    }

    /**
     * 初始化数据
     *
     * @param data
     */
    private void initData(String data, SmartRefreshLayoutAction action) {
        // afterSuccess and onError each close the header or footer that matches the action, so the
        // layout leaves its loading state whether the request succeeds or fails.
        RetrofitUtil.url("app/news/list")
                .data(data)
                .launch(new ObjectListCallbackImpl<News>() {
                    @Override
                    protected void afterSuccess(List<News> list) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(true);
                            // Clearing before addAll makes the new first page replace the old rows
                            // instead of adding them again.
                            mList.clear();
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(true);
                        }
                        // On load-more the new page is added after the current last item, which
                        // becomes the cursor for the next request.
                        mList.addAll(list);
                        // Every row is redrawn, since replacing and appending both go through this
                        // one path.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            // A failed refresh keeps the old rows, because mList is cleared only
                            // on success.
                            srl.finishRefresh(false);
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts each time the fragment comes back to the foreground.
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Autoplay stops once the fragment is no longer visible, so the banner does not keep
        // cycling while hidden.
        xbanner.stopAutoPlay();
    }
}
