// Stand-in for the FlycoTabLayout library's sliding tab bar: one title tab per ViewPager page,
// clicking a tab shows its page, and the current tab is marked by its text colour and an
// indicator line, above an underline, with dividers between tabs.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private boolean tabSpaceEqual;
    private float underlineHeight;
    private int underlineColor;
    private int underlineGravity = Gravity.BOTTOM;
    private int indicatorColor;
    private float indicatorHeight;
    private int dividerColor;
    private float dividerWidth;
    private int textSelectColor;
    private int textUnselectColor;
    private float textSize = 14;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        // The AttributeSet only reaches the superclass, so no tab styling from XML is read, and
        // every colour starts at 0 (transparent); the library reads its XML attributes and
        // defaults to white text and indicator.
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This only affects tabs built by a later setViewPager call; the library also restyles tabs
     * that already exist.
     */
    public void setTabSpaceEqual(boolean equal) {
        this.tabSpaceEqual = equal;
    }

    public void setUnderlineHeight(float dp) {
        this.underlineHeight = dp * density;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        this.underlineColor = color;
        invalidate();
    }

    public void setUnderlineGravity(int gravity) {
        this.underlineGravity = gravity;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setIndicatorHeight(float dp) {
        this.indicatorHeight = dp * density;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerWidth(float dp) {
        this.dividerWidth = dp * density;
        invalidate();
    }

    public void setTextSelectColor(int color) {
        this.textSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        this.textUnselectColor = color;
        updateTabs();
    }

    public void setTextsize(float sp) {
        this.textSize = sp;
        updateTabs();
    }

    /**
     * Unlike the library, this stub does not throw IllegalStateException when the pager or its
     * adapter is null, when titles is empty, or when the title count differs from the page count.
     */
    public void setViewPager(ViewPager pager, String[] titles) {
        this.viewPager = pager;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (10 * density);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        // Only page selection is handled, so the indicator jumps to the new tab; the library also
        // follows onPageScrolled and slides the indicator while the pager is moving.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tab.setTextColor(i == current ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int count = tabsContainer.getChildCount();
        if (dividerWidth > 0) {
            paint.setColor(dividerColor);
            paint.setStrokeWidth(dividerWidth);
            for (int i = 0; i < count - 1; i++) {
                float x = tabsContainer.getChildAt(i).getRight();
                canvas.drawLine(x, height * 0.25f, x, height * 0.75f, paint);
            }
        }
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            float top = underlineGravity == Gravity.TOP ? 0 : height - underlineHeight;
            canvas.drawRect(0, top, tabsContainer.getWidth(), top + underlineHeight, paint);
        }
        View current = viewPager == null ? null : tabsContainer.getChildAt(viewPager.getCurrentItem());
        if (current != null && indicatorHeight > 0) {
            paint.setColor(indicatorColor);
            canvas.drawRect(current.getLeft(), height - indicatorHeight, current.getRight(), height, paint);
        }
    }
}
