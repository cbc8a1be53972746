/*
 * Tells a news load whether to replace the list or append to it.
 */
package com.jaldaza.ja.bean;

public enum SmartRefreshLayoutAction {
    /**
     * 刷新
     */
    ACTION_REFRESH,
    /**
     * 加载
     */
    ACTION_LOAD_MORE
}
