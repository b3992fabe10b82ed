/*
 * A vertical layout with two hidden rows on top and, below them, a frame that stacks the content
 * (or an empty view) under a header bar and a footer bar. onInterceptTouchEvent claims a vertical
 * drag once it passes the touch slop at the content's top or bottom. onTouchEvent then moves the
 * content by half the finger's travel, and on release it either starts a refresh or load-more or
 * slides everything back. The state field ties these steps to the public finish calls, and
 * moveContent keeps both bars pinned to the moving content's edges.
 */
package com.app.shanghai.library.refresh;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps one scrolling content view. Pulling the content down past the header's height (while it
 * is at its top) starts a refresh, pulling it up at its bottom starts a load-more; the
 * {@link RefreshListener} is told and the caller ends each with {@link #finishRefresh()},
 * {@link #finishLoadMore()} or {@link #refreshFinish(int)}. An empty view can stand in for the
 * content, and two optional rows above it show a walking and a riding alternative.
 */
public class PullToRefreshLayout extends LinearLayout {

    /** Results for {@link #refreshFinish(int)}. */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    public static final int NO_DATA = 2;

    /**
     * Internal states: IDLE at rest, PULL_DOWN or PULL_UP while a claimed drag runs, and
     * REFRESHING or LOADING from release or autoRefresh until a finish call.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_PULL_DOWN = 1;
    static final int STATE_PULL_UP = 2;
    static final int STATE_REFRESHING = 3;
    static final int STATE_LOADING = 4;

    /**
     * Holds the content, the empty view and the two bars. Header and footer always stay its last
     * two children, which addView and setEmptyView rely on when they insert at getChildCount() -
     * 2.
     */
    private final FrameLayout frame;
    private final TextView header;
    private final TextView footer;
    private final LinearLayout walkView;
    private final LinearLayout rideView;
    private View content;
    private View emptyView;
    private RefreshListener refreshListener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private int state = STATE_IDLE;
    private final int touchSlop;
    /**
     * Header and footer height in px (56dp), and also the pull distance that arms a refresh or
     * load-more.
     */
    private final int threshold;
    /**
     * Y of the last ACTION_DOWN; every drag distance is measured from it.
     */
    private float downY;
    /**
     * Current translation of the moved view in px: positive when pulled down, negative when pulled
     * up, 0 at rest.
     */
    private float offset;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = dp(56);
        walkView = row(context);
        rideView = row(context);
        frame = new FrameLayout(context);
        header = bar(context, Gravity.TOP);
        footer = bar(context, Gravity.BOTTOM);
        // super.addView puts the rows and the frame into this layout itself, bypassing the
        // overridden addView that would push them into the frame.
        super.addView(walkView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(rideView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the frame take whatever space the visible rows leave.
        super.addView(frame, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // Header and footer are added last so they draw above everything inserted later at count -
        // 2.
        frame.addView(header);
        frame.addView(footer);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(15), dp(10), dp(15), dp(10));
        row.setBackgroundColor(Color.WHITE);
        TextView distance = new TextView(context);
        distance.setTextColor(Color.parseColor("#333333"));
        TextView duration = new TextView(context);
        duration.setTextColor(Color.parseColor("#1E88E5"));
        duration.setGravity(Gravity.END);
        // Child 0 is the distance text, stretched by weight, and child 1 is the duration text; the
        // set*Distance and set*Duration methods reach them by these indexes.
        row.addView(distance, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(duration, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.setVisibility(GONE);
        return row;
    }

    private TextView bar(Context context, int gravity) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.parseColor("#666666"));
        // Each bar is exactly threshold tall, pinned to the frame's top or bottom, and hidden
        // until a pull shows it.
        bar.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, threshold, gravity));
        bar.setVisibility(INVISIBLE);
        return bar;
    }

    /** Children (from XML or code) go into the pulling frame; the first is the content. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Inserting at count - 2 keeps header and footer above every added child. The index and
        // params passed in are ignored, and each child fills the frame.
        frame.addView(child, frame.getChildCount() - 2,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the first child becomes the content; later children are stacked but never moved or
        // tested for scrolling.
        if (content == null) {
            content = child;
        }
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Starts a refresh as if the user had pulled: the header shows and the listener is told, on the
     * next pass of the view's queue, so a listener set right after this call is the one told.
     */
    public void autoRefresh() {
        post(this::startRefresh);
    }

    public void finishRefresh() {
        // PULL_DOWN is accepted too, so a refresh can be called off while the user is still
        // dragging.
        if (state == STATE_REFRESHING || state == STATE_PULL_DOWN) {
            reset();
        }
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void finishLoadMore() {
        if (state == STATE_LOADING || state == STATE_PULL_UP) {
            reset();
        }
    }

    /** Ends a refresh or load-more with a result ({@link #SUCCEED}, {@link #FAIL}, other: no data). */
    public void refreshFinish(int result) {
        // Any result other than SUCCEED or FAIL falls to the no-data text.
        String text = result == SUCCEED ? "刷新成功" : result == FAIL ? "刷新失败" : "暂无数据";
        // Only an active refresh or load shows the result text, on the header or footer
        // respectively; in any other state the layout resets at once.
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            (state == STATE_REFRESHING ? header : footer).setText(text);
            // The result stays in sight a moment before the content slides back.
            state = STATE_IDLE;
            // With state already IDLE, finish calls ignore the pending reset. startRefresh,
            // startLoadMore, reset and a new touch (through reset) all remove it from the queue.
            postDelayed(resetRunnable, 500);
        } else {
            reset();
        }
    }

    /**
     * Kept in a field so removeCallbacks can cancel the same instance that refreshFinish posted.
     */
    private final Runnable resetRunnable = this::reset;

    /** Shows the view in place of the content until the next refresh; null takes it away. */
    public void setEmptyView(View view) {
        // The old empty view leaves the frame before the new one goes in, so at most one is
        // present.
        if (emptyView != null) {
            frame.removeView(emptyView);
        }
        emptyView = view;
        if (view != null) {
            // A view may have only one parent, so it is detached from any current one first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Same insertion point as addView: below the header and footer.
            frame.addView(view, frame.getChildCount() - 2,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The content is hidden rather than removed, so passing null later only has to make it
            // visible again.
            if (content != null) {
                content.setVisibility(INVISIBLE);
            }
        } else if (content != null) {
            content.setVisibility(VISIBLE);
        }
    }

    public void showEmptyView(View view) {
        setEmptyView(view);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void showWalkView(boolean show) {
        walkView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRideView(boolean show) {
        rideView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setWalkDistance(String text) {
        ((TextView) walkView.getChildAt(0)).setText(text);
    }

    public void setWalkDuration(String text) {
        ((TextView) walkView.getChildAt(1)).setText(text);
    }

    public void setRideDistance(String text) {
        ((TextView) rideView.getChildAt(0)).setText(text);
    }

    public void setRideDuration(String text) {
        ((TextView) rideView.getChildAt(1)).setText(text);
    }

    public View getWalkView() {
        return walkView;
    }

    public View getRideView() {
        return rideView;
    }

    /**
     * The layout's parts by index: 0 the refresh header, 1 the content, 2 the load-more footer,
     * 3 the walking row, 4 the riding row; null for any other index.
     */
    public View getViewAt(int index) {
        switch (index) {
            case 0:
                return header;
            case 1:
                return content;
            case 2:
                return footer;
            case 3:
                return walkView;
            case 4:
                return rideView;
            default:
                return null;
        }
    }

    int getState() {
        return state;
    }

    private void startRefresh() {
        removeCallbacks(resetRunnable);
        // The empty view is dropped here, so both a pulled refresh and autoRefresh show the
        // content again.
        setEmptyView(null);
        state = STATE_REFRESHING;
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        // Translation is zeroed first, and moveContent(threshold) then sets min(0, threshold -
        // threshold) = 0. The header stays fully shown above content pushed down by its height.
        header.setTranslationY(0);
        moveContent(threshold);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        removeCallbacks(resetRunnable);
        state = STATE_LOADING;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        footer.setTranslationY(0);
        // Mirror of startRefresh: the content moves up by threshold, and the footer's translation
        // becomes max(0, -threshold + threshold) = 0. The empty view is not cleared here.
        moveContent(-threshold);
        if (refreshListener != null) {
            refreshListener.onLoadMore();
        }
    }

    /**
     * Cancelling the delayed reset first keeps it from firing again in the middle of a later pull.
     */
    private void reset() {
        removeCallbacks(resetRunnable);
        state = STATE_IDLE;
        offset = 0;
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        moveContent(0);
    }

    private void moveContent(float y) {
        offset = y;
        // When an empty view is set it is the one that moves, since the content is hidden behind
        // it.
        View target = emptyView != null ? emptyView : content;
        if (target != null) {
            target.setTranslationY(y);
        }
        // The header sits threshold above the moved view's top. At y = 20 with threshold 56 it is
        // translated -36, so 20 px of it show; from y = 56 on it stays at 0 and shows whole.
        header.setTranslationY(Math.min(0, y - threshold));
        // The footer mirrors this: at y = -20 with threshold 56 it is translated 36 down, leaving
        // 20 px in view.
        footer.setTranslationY(Math.max(0, y + threshold));
    }

    private boolean atTop() {
        // With no content, or with an empty view in place, a pull down is allowed. Otherwise
        // canScrollVertically(-1) being false means the content can't scroll further up.
        return content == null || emptyView != null || !ViewCompat.canScrollVertically(content, -1);
    }

    private boolean atBottom() {
        // Load-more needs real content resting at its bottom; an empty view blocks it.
        return content != null && emptyView == null && !ViewCompat.canScrollVertically(content, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false during a refresh or load leaves every touch to the children.
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // A touch that lands while the content is still shifted, such as during the
                // delayed reset after refreshFinish, snaps it back first.
                if (offset != 0) {
                    reset();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A drag is claimed only past the touch slop, only in a direction the content
                // can't scroll further, and only when a listener exists to be told.
                if (canRefresh && refreshListener != null && dy > touchSlop && atTop()) {
                    state = STATE_PULL_DOWN;
                    header.setVisibility(VISIBLE);
                    // Returning true takes the gesture, and the following moves reach onTouchEvent
                    // measured against the same downY.
                    return true;
                }
                if (canLoadMore && refreshListener != null && dy < -touchSlop && atBottom()) {
                    state = STATE_PULL_UP;
                    footer.setVisibility(VISIBLE);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a claimed pull, touches get the default LinearLayout handling.
        if (state != STATE_PULL_DOWN && state != STATE_PULL_UP) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Halving the travel gives resistance: a 150 px finger move shifts the content 75
                // px.
                float dy = (event.getY() - downY) / 2;
                if (state == STATE_PULL_DOWN) {
                    // Clamped to 0..2×threshold: with threshold 56 the content stops at 112 px.
                    // The header text switches once offset reaches 56, after 112 px of finger
                    // travel.
                    moveContent(Math.max(0, Math.min(dy, threshold * 2)));
                    header.setText(offset >= threshold ? "释放立即刷新" : "下拉刷新");
                } else {
                    // Same for the upward pull, clamped to -2×threshold..0.
                    moveContent(Math.min(0, Math.max(dy, -threshold * 2)));
                    footer.setText(-offset >= threshold ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL counts as a release, so a cancelled pull past the threshold still
                // starts the action; anything shorter slides back.
                if (state == STATE_PULL_DOWN && offset >= threshold) {
                    startRefresh();
                } else if (state == STATE_PULL_UP && -offset >= threshold) {
                    startLoadMore();
                } else {
                    reset();
                }
                return true;
            default:
                // Other actions are consumed so the claimed gesture stays with this layout.
                return true;
        }
    }
}
