/*
 * Draws two copies of one drawable side by side, each at its minimum size, with the second
 * starting where the first ends. The drawables and their bounds are set once in the constructor,
 * and onDraw only paints them. onMeasure falls back to sizes taken from the screen width and the
 * drawable height when the parent does not fix both dimensions.
 */
package com.app.shanghai.metro.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

public class AutoPlayView extends View {

    Drawable leftDrawable;
    Drawable rightDrawable;
    int drawableWidth;
    int drawableHeight;

    public AutoPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    private void initDrawables() {

        // The same resource is loaded twice so that each copy has its own bounds; setting the
        // bounds of one does not move the other.
        leftDrawable = getResources().getDrawable(604111597);
        drawableWidth = leftDrawable.getMinimumWidth();
        drawableHeight = leftDrawable.getMinimumHeight();
        leftDrawable.setBounds(0, 0, drawableWidth, drawableHeight);

        rightDrawable = getResources().getDrawable(604111597);
        // Placed right after the first copy. For a drawable 40 pixels wide, it spans x from 40 to
        // 80.
        rightDrawable.setBounds(drawableWidth, 0, drawableWidth * 2, drawableHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        // The default measurement is used only when both modes are EXACTLY. AT_MOST or UNSPECIFIED
        // on either side takes the other branch.
        if (widthModel == MeasureSpec.EXACTLY && heightModel == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(getScreenWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(drawableHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        leftDrawable.draw(canvas);
        rightDrawable.draw(canvas);
    }

    /**
     * Reads the width in pixels from the DisplayMetrics of the current resources.
     */
    public int getScreenWidth() {
        DisplayMetrics dm1 = getResources().getDisplayMetrics();
        float density1 = dm1.density;
        int width1 = dm1.widthPixels;
        int height1 = dm1.heightPixels;
        return width1;
    }
}
