/*
 * Shows Identify records from the app/jerseyIdentify/myList endpoint in a single-column
 * RecyclerView with pull-to-refresh and load-more, and opens DetailsActivity45 for a tapped row.
 * initData drives both gestures: an id of 0 reloads and replaces mList, while any other id, taken
 * from the last row, is sent for load-more and the result is appended. mList is the list handed to
 * IdentifyAdapter and is changed in place before notifyDataSetChanged. After each response
 * SmartRefreshLayout is told success or failure so its indicator stops.
 */
package com.jaldaza.ja.model.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.IdentifyAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.bean.Identify;
import com.jaldaza.ja.model.home.identify.activity.DetailsActivity45;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MeIdentifyActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private IdentifyAdapter mAdapter;
    /**
     * Rows shown by the adapter; its last element's id is the value sent for load-more, and
     * clicked positions index into it.
     */
    private ArrayList<Identify> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_recyclerview_with_refresh;
    }

    @Override
    protected void initOnCreate(@Nullable Bundle savedInstanceState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.myIdentify));
        // A span count of 1 makes the grid lay items out as a vertical single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        // Declares that the RecyclerView's own size does not depend on its content, so item
        // changes do not re-measure the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        mList = new ArrayList<>();
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new IdentifyAdapter(MeIdentifyActivity.this, mList, R.layout.item_me_identify);
        recyclerView.setAdapter(mAdapter);
        // 请求数据
        initData(0);

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(0);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no rows there is no last id to send, so the load-more indicator is closed
                // without a request; if the last row's id is 57, the request sends id=57.
                if (mList.size() == 0) {
                    srl.finishLoadMore();
                } else {
                    initData(mList.get(mList.size() - 1).getId());
                }
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, DetailsActivity45.class);
                // Passes the tapped row's id under the key "IDENTITYID", using position as an
                // index into mList.
                intent.putExtra("IDENTITYID", mList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * id selects the mode: 0 means refresh, any other value is sent as the last loaded row's id
     * for load-more, and both callbacks branch on the same value to close the matching indicator.
     */
    private void initData(int id) {
        RetrofitUtil.url("app/jerseyIdentify/myList")
                .data(DataBuilder.getBuilder()
                        .put("id", id)
                        .build())
                .launch(new ObjectListCallbackImpl<Identify>() {
                    @Override
                    protected void afterSuccess(List<Identify> data) {
                        // The list is cleared only once the response arrives, so old rows stay
                        // visible while the refresh runs.
                        if (id == 0) {
                            srl.finishRefresh(true);
                            mList.clear();
                        } else {
                            srl.finishLoadMore(true);
                        }
                        // For load-more the new rows go after the existing ones, so the next
                        // load-more sends the last id of this batch; an empty batch leaves that id
                        // unchanged.
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(int error, String msg) {
                        super.onError(error, msg);
                        if (id == 0) {
                            // On failure mList is left as it was, so a failed refresh keeps the
                            // old rows; false tells SmartRefreshLayout the operation failed.
                            srl.finishRefresh(false);
                        } else {
                            srl.finishLoadMore(false);
                        }
                    }
                });
    }
}
