/*
 * Adapter for MyIdentifyBean items on BaseRecyclerViewAdapter, using a row layout passed in as
 * resourceId. Its init reads nothing from the bean and sets no view.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;

import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.model.home.identify.bean.MyIdentifyBean;

import java.util.List;

public class MyIdentifyAdapter extends BaseRecyclerViewAdapter<MyIdentifyBean> {
    public MyIdentifyAdapter(Context context, List<MyIdentifyBean> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    protected void init(View holder, MyIdentifyBean bean) {

    }
}
