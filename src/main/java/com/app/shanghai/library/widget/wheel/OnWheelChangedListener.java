/*
 * Callback MyWheelView calls with the previous and new index.
 */
package com.app.shanghai.library.widget.wheel;

/**
 * Told when a {@link MyWheelView}'s current item changes.
 */
public interface OnWheelChangedListener {

    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
