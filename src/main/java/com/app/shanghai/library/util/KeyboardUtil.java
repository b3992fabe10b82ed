/*
 * Hides an activity's soft keyboard and reads a view's vertical position, either within its window
 * or on the whole screen.
 */
package com.app.shanghai.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard and view position helpers.
 */
public class KeyboardUtil {

    private KeyboardUtil() {
    }

    /** Hides the soft keyboard of the activity's focused view (or its window). */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /** The view's top edge in its window's coordinates. */
    public static int getViewTop(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Index 1 of the filled array is y. The window value and the screen value differ by the
        // window's own offset, such as a status bar or a dialog's position.
        return location[1];
    }

    /** The view's y position on the screen. */
    public static int getLocationY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
