/*
 * Shows the buy tab by giving BaseFragment its layout resource. getInstance makes a fresh
 * fragment, and view setup adds nothing more.
 */
package com.jaldaza.ja.model.buy;

import android.os.Bundle;
import android.view.View;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseFragment;

public class BuyFragment extends BaseFragment {

    public static BuyFragment getInstance() {
        return new BuyFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_buy;
    }

    @Override
    protected void initOnCreateView(View rootView, Bundle savedInstanceState) {
    }
}
