package com.jaldaza.ja.base;

/**
 * Tells MultiItemAdapter which view type each item has and which layout each type inflates.
 */
public interface MultiItemTypeSupport<T> {

    /**
     * Receives a value that getItemViewType returned.
     */
    int getLayoutId(int itemType);

    /**
     * The returned value becomes the RecyclerView view type of the row.
     */
    int getItemViewType(int position, T data);
}
