/*
 * Drives a text countdown from a fixed deadline on the elapsed-realtime clock, so the remaining
 * time is always computed afresh rather than decremented. start sets the deadline and runs the
 * first tick at once. Each tick updates the text and fires the interval hook when it is due, then
 * reposts itself on the main thread until the time runs out. applyConfig only changes how
 * formatTime renders the time. Subclasses supply the finish and interval callbacks.
 */
package com.app.shanghai.library.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.app.shanghai.library.countdownview.config.CountdownConfig;

/**
 * Counts down a number of milliseconds, redrawing the remaining time each second, and calls
 * {@link #onCountdownFinished()} once it reaches 0. An interval hook runs every interval ms
 * while it counts.
 */
abstract class BaseCountdownView extends AppCompatTextView {

    /**
     * Bound to the main looper, so ticks and setText run on the UI thread whatever thread calls
     * start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The deadline on the elapsed-realtime clock, which keeps counting in sleep and ignores
     * wall-clock changes; late ticks therefore never add drift.
     */
    private long endAt;
    private boolean running;
    /**
     * 0 or less means the interval hook never fires.
     */
    private long interval;
    /**
     * The elapsed-realtime moment at which the interval hook is next due.
     */
    private long nextInterval;
    private boolean showMinute = true;
    private boolean showSecond = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick can still run after stop, for instance the synchronous one from start; this
            // check makes it do nothing.
            if (!running) {
                return;
            }
            long remain = getRemainTime();
            // The hook fires at most once per tick even when several intervals have passed;
            // nextInterval advances by one step each time, so it catches up over the following
            // ticks.
            if (interval > 0 && SystemClock.elapsedRealtime() >= nextInterval && remain > 0) {
                nextInterval += interval;
                onInterval(remain);
            }
            if (remain <= 0) {
                running = false;
                setText(formatTime(0));
                onCountdownFinished();
                return;
            }
            setText(formatTime(remain));
            // Waits until the next whole second remains. Example: 2300 ms left waits 300 ms, and
            // then 2000 ms left waits a full 1000 ms.
            handler.postDelayed(this, Math.min(1000, remain % 1000 == 0 ? 1000 : remain % 1000));
        }
    };

    BaseCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down from millis; 0 or less ends at once. */
    public void start(long millis) {
        // Drops any pending tick, so a restart never leaves two tick chains running.
        handler.removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + millis;
        // Interval timing restarts from this call, not from setInterval.
        nextInterval = SystemClock.elapsedRealtime() + interval;
        running = true;
        // Runs the first tick synchronously, so the text is correct at once; with millis of 0 or
        // less, onCountdownFinished is called before start returns.
        tick.run();
    }

    /** Stops counting; no end call follows. */
    public void stop() {
        // Clearing the flag as well covers a tick that is already running.
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Milliseconds left (0 once ended). */
    public long getRemainTime() {
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }

    public boolean isRunning() {
        return running;
    }

    void setInterval(long interval) {
        // The next due time is set from now; start sets it again, so the count begins at start.
        this.interval = interval;
        this.nextInterval = SystemClock.elapsedRealtime() + interval;
    }

    /** Shows the units the config names from now on. */
    public void applyConfig(CountdownConfig config) {
        showMinute = config.showMinute;
        showSecond = config.showSecond;
        // Redraws at once in the new format; while stopped it shows zero, not the time left.
        setText(formatTime(running ? getRemainTime() : 0));
    }

    public void dynamicShow(CountdownConfig config) {
        applyConfig(config);
    }

    /**
     * The remaining time as text: "mm:ss" with both units; minutes only round up ("2分" for 61 s),
     * seconds only count all remaining seconds ("45秒").
     */
    String formatTime(long millis) {
        // Rounds up, so 1 ms shows as 1 second and 61000 ms as 61 s, which gives "01:01".
        long seconds = (millis + 999) / 1000;
        if (showMinute && showSecond) {
            return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
        if (showMinute) {
            // With 61 s left: (61 + 59) / 60 = 2.
            return (seconds + 59) / 60 + "分";
        }
        // Also used when both units are turned off.
        return seconds + "秒";
    }

    abstract void onCountdownFinished();

    /**
     * Does nothing unless a subclass overrides it.
     */
    void onInterval(long remain) {
    }
}
