/*
 * A RecyclerView item decoration. getItemOffsets reserves a strip of divider height below every
 * row except the last adapter item. onDraw paints the divider into each of those strips before the
 * rows are drawn over it.
 */
package com.app.shanghai.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line under each row of a vertical list but the last: the given drawable, or a 1px light
 * grey line.
 */
public class HorizontalDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int height;

    public HorizontalDivider(Context context) {
        this(new ColorDrawable(Color.parseColor("#E5E5E5")));
    }

    public HorizontalDivider(Drawable divider) {
        this.divider = divider;
        this.height = Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get the strip and position 4 gets none.
        outRect.set(0, 0, 0, position < count - 1 ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the last item so no line hangs below the end of the list, matching the zero
            // offset it received.
            if (parent.getChildAdapterPosition(child) >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the margin and the translation keeps the line under its row while items
            // animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
        }
    }
}
