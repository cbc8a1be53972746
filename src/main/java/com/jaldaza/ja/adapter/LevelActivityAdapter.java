/*
 * Fills membership price rows from a list of level activities, showing each entry's price total
 * and month total. The row whose holder reports position 0 gets the selected-price background.
 */
package com.jaldaza.ja.adapter;

import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonBaseAdapter;
import com.jaldaza.ja.bean.LevelActivity;

import java.util.List;

public class LevelActivityAdapter extends CommonBaseAdapter<LevelActivity> {

    public LevelActivityAdapter(List<LevelActivity> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_price;
    }

    @Override
    public void setData(ViewHolder holder, LevelActivity data) {
        TextView tvMoney = (TextView) holder.getView(R.id.tvMoney);
        TextView tvMonth = (TextView) holder.getView(R.id.tvMonth);
        tvMoney.setText(String.valueOf(data.getPriceSum()));
        tvMonth.setText(String.valueOf(data.getMonthSum()));
        // Only position 0 gets a background call in this method; other positions receive none
        // here.
        if (holder.getPosition() == 0){
            View convertView = holder.getConvertView();
            convertView.setBackground(convertView.getResources().getDrawable(R.drawable.bg_vip_price_selected,convertView.getContext().getTheme()));
        }
    }
}
