// Stand-in for the UltraViewPager library's banner: holds an UltraViewPagerView with a page gap,
// an optional endless loop and automatic scrolling.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode {
        HORIZONTAL
    }

    public enum Orientation {
        HORIZONTAL
    }

    private final UltraViewPagerView viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int autoScrollInterval;
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (autoScrollInterval > 0 && viewPager.getRealCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < viewPager.getAdapter().getCount() ? next : 0, true);
                handler.postDelayed(this, autoScrollInterval);
            }
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new UltraViewPagerView(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollMode(ScrollMode mode) {
        // Only horizontal scrolling is offered, which is the ViewPager's own.
    }

    public void setAutoMeasureHeight(boolean auto) {
        viewPager.setAutoMeasureHeight(auto);
    }

    public void setHGap(int gap) {
        viewPager.setPageMargin(gap);
    }

    public void setInfiniteLoop(boolean loop) {
        viewPager.setInfiniteLoop(loop);
    }

    /** Moves to the next page every interval milliseconds. */
    public void setAutoScroll(int interval) {
        handler.removeCallbacks(autoScroll);
        autoScrollInterval = interval;
        handler.postDelayed(autoScroll, interval);
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setRealAdapter(adapter);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
