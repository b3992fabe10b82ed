/*
 * Serves a list's elements to MyWheelView as wheel texts; a null list counts as having no items.
 */
package com.app.shanghai.library.widget.wheel;

import java.util.List;

/**
 * Wheel items from a list; each shows as its toString().
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside the list gives null; a null element shows as empty text.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }
}
