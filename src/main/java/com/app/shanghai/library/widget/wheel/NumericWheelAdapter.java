/*
 * Supplies consecutive whole numbers as wheel texts, computed from the index rather than stored.
 */
package com.app.shanghai.library.widget.wheel;

/**
 * Wheel items for the whole numbers from min to max, e.g. (1, 12) gives "1" .. "12".
 */
public class NumericWheelAdapter implements WheelViewAdapter {

    private final int min;
    private int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** Changes the last number; set the adapter on the wheel again to redraw it. */
    public void setMaxValue(int max) {
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        // When max is below min the count is 0, not negative: (5, 3) gives no items, (3, 5) gives
        // three.
        return Math.max(0, max - min + 1);
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // Index 2 of (1, 12) gives "3".
        return String.valueOf(min + index);
    }
}
