/*
 * Shows a paged list of ActionBean entries fetched from app/activity/myList in a single-column
 * RecyclerView with pull-to-refresh and load-more. initData sets up the layout, adapter and
 * listeners and requests page 1. getList posts the page number and, on success, replaces the
 * shared list for page 1 or appends to it for later pages, then redraws the adapter. mCurrent
 * tracks the last page requested and is reset to 1 by refresh. Tapping a row opens
 * DetailsActivity38 with that row's id.
 */
package com.jaldaza.ja.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.model.home.activity.adapter.ActionAdapter37;
import com.jaldaza.ja.model.home.activity.bean.ActionBean;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe : 我的活动
 **/
public class MyActionActivity41 extends BaseActivity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_page_title)
	TextView  tvPageTitle;
	@BindView(R.id.rv_action)
	RecyclerView rvAction;

	@BindView(R.id.srl)
	SmartRefreshLayout srl;

	/**
	 * The list below is handed to adapter37 by reference; getList changes it in place, so
	 * notifyDataSetChanged is enough to show new rows.
	 */
	ActionAdapter37 adapter37;
	List<ActionBean> list =  new ArrayList<>();

	/**
	 * Page counter starting at 1; page 1 means replace and any higher page means append.
	 */
	int mCurrent = 1;


	@Override
	protected void initOnCreate(Bundle savedInstanceState) {
		initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.my_action));
		initView();
		initData();
	}

	private void initData() {
		// A grid with a span count of 1 lays rows out as a single column.
		rvAction.setLayoutManager(new GridLayoutManager(this,1));
		getList(mCurrent);
		adapter37 = new ActionAdapter37(activity,list, R.layout.item_exchage37);
		adapter37.setType2(2);
		rvAction.setAdapter(adapter37);
		adapter37.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(activity,DetailsActivity38.class);
				// The clicked row's id goes under the ACTIONID key; position indexes the same list
				// the adapter shows.
				intent.putExtra("ACTIONID",list.get(position).getId());

				startActivity(intent);
			}

			@Override
			public void onItemLongClick(View view, int position) {

			}
		});

		srl.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				mCurrent = 1;
				getList(mCurrent);
			}
		});

		srl.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// With no loaded items, load-more does not advance the page and only finishes the
				// loading indicator.
				if (!list.isEmpty()) {
					// Example: with rows from page 1 loaded, mCurrent becomes 2 and getList asks
					// for page 2, whose rows are appended.
					mCurrent++;
					getList(mCurrent);
				}
				srl.finishLoadMore();
			}
		});


	}

	private void getList(int current) {
		RetrofitUtil.url("app/activity/myList")
				.data(DataBuilder.getBuilder()
						.put("current",current)
						.build())
				.launch(new DefaultRequestCallbackImpl() {
					@Override
					public void onSuccess(Object object) {
						// The answer can come after the activity is destroyed and its views are
						// cleared.
						if (srl == null) {
							return;
						}
						// The captured current, not mCurrent, decides the mode, so each reply is
						// handled according to the page it was requested for.
						if (current == 1){
							srl.finishRefresh();
							list.clear();
						}else {
							srl.finishLoadMore();
						}

						// The response object is turned back into JSON and parsed as an ActionBean
						// array before being added.
						list.addAll(GsonUtil.fromJsonArray(GsonUtil.toJson(object),ActionBean.class));

						adapter37.notifyDataSetChanged();
					}

					// A failed refresh ends its indicator too, so that the next pull can start.
					@Override
					public void onError(int error, String msg) {
						super.onError(error, msg);
						if (srl != null && current == 1) {
							srl.finishRefresh();
						}
					}
				});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_action41;
	}

	private void initView() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields to this activity's views after super.onCreate returns.
		ButterKnife.bind(this);
	}
}
