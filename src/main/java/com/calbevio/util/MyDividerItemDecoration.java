/*
 * Draws a drawable divider after each RecyclerView item and reserves matching space through item
 * offsets. In a vertical list the divider goes below the item; otherwise it goes to the item's
 * right. The last item gets no divider unless the flag allows it. Nothing is drawn or reserved
 * until setDrawable supplies a drawable.
 */
package com.calbevio.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分割线，showLastDivider为false时最后一项下面不画线
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any value other than RecyclerView.VERTICAL is treated as a horizontal list.
     */
    private final int mOrientation;
    private final boolean mShowLastDivider;
    private Drawable mDivider;
    /**
     * Scratch rectangle, overwritten for each child in onDraw.
     */
    private final Rect mBounds = new Rect();

    public MyDividerItemDecoration(Context context, int orientation, boolean showLastDivider) {
        mOrientation = orientation;
        mShowLastDivider = showLastDivider;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        // With the flag off, only positions before the last one get a divider: with 5 items,
        // positions 0 to 3 get one and position 4 does not.
        return mDivider != null
                && (mShowLastDivider || parent.getChildAdapterPosition(view) < state.getItemCount() - 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == RecyclerView.VERTICAL) {
                // The decorated bounds already include the bottom offset from getItemOffsets, so
                // the divider fills that strip. Adding the rounded translation keeps the divider
                // moving with animated children.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.VERTICAL) {
            // Math.max guards against getIntrinsicHeight returning -1, which happens for drawables
            // with no intrinsic size, such as a plain ColorDrawable.
            outRect.set(0, 0, 0, Math.max(0, mDivider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(0, mDivider.getIntrinsicWidth()), 0);
        }
    }
}
