/*
 * Pairs a view with the shape to cut out over it, and measures the view's bounds relative to the
 * overlay each time they are needed. Because nothing is cached, the cut-out follows the view if it
 * moves or is laid out after the guide is built.
 */
package com.app.shanghai.library.guide;

import android.graphics.RectF;
import android.view.View;

/**
 * A view a guide leaves uncovered, in the given shape.
 */
public class HighLight {

    public enum Type {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final Type type;

    public HighLight(View view, Type type) {
        this.view = view;
        this.type = type;
    }

    public View getView() {
        return view;
    }

    public Type getType() {
        return type;
    }

    /** The view's bounds in the coordinates of the given overlay view. */
    public RectF getRectF(View overlay) {
        // Both views are located on screen and subtracted. Example: a view at (100, 300) and an
        // overlay at (0, 72) give a top-left corner of (100, 228).
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationOnScreen(at);
        overlay.getLocationOnScreen(origin);
        float left = at[0] - origin[0];
        float top = at[1] - origin[1];
        // The current size is used, so a view that has not been laid out yet gives an empty
        // rectangle.
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
