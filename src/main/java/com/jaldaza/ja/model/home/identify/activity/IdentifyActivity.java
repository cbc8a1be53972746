/*
 * Shows a one-column list of jersey identification courses fetched once from the server when the
 * screen is created. The course list starts empty, is handed to the adapter, and is filled in
 * place when the request answers, so the adapter and the click handler read the same list. Tapping
 * a row passes that course's url to WebViewActivity, while the toolbar's push view opens
 * ReleaseIdentityActivity.
 */
package com.jaldaza.ja.model.home.identify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.model.home.identify.adapter.IdentifyAdapter42;
import com.jaldaza.ja.model.home.identify.bean.IdentifyBean;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Jersey identification, opened from Home's first small card: lists the identification courses
 * (app/jerseyIdentify/courseList); a tapped course opens its page in WebViewActivity, and the
 * toolbar's publish button opens ReleaseIdentityActivity.
 */
public class IdentifyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Shared with the adapter, so every change is followed by a notify call.
     */
    List<IdentifyBean> courseList = new ArrayList<>();
    /**
     * Created in initOnCreate before the request is launched, so afterSuccess always finds it set.
     */
    IdentifyAdapter42 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.jersey_identify), tvPush, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ReleaseIdentityActivity.class));
            }
        });
        // One span makes the grid behave as a single-column vertical list.
        rvCourse.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new IdentifyAdapter42(this, courseList, R.layout.item_identify42);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // WebViewActivity loads the extra as a URL: the course's page.
                Intent intent = new Intent(activity, WebViewActivity.class);
                // position indexes courseList itself, the list the adapter draws from, so the
                // tapped row and the url agree.
                intent.putExtra("HTMLCONTENT", courseList.get(position).getUrl());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rvCourse.setAdapter(adapter);
        // Launched after the adapter is attached. The answer only appends to the list, so rows
        // appear once it arrives and an empty result leaves the screen empty.
        RetrofitUtil.url("app/jerseyIdentify/courseList").launch(new ObjectListCallbackImpl<IdentifyBean>() {
            @Override
            protected void afterSuccess(List<IdentifyBean> result) {
                courseList.addAll(result);
                // Needed because the list was changed behind the adapter; without it the new rows
                // would not be drawn.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
