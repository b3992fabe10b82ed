/*
 * Animates rings spreading outward from the view's centre behind a filled centre circle. radii and
 * alphas are parallel lists with one entry per ring, index 0 being the oldest. Each onDraw paints
 * every ring, grows and fades it by step, starts a new ring once the newest has grown past
 * spreadThreshold, drops the oldest when there are eight, and then schedules the next frame. Sizes
 * and colours come from the SpreadView style attributes, with the field initialisers as defaults.
 */
package com.app.shanghai.metro.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

import java.util.ArrayList;
import java.util.List;

public class SpreadView extends View {
    private Paint ringPaint, fillPaint;

    private float centerX, centerY;

    /**
     * Radius of the centre circle. Every ring is drawn at this radius plus its own offset.
     */
    private int maxRadius = 100;
    /**
     * Used both as the per-frame growth in pixels and as the per-frame drop in alpha.
     */
    private int step = 5;

    private int spreadThreshold = 100;
    private int refreshDelay = 20;

    /**
     * Offset of each ring beyond maxRadius. This list must stay the same length as alphas.
     */
    private List<Integer> radii = new ArrayList<>();

    private List<Integer> alphas = new ArrayList<>();

    public SpreadView(Context context) {
        this(context, null, 0);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpreadView,
                defStyleAttr, 0);

        maxRadius = typedArray.getInt(1, maxRadius);
        spreadThreshold = typedArray.getInt(4, spreadThreshold);
        int fillColor = typedArray.getColor(0,
                ContextCompat.getColor(context, 605028389));
        int ringColor = typedArray.getColor(2,
                ContextCompat.getColor(context, 605028389));
        step = typedArray.getInt(3, step);

        typedArray.recycle();

        //设置填充圆画笔样式
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);

        // Seeds one ring so that the read of the last element in onDraw always finds an entry.
        alphas.add(255);
        radii.add(0);

        //设置水波纹画笔样式
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setAlpha(255);
        ringPaint.setColor(ringColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //获取中间点坐标
        centerX = w / 2;
        // Integer division: a width of 101 gives a centre x of 50.0.
        centerY = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius_;

        // The oldest, largest rings come first, so the newer, smaller and more opaque ones paint
        // over them. Paint's default style is fill, so each ring is drawn as a disc.
        for (int i = 0; i < radii.size(); i++) {

            int alpha = alphas.get(i);
            //设置画笔透明度
            ringPaint.setAlpha(alpha);
            //获取圆相对中心圆的距离
            radius_ = radii.get(i);
            //绘制圆形
            canvas.drawCircle(centerX, centerY, maxRadius + radius_, ringPaint);

            //当透明度大于0并且圆的半径小于300时，重新修改透明度和半径，开始下一次绘画
            if (alpha > 0 && radius_ < 300) {
                // Alpha floors at 1, never 0, so the alpha > 0 test always holds and growth stops
                // only at offset 300. With step 5, a ring reaches 300 after 60 frames.
                alpha = alpha - step > 0 ? alpha - step : 1;
                alphas.set(i, alpha);
                radii.set(i, radius_ + step);
            }
        }
        //当列表总最后一个圆的半径大于spreadThreshold 时 重绘一个圆
        if (radii.get(radii.size() - 1) > spreadThreshold) {
            radii.add(0);
            alphas.add(255);
        }

        // Trimming right after a possible add keeps at most seven rings between frames and never
        // empties the lists.
        if (radii.size() >= 8) {
            alphas.remove(0);
            radii.remove(0);
        }

        /*
         *绘制一个最大半径的圆，作为内圆
         */
        canvas.drawCircle(centerX, centerY, maxRadius, fillPaint);

        // Each frame schedules the next, so the animation continues for as long as the view keeps
        // drawing.
        postInvalidateDelayed(refreshDelay);
    }
}
