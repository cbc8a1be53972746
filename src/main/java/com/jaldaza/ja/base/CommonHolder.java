package com.jaldaza.ja.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for CommonAdapter and MultiItemAdapter; child views are looked up once and cached.
 */
public class CommonHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();

    public CommonHolder(View itemView) {
        super(itemView);
    }

    /**
     * Generic so callers can assign without a cast; null when the row has no view with this id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // A missing id caches null, so it is searched again on each call.
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked: a wrong view type fails with ClassCastException where the caller assigns the
        // result.
        return (T) view;
    }

    /**
     * The view must be a TextView (or subclass) in the row's layout.
     */
    public void setText(int viewId, String text) {
        // Throws NullPointerException when the row has no view with this id.
        TextView tv = getView(viewId);
        tv.setText(text);
    }
}
