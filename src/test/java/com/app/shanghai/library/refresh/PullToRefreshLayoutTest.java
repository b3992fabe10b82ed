/*
 * Builds the layout with one clickable content view, attaches it to a Robolectric activity and
 * drags it with synthetic touch events from pull. Each listener call is recorded in calls. The
 * tests read the header, content and footer as children 0, 1 and 2 of the layout. They check the
 * state constants and the texts shown through a refresh and a load-more cycle.
 */
package com.app.shanghai.library.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Pulling a list down to refresh and up to load more, as the message and bill lists use it. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {
    @Rule
    public AppRule app = new AppRule();

    final List<String> calls = new ArrayList<>();
    PullToRefreshLayout layout;

    @Test
    public void pullPastTheHeaderRefreshesAndFinishResets() {
        build();
        // A 60-pixel drag is too short to trigger a refresh, and the layout falls back to idle.
        pull(60);
        assertEquals(0, calls.size());
        assertEquals(PullToRefreshLayout.STATE_IDLE, layout.getState());

        pull(200);
        assertEquals("[refresh]", calls.toString());
        assertEquals(PullToRefreshLayout.STATE_REFRESHING, layout.getState());
        assertEquals("正在刷新...", header().getText().toString());
        // a second pull while refreshing starts nothing
        pull(200);
        assertEquals(1, calls.size());

        layout.finishRefresh();
        assertEquals(PullToRefreshLayout.STATE_IDLE, layout.getState());
        assertEquals(View.INVISIBLE, header().getVisibility());
        assertEquals(0f, layout.getViewAt(1).getTranslationY(), 0f);
    }

    @Test
    public void pullUpLoadsMoreAndAResultShowsBeforeReset() {
        build();
        pull(-200);
        assertEquals("[more]", calls.toString());
        assertEquals(PullToRefreshLayout.STATE_LOADING, layout.getState());
        layout.refreshFinish(PullToRefreshLayout.NO_DATA);
        assertEquals("暂无数据", ((TextView) layout.getViewAt(2)).getText().toString());
        assertEquals(View.VISIBLE, layout.getViewAt(2).getVisibility());
        app.tick(1);
        // The no-data result stays visible for one second, then the footer is hidden.
        assertEquals(View.INVISIBLE, layout.getViewAt(2).getVisibility());

        layout.setCanLoadMore(false);
        pull(-200);
        assertEquals(1, calls.size());
        layout.autoRefresh();
        // The refresh call from autoRefresh arrives only after the looper has run for a second.
        app.tick(1);
        assertEquals("[more, refresh]", calls.toString());
    }

    private TextView header() {
        return (TextView) layout.getViewAt(0);
    }

    private void build() {
        layout = new PullToRefreshLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        // A clickable content view consumes ACTION_DOWN, so the move and up events that follow
        // still reach the layout's dispatch.
        content.setClickable(true);
        layout.addView(content);
        layout.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(layout);
        // tick(0) runs the main-looper work already queued without advancing time.
        app.tick(0);
    }

    /** A finger drag by dy pixels from the middle of the list. */
    private void pull(float dy) {
        long t = SystemClock.uptimeMillis();
        send(t, MotionEvent.ACTION_DOWN, 400);
        for (int step = 1; step <= 4; step++) {
            // Each of the four moves adds a quarter of dy, 10 ms apart, so pull(200) passes y 450,
            // 500, 550 and 600 before lifting at 600.
            send(t + step * 10, MotionEvent.ACTION_MOVE, 400 + dy * step / 4);
        }
        send(t + 50, MotionEvent.ACTION_UP, 400 + dy);
    }

    private void send(long time, int action, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, 240, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
    }
}
