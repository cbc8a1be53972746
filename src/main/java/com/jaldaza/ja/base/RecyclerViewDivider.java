/*
 * Draws a thin line after each item except the last one, as a RecyclerView item decoration.
 * getItemOffsets reserves room for the line below or to the right of each item. onDraw then paints
 * the line into that room, beneath the items. Both methods skip the last adapter position and any
 * view with no position, so they agree on which items get a line. The orientation field picks
 * which edge is used.
 */
package com.jaldaza.ja.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin gray lines between items.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mDividerSize;
    private int mOrientation;

    /**
     * @param orientation direction of the lines: LinearLayoutManager.HORIZONTAL (0) draws a
     *                    horizontal line under each row of a vertical list, VERTICAL (1) a
     *                    vertical line right of each item of a horizontal list
     */
    public RecyclerViewDivider(Context context, int orientation) {
        this.mOrientation = orientation;
        // 1dp, at least one pixel.
        mDividerSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xFFE5E5E5);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view that is being removed has no adapter position, and it gets no room, like the last
        // item.
        int position = parent.getChildAdapterPosition(view);
        // No line after the last item.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // HORIZONTAL reserves room at the bottom and any other value reserves it at the right. For
        // example, on a screen of density 3.0 the size is round(3.0) = 3, so each row of a
        // vertical list except the last gets 3px below it.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            // Children of a RecyclerView carry RecyclerView.LayoutParams, so the cast holds and
            // the margins can be read.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just past the child's bottom margin and follows its
                // translationY, so it moves with the item during animations. It spans the list's
                // width inside its left and right padding.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize, mPaint);
            } else {
                // In a horizontal list the line is placed past the right margin and follows
                // translationX. It spans the list's height inside its top and bottom padding.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
