/*
 * Registers itself on the decor view's tree observer when built, and on every layout pass compares
 * the visible frame height with the last recorded height. The first pass only records a baseline.
 * After that, a drop or rise of more than 200 px is reported and moves the baseline, while smaller
 * changes leave it untouched.
 */
package com.app.shanghai.metro.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard comes up or goes down, from the change in the height of
 * its window's visible part (a change of more than 200 px is the keyboard).
 */
public class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final OnSoftKeyBoardChangeListener listener;
    /**
     * 0 means no baseline yet; the first layout pass fills it.
     */
    private int visibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new object is not stored; the tree observer's reference keeps it alive and receiving
        // layout passes.
        new SoftKeyBoardListener(activity, listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int height = r.height();
        if (visibleHeight == 0) {
            visibleHeight = height;
        } else if (visibleHeight - height > 200) {
            listener.keyBoardShow(visibleHeight - height);
            visibleHeight = height;
        } else if (height - visibleHeight > 200) {
            listener.keyBoardHide(height - visibleHeight);
            visibleHeight = height;
        }
    }
}
