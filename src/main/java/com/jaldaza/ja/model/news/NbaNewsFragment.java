/*
 * Shows a pull-to-refresh list of news items in a single column, loads further pages on scroll,
 * and opens a detail screen when an item is tapped. initOnCreateView links the adapter to mList
 * and then starts a first refresh. Refresh and load-more both go through initData, which posts to
 * app/news/list and merges the parsed News list into mList before notifying the adapter. A refresh
 * asks with id 0 and replaces the list; a load-more asks with the id of the last loaded item and
 * appends.
 */
package com.jaldaza.ja.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.NbaNewsAdapter;
import com.jaldaza.ja.base.BaseFragment;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.base.SimpleDecoration;
import com.jaldaza.ja.bean.News;
import com.jaldaza.ja.bean.SmartRefreshLayoutAction;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Nba新闻
 */
public class NbaNewsFragment extends BaseFragment {

    public static NbaNewsFragment getInstance() {
        return new NbaNewsFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.simple_recyclerview_with_refresh;
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    private NbaNewsAdapter mAdapter;

    /**
     * This same instance is handed to NbaNewsAdapter and indexed by click position; initData only
     * changes it in place, with clear and addAll.
     */
    List<News> mList;

    @Override
    protected void initOnCreateView(View view, Bundle savedInstanceState) {
        // A span count of 1 makes the grid lay out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        // A 16dp margin scaled for screen density, passed to two of the SimpleDecoration
        // positions.
        int margin = DisplayUtil.dip2px(activity, 16);
        mRecyclerView.addItemDecoration(new SimpleDecoration(0, 0, margin, 0, margin));
        mRecyclerView.setHasFixedSize(true);

        mList = new ArrayList<>();
        mAdapter = new NbaNewsAdapter(getContext(), mList, R.layout.item_news_nba_news);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //点击打开新闻详情
                News news = mList.get(position);
                go2NewsDetailActivity(news);
            }
        });

        // Built once and captured by the refresh listener; id 0 asks for the first page.
        // DataBuilder reuses one shared map, so build has to finish here before the next
        // getBuilder call clears it.
        String data = DataBuilder.getBuilder()
                .put("id", 0)
                .put("type", 1)
                .put("title", "")
                .build();

        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                initData(data, SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                if (!mList.isEmpty()) {
                    News news = mList.get(mList.size() - 1);
                    String data = DataBuilder.getBuilder()
                            .put("id", news.getId())
                            .put("type", 1)
                            .put("title", "")
                            .build();
                    initData(data, SmartRefreshLayoutAction.ACTION_LOAD_MORE);
                } else {
                    mSrl.finishLoadMore();
                }
            }
        });

        // The first load uses the refresh action, so on reply the list is cleared and the header's
        // refreshing state is finished.
        initData(data, SmartRefreshLayoutAction.ACTION_REFRESH);
    }

    private void go2NewsDetailActivity(News news) {
        Intent intent = new Intent(activity, JerseyNewsDetailActivity.class);
        intent.putExtra("news", news);
        startActivity(intent);
    }

    /**
     * The action decides which SmartRefreshLayout indicator is finished and whether the list is
     * cleared first.
     */
    private void initData(String data, final SmartRefreshLayoutAction action) {
        RetrofitUtil.url("app/news/list")
                .data(data)
                .launch(new ObjectListCallbackImpl<News>() {

                    @Override
                    protected void afterSuccess(List<News> result) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            mSrl.finishRefresh(true);
                            // The list is cleared only after a successful reply, so a failed
                            // refresh leaves the current items on screen.
                            mList.clear();
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            mSrl.finishLoadMore(true);
                        }
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            mSrl.finishRefresh(false);
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            mSrl.finishLoadMore(false);
                        }
                    }

                });

    }

}
