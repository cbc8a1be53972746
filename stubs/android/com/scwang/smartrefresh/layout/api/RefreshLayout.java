/*
 * Small working replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served):
 * the layout as its listeners receive it, with the members the app calls on SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Starts loading more as if the user had pulled up; false when a refresh or load is running. */
    boolean autoLoadMore();

    void finishRefresh();

    /** @param success whether the data came; this replacement shows both ends alike */
    void finishRefresh(boolean success);

    void finishLoadMore();

    /** @param success whether the data came; this replacement shows both ends alike */
    void finishLoadMore(boolean success);
}
