/*
 * Shows plain strings as rows through BaseRecyclerViewAdapter, one string per row.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SimplerListAdapter extends BaseRecyclerViewAdapter<String> {
    public SimplerListAdapter(Context context, List<String> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    protected void init(View holder, String bean) {
        // Each string is displayed exactly as given. The row layout must provide a TextView with
        // this id.
        TextView tv = holder.findViewById(R.id.tv);
        tv.setText(bean);
    }
}
