/*
 * Shows the find tab by giving BaseFragment its layout resource. getInstance makes a fresh
 * fragment, and view setup adds nothing more.
 */
package com.jaldaza.ja.model.find;

import android.os.Bundle;
import android.view.View;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseFragment;

public class FindFragment extends BaseFragment {

    public static FindFragment getInstance() {
        return new FindFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initOnCreateView(View rootView, Bundle savedInstanceState) {
    }
}
