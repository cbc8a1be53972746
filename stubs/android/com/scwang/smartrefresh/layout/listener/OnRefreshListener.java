/*
 * Small working replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served):
 * the listener that SmartRefreshLayout calls when the user pulls down to refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Load the data again, then call finishRefresh on the layout. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
