// Stand-in for the UltraViewPager library's indicator: a row of dots, one per real page of the
// pager it watches, the current page's dot in the focus colour.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class UltraViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UltraViewPagerView viewPager;
    private int focusColor = Color.DKGRAY;
    private int normalColor = Color.LTGRAY;
    private int radius = 4;
    private int indicatorPadding = 8;
    private int gravity = Gravity.CENTER_HORIZONTAL;

    public UltraViewPagerIndicator(Context context) {
        this(context, null);
    }

    public UltraViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The orientation argument is ignored and the dots are always drawn in one horizontal row,
     * while the library's indicator can also stack its dots vertically.
     */
    public UltraViewPagerIndicator setOrientation(UltraViewPager.Orientation orientation) {
        return this;
    }

    public UltraViewPagerIndicator setFocusColor(int color) {
        this.focusColor = color;
        invalidate();
        return this;
    }

    public UltraViewPagerIndicator setNormalColor(int color) {
        this.normalColor = color;
        invalidate();
        return this;
    }

    public UltraViewPagerIndicator setRadius(int radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    public UltraViewPagerIndicator setIndicatorPadding(int padding) {
        this.indicatorPadding = padding;
        invalidate();
        return this;
    }

    public UltraViewPagerIndicator setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    public void setViewPager(UltraViewPagerView pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewPager == null ? 0 : viewPager.getRealCount();
        if (count == 0) {
            return;
        }
        int step = radius * 2 + indicatorPadding;
        int total = count * radius * 2 + (count - 1) * indicatorPadding;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x = horizontal == Gravity.LEFT ? getPaddingLeft()
                : horizontal == Gravity.RIGHT ? getWidth() - getPaddingRight() - total : (getWidth() - total) / 2f;
        float y = getHeight() / 2f;
        int current = viewPager.getRealCurrentItem();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? focusColor : normalColor);
            canvas.drawCircle(x + radius + i * step, y, radius, paint);
        }
    }
}
