/*
 * Builds a row of text tabs inside one LinearLayout and keeps one of them chosen. setViewPager
 * rebuilds every tab and routes each tap to choose. choose recolours the tabs, scrolls the chosen
 * one toward the centre and invalidates the view, so onDraw paints a 2dp bar beneath it. The
 * selected index is the only state that choose, onDraw and getSelected share.
 */
package com.app.shanghai.metro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A scrolling row of tabs, one for each item (its toString is the label). The chosen tab is
 * drawn in the accent colour and underlined; tapping a tab chooses it and tells the listener.
 */
public class SlidingTabStrip extends HorizontalScrollView {
    private static final int NORMAL_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    public interface OnTabListener {
        void onTabChoice(int position);
    }

    private final LinearLayout container;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTabListener listener;
    private int selected;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // ViewGroups skip onDraw by default, and without this call the underline bar is never
        // painted.
        setWillNotDraw(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Shows one tab per item, with the tab at `selected` chosen. */
    public void setViewPager(int selected, List<?> items, OnTabListener listener) {
        this.listener = listener;
        container.removeAllViews();
        int padding = dp(14);
        for (int i = 0; i < items.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(String.valueOf(items.get(i)));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int position = i;
            tab.setOnClickListener(v -> choose(position, true));
            container.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Clamps the index: with 5 items, 7 becomes 4 and -2 becomes 0. With no items it becomes 0
        // with no child behind it, so nothing scrolls or is drawn. Passing false keeps a rebuild
        // from calling the listener.
        choose(Math.max(0, Math.min(selected, items.size() - 1)), false);
    }

    public int getSelected() {
        return selected;
    }

    void choose(int position, boolean notify) {
        selected = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        View tab = container.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a tab at left 500 with width 100 in a 400-wide strip gives 500 -
            // 150 = 350. Tabs near the start would give a negative target, so it is clamped to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
        if (notify && listener != null) {
            listener.onTabChoice(position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = container.getChildAt(selected);
        if (tab != null) {
            int h = getHeight();
            canvas.drawRect(tab.getLeft(), h - dp(2), tab.getRight(), h, indicatorPaint);
        }
    }

    /**
     * The cast truncates: 14dp at density 2.625 is 36.75, which gives 36 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
