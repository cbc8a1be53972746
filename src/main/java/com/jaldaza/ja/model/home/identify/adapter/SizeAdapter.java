/*
 * Lists LoginDictionary size entries through BaseRecyclerViewAdapter, with each row built from the
 * layout passed in as resourceId.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.LoginDictionary;

import java.util.List;

public class SizeAdapter extends BaseRecyclerViewAdapter<LoginDictionary.DictionarySize> {
    public SizeAdapter(Context context, List<LoginDictionary.DictionarySize> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    protected void init(View holder, LoginDictionary.DictionarySize bean) {
        // Only the size value is shown. The row layout needs a TextView with this id, since
        // findViewById returns null when none matches.
        TextView tv = holder.findViewById(R.id.tv);
        tv.setText(bean.getSize());
    }
}
