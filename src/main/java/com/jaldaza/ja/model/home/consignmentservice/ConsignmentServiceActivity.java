/*
 * Reads the consignment total once per creation: toolbar setup runs first, then the request, and
 * tvNum changes only inside afterSuccess, so until then it keeps whatever text the layout gives
 * it.
 */
package com.jaldaza.ja.model.home.consignmentservice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;

/**
 * Consignment service entry screen. It shows the consignment count from the server and opens
 * ApplyForConsignmentActivity when the apply button is tapped.
 */
public class ConsignmentServiceActivity extends BaseActivity {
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
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.scrollView3)
    NestedScrollView scrollView3;
    @BindView(R.id.newer_have_to_see)
    TextView newerHaveToSee;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consignment_service46;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.ConsignmentService));
        // The ObjectCallbackImpl type argument makes the response data arrive as a Long.
        RetrofitUtil.url("app/consignment/getSum").launch(new ObjectCallbackImpl<Long>() {
            @Override
            protected void afterSuccess(Long data) {
                // String.valueOf picks its Object overload for a Long, so e.g. 12 shows as 12 and
                // a null shows the text null rather than throwing.
                tvNum.setText(String.valueOf(data));
            }
        });
    }

    /**
     * Bound straight to btn_apply_for_consignment, which has no field in this class.
     */
    @OnClick(R.id.btn_apply_for_consignment)
    public void onClick() {
        // The button opens the form with no extras, so the form always starts empty.
        startActivity(new Intent(this, ApplyForConsignmentActivity.class));
    }

}
