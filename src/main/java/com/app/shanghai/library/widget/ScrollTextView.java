/*
 * A single-line TextView set up so its marquee starts scrolling as soon as it is created and never
 * stops.
 */
package com.app.shanghai.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A one-line notice that scrolls its text sideways without end (a marquee that runs without focus).
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A value of -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
        // Lets the line run wider than the view, so there is text to scroll.
        setHorizontallyScrolling(true);
        // Being selected starts the marquee without waiting for focus.
        setSelected(true);
    }

    /** Always focused as far as the marquee goes, so it keeps scrolling. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
