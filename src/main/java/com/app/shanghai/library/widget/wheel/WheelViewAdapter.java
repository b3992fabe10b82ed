/*
 * Contract from which MyWheelView reads the item count and the text of each index.
 */
package com.app.shanghai.library.widget.wheel;

/**
 * The items a {@link MyWheelView} shows, as text.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /** The text of the item at index, or null outside 0..count-1. */
    String getItem(int index);
}
