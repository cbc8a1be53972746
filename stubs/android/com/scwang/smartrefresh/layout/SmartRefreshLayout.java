/*
 * Small working replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served;
 * 2.x lives in another package and needs the old support library): pull down to refresh and pull
 * up to load more around one content view, with a spinner in the uncovered space.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (the scrolling view itself, e.g. a RecyclerView or NestedScrollView,
 * asked through canScrollVertically). A drag past the touch slop is taken from the content only
 * when the content can't scroll that way: down at its top refreshes, up at its end loads more;
 * otherwise the content scrolls. The content follows the finger at half speed; released at least
 * the header's height away, it stays there with a spinner until finishRefresh/finishLoadMore.
 * While a refresh or load runs, no other starts and drags go to the content.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** How far the content moves for each pixel the finger moves. */
    private static final float DRAG_RATE = 0.5f;
    /** Height of the header and footer space, in dp. */
    private static final int INDICATOR_HEIGHT_DP = 60;

    private final int touchSlop;
    private final int indicatorHeight;
    private final ProgressBar header;
    private final ProgressBar footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float downY;
    /** 1 while the user pulls down, -1 while pulling up, 0 when no pull is under way. */
    private int dragging;

    /**
     * Only the inflation constructor exists here. The library's SmartRefreshLayout can also be
     * built in code from a Context alone.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) (INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density);
        header = addIndicator(Gravity.TOP);
        footer = addIndicator(Gravity.BOTTOM);
    }

    private ProgressBar addIndicator(int gravity) {
        ProgressBar indicator = new ProgressBar(getContext());
        int size = indicatorHeight / 2;
        LayoutParams params = new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL);
        params.topMargin = params.bottomMargin = (indicatorHeight - size) / 2;
        indicator.setVisibility(GONE);
        addView(indicator, params);
        return indicator;
    }

    /** The child that is not a spinner (the one the layout file puts inside). */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(event.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: follow it here, so that a still content can be pulled.
                downY = event.getY();
                dragging = 0;
                return state == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(event.getY())) {
                    float offset = (event.getY() - downY - dragging * touchSlop) * DRAG_RATE;
                    getContent().setTranslationY(dragging > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
                release(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(false);
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull once the finger is past the touch slop towards an edge the content is at. */
    private boolean startDrag(float y) {
        View content = getContent();
        float distance = y - downY;
        if (dragging == 0 && state == IDLE && content != null && Math.abs(distance) > touchSlop) {
            if (distance > 0 && refreshListener != null && !content.canScrollVertically(-1)) {
                dragging = 1;
            } else if (distance < 0 && loadMoreListener != null && !content.canScrollVertically(1)) {
                dragging = -1;
            }
        }
        return dragging != 0;
    }

    private void release(boolean fingerUp) {
        int direction = dragging;
        dragging = 0;
        if (direction == 0) {
            return;
        }
        if (fingerUp && Math.abs(getContent().getTranslationY()) >= indicatorHeight) {
            start(direction > 0 ? REFRESHING : LOADING);
        } else {
            getContent().setTranslationY(0);
        }
    }

    private void start(int what) {
        state = what;
        dragging = 0;
        (what == REFRESHING ? header : footer).setVisibility(VISIBLE);
        getContent().setTranslationY(what == REFRESHING ? indicatorHeight : -indicatorHeight);
        if (what == REFRESHING) {
            refreshListener.onRefresh(this);
        } else {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void finish(int what) {
        if (state != what) {
            return;
        }
        state = IDLE;
        (what == REFRESHING ? header : footer).setVisibility(GONE);
        // The content jumps back at once here, unlike the library, which animates it back.
        getContent().setTranslationY(0);
    }

    @Override
    public boolean autoLoadMore() {
        if (state != IDLE || loadMoreListener == null || getContent() == null) {
            return false;
        }
        start(LOADING);
        return true;
    }

    @Override
    public void finishRefresh() {
        finish(REFRESHING);
    }

    @Override
    public void finishRefresh(boolean success) {
        finish(REFRESHING);
    }

    @Override
    public void finishLoadMore() {
        finish(LOADING);
    }

    @Override
    public void finishLoadMore(boolean success) {
        finish(LOADING);
    }
}
