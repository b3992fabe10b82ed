/*
 * The panel moves by scrolling this FrameLayout's own content, with scrollY the negative of the
 * panel's top: a top of 200 px is scrollY -200. Moves come either from finger drags in
 * onTouchEvent or from a Scroller animation driven by computeScroll. Either way, onScrollChanged
 * reports the new top and the open-to-closed fraction to the listeners. Settling runs through
 * smoothTo, which records the target state, and settle, which makes it current and reports it.
 * onLayout re-applies a state's top when the size changes.
 */
package com.app.shanghai.library.scrolllayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A panel that slides up and down over the screen, open at first. OPENED leaves minOffset px
 * free above it, CLOSED shows only its top maxOffset px, EXIT slides it out of sight. Dragging moves it, and on
 * release it settles on the nearest state (below CLOSED it exits). Listeners hear each position
 * and each settled state.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    /** Told while the panel moves and when it settles; implement the calls you need. */
    public interface OnScrollChangedListener {
        /** Progress from OPENED (0) to CLOSED (1). */
        default void onSlide(float percent) {
        }

        default void onMainScroll(float percent) {
        }

        /** The panel's top in px from the layout's top. */
        default void onScrollOffset(int top) {
        }

        default void onChildScroll(int top) {
        }

        default void onStatusChange(Status status) {
        }

        default void onScrollFinished(Status status) {
        }
    }

    /** The same calls with the panel's position named as such. */
    public interface OnScrollListener extends OnScrollChangedListener {
        default void onScroll(int curY) {
        }

        default void onScrollPosition(int position) {
        }

        /** Progress from OPENED (0) to CLOSED (1). */
        default void onScrollOffset(float offset) {
        }

        default void onStatusChanged(Status status) {
        }
    }

    public interface OnScrollYListener {
        void onScrollChange(int y);
    }

    /**
     * Animates scrollY between states, and computeScroll reads it each frame.
     */
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Panel top in px when OPENED; it is also the highest a drag can lift the panel.
     */
    private int minOffset;
    /**
     * How much of the panel shows when CLOSED; 0 or less means a third of the height.
     */
    private int maxOffset;
    private Status status = Status.OPENED;
    /**
     * The state being animated toward, or null when none; smoothTo sets it and settle clears it.
     */
    private Status target;
    private OnScrollChangedListener changedListener;
    private OnScrollYListener yListener;
    private float lastY;
    private float downY;
    /**
     * True while a finger drag owns the panel; onLayout and computeScroll leave the position alone
     * during it.
     */
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getBackground() == null) {
            setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.changedListener = listener;
    }

    public void setOnScrollYListener(OnScrollYListener listener) {
        this.yListener = listener;
    }

    public Status getCurrentStatus() {
        return status;
    }

    public void setToOpen() {
        smoothTo(Status.OPENED);
    }

    public void setToClosed() {
        smoothTo(Status.CLOSED);
    }

    public void setToExit() {
        smoothTo(Status.EXIT);
    }

    /** The panel's top, in px from the layout's top, for a state. */
    int topOf(Status s) {
        switch (s) {
            case OPENED:
                return minOffset;
            case CLOSED:
                // Without a max offset the closed panel keeps its top third in sight.
                int shown = maxOffset > 0 ? maxOffset : getHeight() / 3;
                // Example: height 900, minOffset 100 and maxOffset 0 give a CLOSED top of 900 -
                // 300 = 600. The max with minOffset keeps CLOSED from rising above OPENED.
                return Math.max(minOffset, getHeight() - shown);
            default:
                // EXIT puts the top at the layout's bottom edge, leaving no panel in view.
                return getHeight();
        }
    }

    private int currentTop() {
        // A negative scrollY moves the children down, so the panel's top is -scrollY.
        return -getScrollY();
    }

    private void smoothTo(Status s) {
        target = s;
        int from = currentTop();
        int to = topOf(s);
        scroller.abortAnimation();
        // Before layout (height 0), or with nothing to move, the position jumps and the state
        // settles at once, without an animation.
        if (getHeight() == 0 || from == to) {
            scrollTo(0, -to);
            settle(s);
            return;
        }
        // startScroll takes a scrollY delta, the negative of the top's: moving the top from 100 to
        // 600 gives a delta of -500 over 300 ms.
        scroller.startScroll(0, getScrollY(), 0, -(to - from), 300);
        // Requests a redraw so computeScroll runs and drives the animation.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void settle(Status s) {
        target = null;
        status = s;
        if (changedListener != null) {
            // Both base calls get the settled state, plus onStatusChanged when the listener is an
            // OnScrollListener.
            changedListener.onStatusChange(s);
            changedListener.onScrollFinished(s);
            if (changedListener instanceof OnScrollListener) {
                ((OnScrollListener) changedListener).onStatusChanged(s);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // On a size change, with no animation or drag running, the panel is put back at its
        // state's top for the new height. A pending target takes precedence over the current
        // state.
        if (changed && scroller.isFinished() && !dragging) {
            scrollTo(0, -topOf(target != null ? target : status));
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (target != null && !dragging) {
            scrollTo(0, -topOf(target));
            settle(target);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int top = -t;
        // Percent example: minOffset 100, CLOSED top 600 and top 350 give (350 - 100) / 500 = 0.5.
        // Tops past CLOSED, toward EXIT, stay at 1, and a range of zero or less gives 0.
        int range = topOf(Status.CLOSED) - minOffset;
        float percent = range <= 0 ? 0 : Math.max(0, Math.min(1, (float) (top - minOffset) / range));
        if (yListener != null) {
            yListener.onScrollChange(top);
        }
        if (changedListener != null) {
            changedListener.onSlide(percent);
            changedListener.onMainScroll(percent);
            // The base interface's onScrollOffset gets the top in px, while OnScrollListener's
            // onScrollOffset(float) gets the fraction.
            changedListener.onScrollOffset(top);
            changedListener.onChildScroll(top);
            if (changedListener instanceof OnScrollListener) {
                OnScrollListener listener = (OnScrollListener) changedListener;
                listener.onScroll(top);
                listener.onScrollPosition(top);
                listener.onScrollOffset(percent);
            }
        }
    }

    /** Whether the content under the panel can still scroll up by itself. */
    private boolean contentCanScrollUp() {
        View content = findContent(this);
        return content != null && ViewCompat.canScrollVertically(content, -1);
    }

    /**
     * Depth-first search for the first ContentScrollView; when none exists anywhere, the layout's
     * first child stands in.
     */
    private View findContent(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ContentScrollView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findContent((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        // The group == this check makes nested calls return null, so the search goes on through
        // later siblings.
        return group == this && getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                // Down touches above the panel's top are left alone: with scrollY -200, a touch at
                // y 150 gives -150 > -200.
                if (-ev.getY() > getScrollY()) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // The panel counts as open only when its state is OPENED and it sits at
                    // minOffset.
                    boolean opened = status == Status.OPENED && currentTop() <= minOffset;
                    // A drag is taken when the panel isn't fully open, or when it is open, the
                    // finger moves down and the content is already at its top. Otherwise the
                    // content scrolls itself.
                    if (!opened || (dy > 0 && !contentCanScrollUp())) {
                        dragging = true;
                        scroller.abortAnimation();
                        // lastY restarts here so the first move in onTouchEvent doesn't jump by
                        // the slop distance.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches above the panel's top fall through to what lies under it.
                return -event.getY() <= getScrollY();
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // The panel follows the finger 1:1, measured from the previous event's Y.
                int top = currentTop() + (int) (event.getY() - lastY);
                lastY = event.getY();
                // Clamped between minOffset and the layout height, so a drag can't lift the panel
                // above OPENED or push its top below the bottom edge.
                scrollTo(0, -Math.max(minOffset, Math.min(getHeight(), top)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // dragging is cleared before smoothTo, so computeScroll can settle the target once
                // the animation ends.
                dragging = false;
                int now = currentTop();
                int opened = topOf(Status.OPENED);
                int closed = topOf(Status.CLOSED);
                // A release past halfway between CLOSED and the bottom exits: height 900 with
                // CLOSED at 600 gives a cut at 750. Otherwise the nearer of OPENED and CLOSED
                // wins, and ties go to CLOSED.
                if (now > closed + (getHeight() - closed) / 2) {
                    smoothTo(Status.EXIT);
                } else if (now - opened < closed - now) {
                    smoothTo(Status.OPENED);
                } else {
                    smoothTo(Status.CLOSED);
                }
                return true;
            default:
                return true;
        }
    }
}
