/*
 * ImageView that clips its drawing to a rectangle with rounded corners of radius 12 pixels.
 * onLayout records the current size, and onDraw builds the clip path from it before letting
 * ImageView draw the image inside that shape.
 */
package com.app.shanghai.metro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;

public class RoundAngleImageView extends ImageView{

    /**
     * Cached from layout for onDraw; both are 0 before the first layout, so nothing is clipped
     * until then.
     */
    float width, height;

    private final int roundValue = 12;

    public RoundAngleImageView(Context context) {
        this(context, null);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Below API 18, clipPath is not supported on a hardware-accelerated canvas, so those
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips clipping when either side is 12 pixels or less, where opposite corners would
        // overlap; for example, a 10x50 view draws unclipped.
        if (width > roundValue && height > roundValue) {
            Path path = new Path();
            // Traces clockwise from the top edge, and each quadTo uses the true corner as its
            // control point, so each curve spans 12 pixels on both sides; for width 100 the top
            // edge runs from x 12 to x 88.
            path.moveTo(roundValue, 0);
            path.lineTo(width - roundValue, 0);
            path.quadTo(width, 0, width, roundValue);
            path.lineTo(width, height - roundValue);
            path.quadTo(width, height, width - roundValue, height);
            path.lineTo(roundValue, height);
            path.quadTo(0, height, 0, height - roundValue);
            path.lineTo(0, roundValue);
            path.quadTo(0, 0, roundValue, 0);
            // The clip is set before super.onDraw, so the image drawn next is cut to the rounded
            // shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
