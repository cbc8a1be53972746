/*
 * Generic RecyclerView adapter with a single view type. Every row inflates itemLayoutId into a
 * MyViewHolder. On bind, the subclass's init receives the row view and its list item. When a click
 * listener has been set, each bound row also reports its bound position on a click.
 */
package com.jaldaza.ja.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so subclasses may
     * replace it.
     */
    protected List<T> list;
    protected Context context;
    protected int itemLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        View v;

        public MyViewHolder(View v) {
            super(v);
            this.v = v;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rv, final int position) {
        if (rv instanceof MyViewHolder) {
            MyViewHolder vh = (MyViewHolder) rv;
            if (mOnItemClickListener != null) {
                // The position is stored in the row's tag when the row is bound, and the click
                // reports that value. Rows bound before a listener was set get no click handler
                // until they are bound again.
                vh.itemView.setTag(position);
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                    }
                });
            }
            // The position must be within the list, since list.get runs on every bind.
            init(vh.v, list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract void init(View v, T item);

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
