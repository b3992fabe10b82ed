/*
 * A ScrollView subclass that adds only constructors. ScrollLayout searches its children for the
 * first instance of this type and asks whether it can scroll up before letting a downward drag
 * move the panel.
 */
package com.app.shanghai.library.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling content of a {@link ScrollLayout}: it scrolls its own content only while the
 * panel is fully open; otherwise drags move the panel.
 */
public class ContentScrollView extends ScrollView {

    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
