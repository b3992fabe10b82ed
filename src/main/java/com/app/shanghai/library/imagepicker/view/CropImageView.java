package com.app.shanghai.library.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Shows a picture under a crop frame (a rectangle or a circle of focusWidth x focusHeight px in
 * the middle, the rest dimmed). Dragging moves and pinching scales the picture, which always
 * covers the frame; {@link #getCropBitmap} cuts out what lies in the frame.
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private final Matrix matrix = new Matrix();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focus = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Style style = Style.RECTANGLE;
    private int focusWidth = 250;
    private int focusHeight = 250;
    private float lastX;
    private float lastY;
    private boolean placed;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(Color.parseColor("#AF000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCovering();
                return true;
            }
        });
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        this.focusWidth = width;
        placed = false;
        requestLayout();
    }

    public void setFocusHeight(int height) {
        this.focusHeight = height;
        placed = false;
        requestLayout();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        placed = false;
        place();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            placed = false;
        }
        place();
    }

    /** Centres the frame (shrunk to fit the view) and scales the picture to just cover it. */
    private void place() {
        Drawable drawable = getDrawable();
        if (placed || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float fw = Math.min(focusWidth, getWidth());
        float fh = Math.min(focusHeight, getHeight());
        focus.set((getWidth() - fw) / 2, (getHeight() - fh) / 2, (getWidth() + fw) / 2, (getHeight() + fh) / 2);
        float scale = Math.max(fw / drawable.getIntrinsicWidth(), fh / drawable.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
        placed = true;
    }

    private RectF imageRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Scales up and moves the picture back so that it covers the whole frame. */
    private void keepCovering() {
        if (getDrawable() == null) {
            return;
        }
        RectF rect = imageRect();
        if (rect.width() < focus.width() || rect.height() < focus.height()) {
            float scale = Math.max(focus.width() / rect.width(), focus.height() / rect.height());
            matrix.postScale(scale, scale, focus.centerX(), focus.centerY());
            rect = imageRect();
        }
        float dx = rect.left > focus.left ? focus.left - rect.left : rect.right < focus.right ? focus.right - rect.right : 0;
        float dy = rect.top > focus.top ? focus.top - rect.top : rect.bottom < focus.bottom ? focus.bottom - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCovering();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focus.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == Style.CIRCLE) {
            float radius = Math.min(focus.width(), focus.height()) / 2;
            outside.addCircle(focus.centerX(), focus.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(outside, dimPaint);
            canvas.drawCircle(focus.centerX(), focus.centerY(), radius, framePaint);
        } else {
            outside.addRect(focus, Path.Direction.CW);
            canvas.drawPath(outside, dimPaint);
            canvas.drawRect(focus, framePaint);
        }
    }

    /**
     * The part of the picture inside the frame, scaled to outWidth x outHeight. A circle frame
     * gives a round picture unless saveRectangle asks for the whole square.
     */
    public Bitmap getCropBitmap(int outWidth, int outHeight, boolean saveRectangle) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || focus.isEmpty()) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF area = new RectF(focus);
        inverse.mapRect(area);
        int left = Math.max(0, (int) area.left);
        int top = Math.max(0, (int) area.top);
        int width = Math.min(source.getWidth() - left, Math.round(area.width()));
        int height = Math.min(source.getHeight() - top, Math.round(area.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cut = Bitmap.createBitmap(source, left, top, width, height);
        Bitmap out = Bitmap.createScaledBitmap(cut, Math.max(1, outWidth), Math.max(1, outHeight), true);
        if (style != Style.CIRCLE || saveRectangle) {
            return out;
        }
        Bitmap round = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Path circle = new Path();
        circle.addCircle(out.getWidth() / 2f, out.getHeight() / 2f, Math.min(out.getWidth(), out.getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawBitmap(out, 0, 0, null);
        return round;
    }
}
