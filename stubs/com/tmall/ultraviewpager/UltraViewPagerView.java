// Stand-in for the UltraViewPager library's inner pager: a ViewPager that can show its adapter's
// pages in an endless loop and can take the height of its current page.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class UltraViewPagerView extends android.support.v4.view.ViewPager {
    static final int LOOP_ROUNDS = 400;

    private PagerAdapter realAdapter;
    private boolean infiniteLoop;
    private boolean autoMeasureHeight;

    public UltraViewPagerView(Context context) {
        super(context);
    }

    void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
    }

    void setRealAdapter(PagerAdapter adapter) {
        this.realAdapter = adapter;
        setAdapter(adapter == null ? null : new LoopAdapter());
        if (infiniteLoop && getRealCount() > 1) {
            setCurrentItem(getRealCount() * LOOP_ROUNDS / 2, false);
        }
    }

    public int getRealCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    public int getRealCurrentItem() {
        int count = getRealCount();
        return count == 0 ? 0 : getCurrentItem() % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoMeasureHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final class LoopAdapter extends PagerAdapter {
        private boolean looping() {
            return infiniteLoop && realAdapter.getCount() > 1;
        }

        @Override
        public int getCount() {
            return looping() ? realAdapter.getCount() * LOOP_ROUNDS : realAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return realAdapter.instantiateItem(container, position % realAdapter.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            realAdapter.destroyItem(container, position % realAdapter.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return realAdapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            realAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            realAdapter.finishUpdate(container);
        }
    }
}
