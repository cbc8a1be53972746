/*
 * Binds MyActionBean items to rows through BaseRecyclerViewAdapter's init hook. The hook looks up
 * the row's image and text views and hides tv_under, and no bean data is written into the row
 * here.
 */
package com.jaldaza.ja.model.home.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.model.home.activity.bean.MyActionBean;

import java.util.List;

public class MyActionAdapter41 extends BaseRecyclerViewAdapter<MyActionBean> {


    public MyActionAdapter41(Context context, List<MyActionBean> lsitData, int layoutId) {
        super(context, lsitData, layoutId);
    }

    @Override
    protected void init(View view, MyActionBean myActionBean) {
        ImageView imgPic = view.findViewById(R.id.img_pic);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvPlace = view.findViewById(R.id.tv_place);
        TextView tvType = view.findViewById(R.id.tv_type);
        TextView tvUnder = view.findViewById(R.id.tv_under);
        // GONE removes the label from layout, so it takes up no space.
        tvUnder.setVisibility(View.GONE);

    }
}
