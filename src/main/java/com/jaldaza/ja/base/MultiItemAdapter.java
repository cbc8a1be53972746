package com.jaldaza.ja.base;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Recycler adapter whose rows may use different layouts, chosen by a MultiItemTypeSupport.
 */
public abstract class MultiItemAdapter<T> extends CommonAdapter<T> {
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        // 0 is never inflated, because getLayoutId is overridden to ask the type support.
        super(context, datas, 0);
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        // The type computed here is the one getLayoutId and bindHolder receive for this row.
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mMultiItemTypeSupport.getLayoutId(viewType);
    }

    /**
     * Hands bindHolder the row's view type, not its position, as its third argument.
     */
    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // The type is the value getItemViewType gave for this row.
        bindHolder(holder, mDatas.get(position), holder.getItemViewType());
    }

    /**
     * Spelled with a lower-case "i", as HomeFragment calls it.
     */
    public void setOnitemClickListener(OnItemClickListener onItemClickListener) {
        setOnItemClickListener(onItemClickListener);
    }
}
