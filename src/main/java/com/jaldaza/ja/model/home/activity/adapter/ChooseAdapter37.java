/*
 * Shows a list of strings, one per row, by writing each into the row's tv text view; update swaps
 * in a new list and redraws every row.
 */
package com.jaldaza.ja.model.home.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;

import java.util.List;

public class ChooseAdapter37 extends CommonAdapter<String> {


    public ChooseAdapter37(Context mContext, List<String> mDatas, int mItemLayoutId) {
        super(mContext, mDatas, mItemLayoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, String itemBean, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv)).setText(itemBean);
    }

    public void update(List<String> datas) {
        // The passed list replaces the old one by reference, so later changes to it appear after
        // the next redraw.
        mDatas = datas;
        notifyDataSetChanged();
    }

}
