/*
 * Draws a text picker and keeps track of which item is selected. The adapter gives the item count
 * and each item's text, and setCurrentItem is the one place the index changes and listeners are
 * told. onTouchEvent turns drag distance into scrollOffset and into calls to setCurrentItem.
 * onDraw then draws the rows around currentItem, shifted by that offset.
 */
package com.app.shanghai.library.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: it shows a few items of its adapter around the current one, which sits
 * between two lines in the middle. Dragging turns it, letting go settles on the nearest item,
 * and a cyclic wheel runs round from the last item to the first.
 */
public class MyWheelView extends View {

    private WheelViewAdapter adapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Stays within 0..count-1 once an adapter with items is set, and stays 0 while there are none.
     */
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40dp converted to pixels once; measuring, drawing and the drag thresholds all use it.
     */
    private final int itemHeight;
    private float lastY;
    /**
     * Pixel shift of the rows while a finger drags. It stays within about half a row of 0 while
     * the wheel can still turn, and is reset to 0 on release.
     */
    private float scrollOffset;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        // A new adapter with fewer items pulls the index back: current 9 with 5 items becomes 4,
        // and an empty adapter gives 0. Listeners are not told of this change.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Makes index the current item and tells the listeners when it changed. A cyclic wheel takes
     * any index round into range; another clamps it to the first or last item.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // The double modulo keeps negatives in range: with 12 items, -1 gives 11 and 13 gives
            // 1.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners are called on a copy, so a listener may add or remove listeners while it
            // is being notified.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height fits visibleItems rows plus padding, e.g. 5 rows of 40dp is 200dp;
        // resolveSize lets the parent's spec override it.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (itemHeight * 2.5f), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // One row more than half is drawn on each side, so rows sliding in during a drag are
        // already there: 5 visible gives half 3 and rows -3..3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Rows fade with their distance from the centre, measured in (half+1) rows, and never
            // drop below 20% alpha. With half 3, a row 2 rows out has distance 0.5 and alpha 127.
            float distance = Math.abs(y - centerY) / (itemHeight * (half + 1f));
            // Only the centre row is drawn dark, and only while it is less than half a row from
            // the middle.
            textPaint.setColor(i == 0 && Math.abs(scrollOffset) < itemHeight / 2f ? Color.parseColor("#222222") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            // Subtracting half of ascent+descent centres the glyphs on y instead of putting the
            // baseline there.
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the gesture. Returning true on down is
                // what makes the later move events come to this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down more than half a row turns back one item and takes a row off the
                // offset: with 120px rows, offset 70 becomes -50. A non-cyclic wheel at its first
                // item does not turn, so the offset keeps growing.
                while (scrollOffset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    scrollOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // The same rule applies when dragging up toward later items; a non-cyclic wheel
                // stops at its last item.
                while (scrollOffset < -itemHeight / 2f && (cyclic || currentItem < getItemsCount() - 1)) {
                    scrollOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight to the current item with no animation; the index was
                // already updated during the moves.
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
