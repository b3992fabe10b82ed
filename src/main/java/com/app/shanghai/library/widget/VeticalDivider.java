/*
 * An item decoration for a horizontal RecyclerView. getItemOffsets reserves a gap one divider wide
 * to the right of every item except the last adapter item. onDraw paints the drawable into those
 * gaps across the padded height.
 */
package com.app.shanghai.library.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable as a vertical gap right of each item of a horizontal list but the last.
 */
public class VeticalDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int width;

    public VeticalDivider(Drawable divider) {
        this.divider = divider;
        // At least 1px: a ColorDrawable reports -1 as its intrinsic width, so it becomes 1px wide.
        this.width = Math.max(1, divider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 4 items, positions 0 to 2 get the gap on their right and position 3 gets none.
        outRect.set(0, 0, position < count - 1 ? width : 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the margin and the translation keeps the divider beside its item while it
            // animates.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            divider.setBounds(left, top, left + width, bottom);
            divider.draw(c);
        }
    }
}
