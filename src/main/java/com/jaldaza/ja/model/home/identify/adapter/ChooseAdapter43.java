/*
 * Lists LoginDictionary season entries through BaseRecyclerViewAdapter, one row per entry, each
 * built from the layout passed in as resourceId.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.LoginDictionary;

import java.util.List;

public class ChooseAdapter43 extends BaseRecyclerViewAdapter<LoginDictionary.DictionarySeasonList> {
    public ChooseAdapter43(Context context, List<LoginDictionary.DictionarySeasonList> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    protected void init(View holder, LoginDictionary.DictionarySeasonList bean) {
        // Only the season string is shown. The layout must hold a TextView with this id; without
        // one the lookup yields null and the next call fails.
        TextView tv = holder.findViewById(R.id.tv);
        tv.setText(bean.getSeason());
    }
}
