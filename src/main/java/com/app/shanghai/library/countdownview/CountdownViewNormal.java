/*
 * Forwards the base class's two hooks to two optional listeners, the end listener and the interval
 * listener. The interval and its listener are set together, so the interval timing only runs once
 * a listener call has set it. The shown units come from applyConfig or dynamicShow in the base
 * class.
 */
package com.app.shanghai.library.countdownview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A countdown whose shown units follow a config; it tells its {@link OnCountdownEndListener} when
 * it reaches 0 and its {@link OnCountdownListener} every interval while it runs.
 */
public class CountdownViewNormal extends BaseCountdownView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownViewNormal cv);
    }

    public interface OnCountdownListener {
        void onCountdown(CountdownViewNormal cv, long remainTime);
    }

    private OnCountdownEndListener endListener;
    private OnCountdownListener intervalListener;

    public CountdownViewNormal(Context context) {
        this(context, null);
    }

    public CountdownViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; null turns the end call off.
     */
    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    /** Calls the listener every interval ms with the time left. */
    public void setOnCountdownIntervalListener(long interval, OnCountdownListener listener) {
        // A null listener leaves the interval timer running, but its calls do nothing.
        this.intervalListener = listener;
        // Resets the next due time to one interval from now; a later start resets it again. An
        // interval of 0 or less stops the calls.
        setInterval(interval);
    }

    @Override
    void onInterval(long remain) {
        if (intervalListener != null) {
            intervalListener.onCountdown(this, remain);
        }
    }

    @Override
    void onCountdownFinished() {
        if (endListener != null) {
            endListener.onEnd(this);
        }
    }
}
