/*
 * Shows the price options of the second member type, keeps the user's pick, and turns a confirmed
 * payment into a buy request. The grid is filled and the first option preselected when the view is
 * created. The open button hands the selected option's id and price sum to a reused pay sheet. The
 * sheet then calls back into onCallback with an id and price map, which is posted to the server.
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

/**
 * Same screen as the senior member one but for the second member type; the pay sheet reports
 * back through onCallback.
 */
public class VIPMemberFragment extends BaseFragment implements CallBackListener<Map<String, Integer>> {
    @BindView(R.id.gridView)
    GridView gridView;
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
     * Created lazily in dialog and then kept for later purchases.
     */
    private PaySheetFragment mPaySheetFragment;
    /**
     * Assigned the first option during view setup; taps only replace it, so it holds a value
     * before the open button can be pressed.
     */
    private LevelActivity selectedItemData;

    public static VIPMemberFragment getInstance() {
        return new VIPMemberFragment();
    }

    @Override
    protected void initOnCreateView(View view, Bundle savedInstanceState) {
        // Takes entry 1 of the shared member type list, which therefore needs at least two
        // entries, and its option list needs at least one item.
        final List<LevelActivity> levelActivities = CommonDataUtil.MEMBER_TYPES_LIST.get(1).getLevelActivities();
        LevelActivityAdapter adapter =new LevelActivityAdapter(levelActivities);
        // One column per option puts every option in a single row; four options give four columns.
        gridView.setNumColumns(levelActivities.size());
        gridView.setHorizontalSpacing(DisplayUtil.dip2px(JaApplication.getApplication(),10f));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into the list the adapter shows.
                selectedItemData = levelActivities.get(position);
                int itemCount = parent.getCount();
                // Every child is repainted on each tap, so only the tapped cell keeps the selected
                // background.
                for (int i =0; i < itemCount; i++){
                    View child = parent.getChildAt(i);
                    if (child == view){
                        // Drawables are resolved against the view's theme, so any theme attributes
                        // they reference are applied.
                        child.setBackground(getResources().getDrawable(R.drawable.bg_vip_price_selected,view.getContext().getTheme()));
                    }else {
                        child.setBackground(getResources().getDrawable(R.drawable.bg_vip_price_normal,view.getContext().getTheme()));
                    }
                }

            }
        });
        // The first option is chosen by default without changing any cell's background.
        selectedItemData = levelActivities.get(0);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_vip_member;
    }

    @OnClick(R.id.et_answer)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_answer:
                // Sends the sum of the option's price, paired with its id.
                dialog(selectedItemData.getId(),selectedItemData.getPriceSum());
                break;
            default:
                break;
        }
    }

    /**
     * Reuses one pay sheet and swaps its arguments each time.
     */
    public void dialog(int id, int price) {
        if (mPaySheetFragment == null) {
            mPaySheetFragment =  PaySheetFragment.newInstance();

        }
        // Arguments are rebuilt on every call, so the reused sheet reads the current id and price
        // under the keys that onCallback reads back.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("price", price);
        mPaySheetFragment.setArguments(bundle);
        // Reassigned each time so the sheet reports to this fragment.
        mPaySheetFragment.setCallBackListener(this);
        mPaySheetFragment.show(getChildFragmentManager(), "payDialog");
    }

    @Override
    public void onCallback(Map<String, Integer> data) {
        // The map values go straight into the request body, e.g. id 5 and price 30 become those
        // two fields; a success response triggers no further action here.
        RetrofitUtil
                .url("app/order/buyMember")
                .data(DataBuilder.getBuilder()
                        .put("id", data.get("id"))
                        .put("price", data.get("price"))
                        .build()
                )
                .launch(new DefaultRequestCallbackImpl() {
                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }
}
