/*
 * Minimal subclass that uses the base class's default format and forwards the finish to one
 * optional listener. It has no interval listener, so the interval hook stays a no-op.
 */
package com.app.shanghai.library.countdownview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A countdown shown as "mm:ss" that tells its {@link OnCountdownEndListener} when it reaches 0.
 */
public class CountdownView extends BaseCountdownView {

    public interface OnCountdownEndListener {
        void onCountdownEnd(CountdownView cv);
    }

    private OnCountdownEndListener endListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    /**
     * Called once from the base tick when the time reaches 0; it is not called after stop.
     */
    @Override
    void onCountdownFinished() {
        // With no listener set, finishing only leaves zero shown.
        if (endListener != null) {
            endListener.onCountdownEnd(this);
        }
    }
}
