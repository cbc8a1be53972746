/*
 * Small working replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served):
 * the listener that SmartRefreshLayout calls when the user pulls up at the end to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** Load the next page, then call finishLoadMore on the layout. */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
