/*
 * Shows a paged list of knowledge entries fetched from the server and lets the user open, publish
 * or search them. knowledgeList is the single list that the adapter, the refresh listeners and the
 * network callback all share. A first load or a pull-to-refresh asks for id "0" and replaces the
 * list. A load-more sends the orderBy of the last loaded entry as a cursor and appends the result.
 * Tapping an entry hands it to KnowledgeDetailsActivity, the push button opens ReleaseActivity,
 * and the search box opens KnowledgeSearchActivity.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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

public class KnowledgeActivity extends BaseActivity {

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
    @BindView(R.id.edit_search)
    TextView editSearch;
    @BindView(R.id.rv_knowledge)
    RecyclerView rvKnowledge;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Created in initData over knowledgeList; the network callback calls notifyDataSetChanged on
     * it, so it must exist before the first request is sent.
     */
    KnowledgeAdapter adapter;
    /**
     * The adapter holds this instance, so the list is only ever cleared and added to in place and
     * never reassigned.
     */
    List<Knowledge> knowledgeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        // tvPush gets the click listener, so the toolbar's push button opens ReleaseActivity.
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.knowledge), tvPush, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ReleaseActivity.class));
            }
        });
    }

    private void initData() {
        // A GridLayoutManager with a span count of 1 lays the entries out as a single column.
        rvKnowledge.setLayoutManager(new GridLayoutManager(this, 1));
        rvKnowledge.setHasFixedSize(true);
        // 20 dp converted to pixels with DisplayUtil, so the spacing looks the same across screen
        // densities.
        int paddingSpace = DisplayUtil.dip2px(this, 20);
        rvKnowledge.addItemDecoration(new SimpleDecoration(paddingSpace, 0, paddingSpace, 0, paddingSpace));
        adapter = new KnowledgeAdapter(this, knowledgeList, R.layout.item_knowledge);

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from id "0", the same request as the first load, and
                // replaces the list on success.
                searchData("0", SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With nothing loaded there is no cursor to continue from, so load-more ends at
                // once.
                if (!knowledgeList.isEmpty()) {
                    int index = knowledgeList.size();
                    // The last item's orderBy is the cursor for the next page; with 10 entries
                    // loaded, index is 10 and get(9) supplies it.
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
                // The adapter position is used directly as an index into knowledgeList.
                Knowledge knowledge = knowledgeList.get(position);
                Intent intent = new Intent(activity, KnowledgeDetailsActivity.class);
                // Passed as a Serializable extra; KnowledgeDetailsActivity reads it back under the
                // same "knowledge" key, so the two keys must match.
                intent.putExtra("knowledge", knowledge);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        rvKnowledge.setAdapter(adapter);
        // The initial load goes through the refresh path, so it clears the list and finishes the
        // refresh indicator like a pull-to-refresh would.
        searchData("0", SmartRefreshLayoutAction.ACTION_REFRESH);

    }


    /**
     * Builds the request body from the paging cursor ("0" for the first page) and the trimmed
     * search text as the title filter.
     */
    private void searchData(String id, SmartRefreshLayoutAction action) {
        initData(DataBuilder.getBuilder()
                .put("id", id)
                .put("title", editSearch.getText().toString().trim())
                .build(), action);
    }

    /**
     * Sends the body to app/knowledge/pageList. On success a refresh replaces the list and a
     * load-more appends to it. On error the list is left as it was, and only the matching
     * indicator is finished with false.
     */
    private void initData(String data, SmartRefreshLayoutAction action) {
        RetrofitUtil.url("app/knowledge/pageList").data(data).launch(new ObjectListCallbackImpl<Knowledge>() {
            @Override
            protected void afterSuccess(List<Knowledge> list) {
                if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                    srl.finishRefresh(true);
                    // The clear runs only on success, so a failed refresh keeps the entries that
                    // were already shown.
                    knowledgeList.clear();
                } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                    srl.finishLoadMore(true);
                }
                // Entries are added in the order the server returns them; an empty page adds
                // nothing and leaves the last cursor unchanged.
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
     * In this screen the search box is not edited in place; a tap opens KnowledgeSearchActivity.
     */
    @OnClick(R.id.edit_search)
    public void onClick() {
        startActivity(new Intent(this, KnowledgeSearchActivity.class));
    }
}
