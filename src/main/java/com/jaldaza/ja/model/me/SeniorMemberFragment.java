/*
 * Shows the price options of the first member type in a one-row grid, tracks which option the user
 * picked, opens a pay sheet for it, and sends the purchase request when the sheet reports back.
 * initOnCreateView fills the grid and preselects the first option. A tap on the open button passes
 * the selected option's id and price sum to dialog. The pay sheet then calls onCallback with an id
 * and price map, which becomes the request body.
 */
package com.jaldaza.ja.model.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.JaApplication;
import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.LevelActivityAdapter;
import com.jaldaza.ja.base.BaseFragment;
import com.jaldaza.ja.bean.LevelActivity;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.CallBackListener;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.view.PaySheetFragment;

import java.util.List;
import java.util.Map;

public class SeniorMemberFragment extends BaseFragment implements CallBackListener<Map<String, Integer>> {
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.dividerLineHeight12)
    View dividerLineHeight12;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.super_title)
    TextView superTitle;
    @BindView(R.id.tv_sub_title1)
    TextView tvSubTitle1;
    @BindView(R.id.tv_sub_title1_detail)
    TextView tvSubTitle1Detail;
    @BindView(R.id.tv_sub_title2)
    TextView tvSubTitle2;
    @BindView(R.id.tv_sub_title1_detai2)
    TextView tvSubTitle1Detai2;
    @BindView(R.id.et_answer)
    Button openMember;

    /**
     * Created on first use and then reused for every later purchase.
     */
    private PaySheetFragment mPaySheetFragment;
    /**
     * Set to the first option during view setup and replaced on each grid tap; the open button
     * reads it, so it must be set by then.
     */
    private LevelActivity selectedItemData;

    public static SeniorMemberFragment getInstance() {
        return new SeniorMemberFragment();
    }

    @Override
    protected void initOnCreateView(View view, Bundle savedInstanceState) {
        // Reads the level activities of entry 0; the list must hold at least one item, since the
        // preselection below calls get(0).
        final List<LevelActivity> levelActivities = CommonDataUtil.MEMBER_TYPES_LIST.get(0).getLevelActivities();
        LevelActivityAdapter adapter =new LevelActivityAdapter(levelActivities);
        // One column per option keeps all options in a single row, e.g. three options give three
        // columns.
        gridView.setNumColumns(levelActivities.size());
        // 10 dp is converted to pixels for the current screen density before it is used as the gap
        // between columns.
        gridView.setHorizontalSpacing(DisplayUtil.dip2px(JaApplication.getApplication(),10f));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the same list the adapter was built from, so the
                // chosen option and the tapped cell stay in step.
                selectedItemData = levelActivities.get(position);
                int itemCount = parent.getCount();
                // Repaints every child: the tapped cell gets the selected background and all
                // others the normal one, e.g. a tap at position 2 of three leaves cells 0 and 1
                // normal.
                for (int i =0; i < itemCount; i++){
                    View child = parent.getChildAt(i);
                    if (child == view){
                        child.setBackground(getResources().getDrawable(R.drawable.bg_vip_price_selected));
                    }else {
                        child.setBackground(getResources().getDrawable(R.drawable.bg_vip_price_normal));
                    }
                }

            }
        });
        // Preselects the first option in data only; no cell background changes until the first
        // tap.
        selectedItemData = levelActivities.get(0);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_senior_member;
    }

    @OnClick(R.id.et_answer)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_answer:
                // The option's price sum, not a single unit price, is what goes to the pay sheet.
                dialog(selectedItemData.getId(),selectedItemData.getPriceSum());
                break;
            default:
                break;
        }
    }

    public void dialog(int id, int price) {
        if (mPaySheetFragment == null) {
            mPaySheetFragment =  PaySheetFragment.newInstance();
        }
        // A fresh bundle replaces the sheet's arguments each time, so a reused sheet shows the
        // latest choice; the keys id and price match those read in onCallback.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("price", price);
        mPaySheetFragment.setArguments(bundle);
        // Set on every show so the payment result reaches this fragment.
        mPaySheetFragment.setCallBackListener(this);
        mPaySheetFragment.show(getChildFragmentManager(), "payDialog");
    }

    @Override
    public void onCallback(Map<String, Integer> data) {
        // Values come back as boxed Integers from the map; a missing key yields null here.
        Integer id = data.get("id");
        Integer price = data.get("price");
        // Posts the chosen id and price to the buy member endpoint; the success override does
        // nothing on this screen.
        RetrofitUtil
                .url("app/order/buyMember")
                .data(DataBuilder.getBuilder()
                        .put("id", id)
                        .put("price", price)
                        .build()
                )
                .launch(new DefaultRequestCallbackImpl() {
                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }
}
