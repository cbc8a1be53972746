/*
 * Shows a paged, pull-to-refresh list of news items and opens the detail screen for a tapped item.
 * Every request goes through initData with a body of type 2, an empty title and an id: 0 for the
 * first page, or the last loaded item's id for the next page. Results replace the list on refresh
 * or are appended on load-more, and the adapter is notified after each change.
 */
package com.jaldaza.ja.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.JerseyNewsAdapter;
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

public class JerseyNewsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    private JerseyNewsAdapter mAdapter;
    /**
     * Shared with mAdapter and read by the item-click and load-more handlers, so it is only
     * changed in place.
     */
    List<News> mList;

    /**
     * Each call returns a new fragment with no arguments.
     */
    public static JerseyNewsFragment getInstance() {
        return new JerseyNewsFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.simple_recyclerview_with_refresh;
    }

    @Override
    protected void initOnCreateView(View view, Bundle savedInstanceState) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(manager);
        // 16dp converted to pixels and passed as two of SimpleDecoration's spacing values.
        int space = DisplayUtil.dip2px(activity, 16.0F);
        recyclerView.addItemDecoration(new SimpleDecoration(0, 0, space,
                0, space));
        recyclerView.setHasFixedSize(true);
        mList = new ArrayList<>();
        mAdapter = new JerseyNewsAdapter(getContext(), mList, R.layout.item_news_jersey_news);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mList directly, which works because the adapter was given this
                // same list.
                News news = mList.get(position);
                go2NewsDetailActivity(news);
            }
        });

        // First-page body, built once and reused by the initial load and by every pull-to-refresh.
        final String firstData = DataBuilder.getBuilder()
                .put("id", 0)
                .put("type", 2)
                .put("title","")
                .build();

        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData(firstData, SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging sends the id of the last loaded item; with nothing loaded there is no
                // cursor, so nothing is requested and load-more is closed at once.
                if (!mList.isEmpty()) {
                    News lastItem = mList.get(mList.size() - 1);
                    String data = DataBuilder.getBuilder()
                            .put("id", lastItem.getId())
                            .put("type", 2)
                            .put("title","")
                            .build();
                    initData(data, SmartRefreshLayoutAction.ACTION_LOAD_MORE);
                } else {
                    mSrl.finishLoadMore();
                }
            }
        });

        initData(firstData, SmartRefreshLayoutAction.ACTION_REFRESH);
    }

    /**
     * Passes the News under the "news" key, which JerseyNewsDetailActivity reads back in
     * initOnCreate, so both sides must use the same key.
     */
    private void go2NewsDetailActivity(News news) {
        Intent intent = new Intent(activity, JerseyNewsDetailActivity.class);
        intent.putExtra("news", news);
        startActivity(intent);
    }

    /**
     * The list is cleared only on success, so a failed refresh leaves the old items in place; a
     * failed call ends its spinner with false.
     */
    private void initData(String data, final SmartRefreshLayoutAction action) {
        RetrofitUtil
                .url("app/news/list")
                .data(data)
                .launch(new ObjectListCallbackImpl<News>() {
                    @Override
                    protected void afterSuccess(List<News> list) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            mSrl.finishRefresh(true);
                            mList.clear();
                        }else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE){
                            mSrl.finishLoadMore(true);
                        }
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            mSrl.finishRefresh(false);
                        }else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE){
                            mSrl.finishLoadMore(false);
                        }
                    }
                });
    }


}
