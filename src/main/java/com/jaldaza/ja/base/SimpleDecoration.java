package com.jaldaza.ja.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for vertical lists and grids, all values in pixels: the left and right padding of the
 * list, the space above the first row, between rows and below the last row, and the space between
 * columns. Every column gets the same width.
 */
public class SimpleDecoration extends RecyclerView.ItemDecoration {
    private int sidePadding;
    private int topPadding;
    private int rowSpace;
    private int bottomPadding;
    private int columnSpace;

    /**
     * @param sidePadding   left and right padding of the list
     * @param topPadding    space above the first row
     * @param rowSpace      space between two rows
     * @param bottomPadding space below the last row
     * @param columnSpace   space between two columns (unused with one column)
     */
    public SimpleDecoration(int sidePadding, int topPadding, int rowSpace, int bottomPadding, int columnSpace) {
        this.sidePadding = sidePadding;
        this.topPadding = topPadding;
        this.rowSpace = rowSpace;
        this.bottomPadding = bottomPadding;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Detached views keep the zero offsets RecyclerView passes in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        // Defaults describe a one-column list in which each item is its own row.
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int row = position;
        int lastRow = itemCount - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            // Rows are span groups, so top and bottom padding go to the first and last grid rows,
            // not to items.
            row = lookup.getSpanGroupIndex(position, spanCount);
            lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
        }
        // Each column takes the same share of the side paddings and column spaces, so the cells
        // keep equal widths.
        float share = (2f * sidePadding + (spanCount - 1) * columnSpace) / spanCount;
        float left = sidePadding + spanIndex * (columnSpace - share);
        // An item spanning several columns takes its right offset from its last column.
        int lastColumn = spanIndex + spanSize - 1;
        float right = share - (sidePadding + lastColumn * (columnSpace - share));
        // Rounding can leave columns a pixel apart.
        outRect.left = Math.round(left);
        outRect.right = Math.round(right);
        // Each row gap comes from the lower row's top offset only.
        outRect.top = row == 0 ? topPadding : rowSpace;
        outRect.bottom = row == lastRow ? bottomPadding : 0;
    }
}
