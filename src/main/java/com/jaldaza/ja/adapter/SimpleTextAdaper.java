/*
 * Shows each string of the list in the TextView with id tv, which must exist in the row layout
 * passed to the constructor.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;

import java.util.List;

public class SimpleTextAdaper extends CommonAdapter<String> {
    public SimpleTextAdaper(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, String s, int position) {
        TextView textView = holder.getView(R.id.tv);
        textView.setText(s);
    }

}
