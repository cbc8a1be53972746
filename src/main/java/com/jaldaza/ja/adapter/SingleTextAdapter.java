/*
 * RecyclerView adapter that writes each string into the row's tv TextView. Inflation and click
 * handling are left to BaseRecyclerViewAdapter.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SingleTextAdapter extends BaseRecyclerViewAdapter<String> {
    public SingleTextAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void init(View v, String item) {
        TextView textView = v.findViewById(R.id.tv);
        textView.setText(item);
    }

    /**
     * Swaps in the new list reference without copying it, then redraws every row.
     */
    public void update(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
