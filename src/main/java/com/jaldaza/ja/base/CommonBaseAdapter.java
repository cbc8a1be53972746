/*
 * Gives ListView and GridView rows view recycling. getView inflates the subclass's layout only
 * when no recycled row is offered, stores a ViewHolder on the new row as its tag, and takes that
 * holder back from the tag when the row is reused. The holder's position is updated before each
 * setData call, and the holder caches child lookups by id, so repeat binds skip findViewById.
 */
package com.jaldaza.ja.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter with one item layout; subclasses give the layout and fill each row.
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {
    protected List<T> mDatas;

    public CommonBaseAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing; getItem is
        // then never called.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null convertView was made by this adapter on an earlier call, so it carries a
        // ViewHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This is set before setData so that getPosition inside setData reports the row's current
        // index, not the index it had before it was recycled.
        holder.mPosition = position;
        setData(holder, getItem(position));
        return convertView;
    }

    /**
     * The item layout.
     */
    public abstract int getLayoutId();

    /**
     * Fills one row; holder.getPosition() is its index in the list.
     */
    public abstract void setData(ViewHolder holder, T data);

    /**
     * Keeps a row's child views after the first lookup.
     */
    public static class ViewHolder {
        private SparseArray<View> mViews = new SparseArray<>();
        private View mConvertView;
        private int mPosition;

        ViewHolder(View convertView) {
            this.mConvertView = convertView;
        }

        public View getView(int viewId) {
            View view = mViews.get(viewId);
            // If a view id is not in the layout, null is cached, and it is looked up again on
            // every later call.
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return view;
        }

        public int getPosition() {
            return mPosition;
        }

        public View getConvertView() {
            return mConvertView;
        }
    }
}
