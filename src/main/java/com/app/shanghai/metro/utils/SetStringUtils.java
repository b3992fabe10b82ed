/*
 * A null view is skipped, and a null text clears the view instead of reaching setText.
 */
package com.app.shanghai.metro.utils;

import android.widget.TextView;

/**
 * Puts a label's text on its view; a missing text leaves the view empty.
 */
public class SetStringUtils {

    public static void setTextString(TextView view, String text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }
}
