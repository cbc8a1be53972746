/*
 * Lists LoginDictionary certificate entries through BaseRecyclerViewAdapter, building each row
 * from the layout passed in as resourceId.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.LoginDictionary;

import java.util.List;

public class BookAdapter extends BaseRecyclerViewAdapter<LoginDictionary.DictionaryCertificateList> {
    public BookAdapter(Context context, List<LoginDictionary.DictionaryCertificateList> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    protected void init(View holder, LoginDictionary.DictionaryCertificateList bean) {
        // Each row shows only the certificate string. The row layout must contain a TextView with
        // this id, because findViewById returns null when nothing matches and setText would then
        // fail.
        TextView tv = holder.findViewById(R.id.tv);
        tv.setText(bean.getCertificate());
    }
}
