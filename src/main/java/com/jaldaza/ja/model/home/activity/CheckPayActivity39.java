/*
 * Shows a payment-information screen from layout activity_check_pay39 and sets up its back button
 * and page title. The pay number, time and price views are bound but are not filled here.
 */
package com.jaldaza.ja.model.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;

public class CheckPayActivity39 extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_pay39;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(ivBack, true,0, tvPageTitle, getString(R.string.pay_information));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up from the window, so the content view must be in place by this
        // point.
        ButterKnife.bind(this);
    }


}
