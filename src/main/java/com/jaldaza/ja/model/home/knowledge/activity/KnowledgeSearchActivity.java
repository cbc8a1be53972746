/*
 * Searches knowledge entries by title and shows the matches as a paged list. It uses the same flow
 * as the main list. A search, a refresh or the first load sends id "0" with the trimmed text from
 * editSearch and replaces knowledgeList. A load-more sends the last entry's orderBy as a cursor
 * and appends. Pressing the keyboard's search action hides the keyboard and runs the search again
 * from the first page. Tapping a result opens KnowledgeDetailsActivity with that entry, and the
 * back icon calls onBackPressed.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.SimpleDecoration;
import com.jaldaza.ja.bean.SmartRefreshLayoutAction;
import com.jaldaza.ja.model.home.knowledge.adapter.KnowledgeAdapter;
import com.jaldaza.ja.model.home.knowledge.bean.Knowledge;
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

public class KnowledgeSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_search)
    TextView editSearch;
    @BindView(R.id.rv_knowledge)
    RecyclerView rvKnowledge;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Built over knowledgeList in initOnCreate, before any request can return and call
     * notifyDataSetChanged on it.
     */
    KnowledgeAdapter adapter;
    /**
     * The adapter holds this instance, so results are cleared and added in place and the list is
     * never reassigned.
     */
    List<Knowledge> knowledgeList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge_search;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // A span count of 1 gives a single column of results.
        rvKnowledge.setLayoutManager(new GridLayoutManager(this, 1));
        rvKnowledge.setHasFixedSize(true);
        // 20 dp converted to pixels, so the item spacing looks the same across screen densities.
        int paddingSpace = DisplayUtil.dip2px(this, 20);

        rvKnowledge.addItemDecoration(new SimpleDecoration(paddingSpace, 0, paddingSpace, 0, paddingSpace));
        adapter = new KnowledgeAdapter(this, knowledgeList, R.layout.item_knowledge);


        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the current search from id "0" using whatever text is in
                // editSearch at that moment.
                searchData("0", SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more needs the last item's orderBy as its cursor, so with an empty list it
                // ends at once.
                if (!knowledgeList.isEmpty()) {
                    // With 10 results loaded, index is 10 and get(9) supplies the orderBy cursor
                    // for the next page.
                    int index = knowledgeList.size();
                    Knowledge knowledge = knowledgeList.get(index - 1);
                    searchData(knowledge.getOrderBy(), SmartRefreshLayoutAction.ACTION_LOAD_MORE);
                } else {
                    srl.finishLoadMore();
                }
            }
        });

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes knowledgeList directly.
                Knowledge knowledge = knowledgeList.get(position);
                Intent intent = new Intent(activity, KnowledgeDetailsActivity.class);
                // Uses the same "knowledge" key that KnowledgeDetailsActivity reads.
                intent.putExtra("knowledge", knowledge);
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rvKnowledge.setAdapter(adapter);


        // Only the search action is handled; other editor actions return false and keep their
        // default handling.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏键盘
                    // hideSoftInputFromWindow is called only if the input method reports itself
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // A new search always starts from the first page and goes through the refresh
                    // path, so the old results are cleared on success.
                    searchData("0", SmartRefreshLayoutAction.ACTION_REFRESH);
                    // Returning true marks the action as consumed.
                    return true;
                }
                return false;
            }
        });
        // Runs once on open; with editSearch still empty, the title filter is sent as an empty
        // string.
        searchData("0", SmartRefreshLayoutAction.ACTION_REFRESH);

    }


    /**
     * Reads editSearch at send time, so a load-more uses the current text even if it changed after
     * the last search.
     */
    private void searchData(String id, SmartRefreshLayoutAction action) {
        initData(DataBuilder.getBuilder()
                .put("id", id)
                .put("title", editSearch.getText().toString().trim())
                .build(), action);
    }

    /**
     * Sends the body to app/knowledge/pageList. On success a refresh replaces the results and a
     * load-more appends to them. On error the results are kept and only the matching indicator is
     * finished with false.
     */
    private void initData(String data, SmartRefreshLayoutAction action) {
        RetrofitUtil.url("app/knowledge/pageList").data(data).launch(new ObjectListCallbackImpl<Knowledge>() {
            @Override
            protected void afterSuccess(List<Knowledge> list) {
                if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                    srl.finishRefresh(true);
                    knowledgeList.clear();
                } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                    srl.finishLoadMore(true);
                }
                knowledgeList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                    srl.finishRefresh(false);
                } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                    srl.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Bound to the back icon; it gives the same result as the system back action.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        onBackPressed();
    }
}
