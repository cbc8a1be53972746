package com.jaldaza.ja.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.base.MultiItemAdapter;
import com.jaldaza.ja.base.MultiItemTypeSupport;

import java.util.List;

/**
 * Adapter over the shared multi-type base, which it extends raw; its type parameter T is not
 * used.
 */
public class AllNewsAdapter<T> extends MultiItemAdapter {

    public AllNewsAdapter(Context context, List datas, MultiItemTypeSupport support) {
        super(context,datas,support);

    }

    /**
     * This override does no work, so rows are never filled in through this path.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void bindHolder(CommonHolder holder, Object data, int i) {

    }


}
