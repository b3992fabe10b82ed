/*
 * Adds a full-screen overlay to the activity's content and removes it again, marking its label as
 * shown in shared preferences when it is added. All settings are read from the builder each time,
 * not copied. The inner layout dims the screen, cuts out the highlighted views and decides which
 * taps close it. Every removal path goes through remove, which also notifies the listener.
 */
package com.app.shanghai.library.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows and takes away one guide overlay over the activity's content, and remembers (in shared
 * preferences, by label) that it was shown.
 */
public class Controller {

    /**
     * The preferences file; each key is a guide label and the value is true once that guide has
     * been shown.
     */
    static final String PREFS = "guide_labels";

    /**
     * Shared with the builder, not copied, so changes to the builder after build affect later
     * shows.
     */
    private final Guide.Builder builder;
    /**
     * Null whenever the overlay is not showing.
     */
    private GuideLayout layout;

    Controller(Guide.Builder builder) {
        this.builder = builder;
    }

    private SharedPreferences prefs() {
        return builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether the guide with this label has been shown before. */
    public boolean isShown(String label) {
        // An unknown label counts as not shown.
        return prefs().getBoolean(label, false);
    }

    /** Forgets that the guide with this label was shown. */
    public void resetLabel(String label) {
        // apply writes in the background, but later reads in this process already see the removal.
        prefs().edit().remove(label).apply();
    }

    public boolean isShowing() {
        // Also false when the layout exists but has been detached by other code.
        return layout != null && layout.getParent() != null;
    }

    /** Shows the overlay, unless it is showing or was shown before and doesn't always show. */
    public void show() {
        // The showing check stops two overlays from stacking; alwaysShow skips the shown-before
        // check.
        if (isShowing() || (!builder.alwaysShow && isShown(builder.label))) {
            return;
        }
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        layout = new GuideLayout(builder.activity);
        // Fills the content view, so it covers everything below it.
        content.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Marked as shown as soon as it is added, not when it is dismissed, so a guide that is
        // left open still counts as shown.
        prefs().edit().putBoolean(builder.label, true).apply();
        if (builder.listener != null) {
            // Called after the overlay is attached, so isShowing is already true inside the
            // callback.
            builder.listener.onShowed(this);
        }
    }

    /** Takes the overlay away; the listener hears of it only when it was showing. */
    public void remove() {
        // A second remove, or one before show, does nothing and calls no listener.
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) layout.getParent()).removeView(layout);
        // Cleared before the listener runs, so inside onRemoved isShowing is false and show can
        // add a new overlay.
        layout = null;
        if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }

    /** Dims the screen but for the highlights and shows the guide's layout on top. */
    @SuppressLint("ViewConstructor")
    class GuideLayout extends FrameLayout {
        /**
         * Draws with CLEAR, which erases pixels to transparent where the highlights are.
         */
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw unless this is turned off.
            setWillNotDraw(false);
            // Clickable, so touches that reach the overlay are not passed to views beneath it.
            setClickable(true);
            // Drawing into its own software layer lets the CLEAR shapes erase only the dimming
            // this view has drawn.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // 0 means no layout, and then no dismiss views are wired.
            if (builder.layoutRes != 0) {
                // Inflated against this layout so its layout params are kept, and added once.
                View guide = LayoutInflater.from(context).inflate(builder.layoutRes, this, false);
                addView(guide);
                for (int id : builder.dismissIds) {
                    View button = guide.findViewById(id);
                    // Ids that are missing from the layout are skipped.
                    if (button != null) {
                        button.setOnClickListener(v -> remove());
                    }
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The whole view is dimmed first; the highlights are then cut out of the dimming.
            canvas.drawColor(builder.backgroundColor);
            for (HighLight highLight : builder.highLights) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getType()) {
                    case CIRCLE:
                        // The diameter is the longer side, so a 100x40 view gets a circle of
                        // radius 50 around its centre.
                        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clear);
                        break;
                    case ROUND_RECTANGLE:
                        // The corners have a fixed radius of 12 px.
                        canvas.drawRoundRect(rect, 12, 12, clear);
                        break;
                    // RECTANGLE and any other type are cut as plain rectangles.
                    default:
                        canvas.drawRect(rect, clear);
                        break;
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only lifting the finger is acted on; down and move are just consumed.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                boolean onHighLight = false;
                for (HighLight highLight : builder.highLights) {
                    // True if any highlight contains the point, in the overlay's coordinates.
                    onHighLight |= highLight.getRectF(this).contains(event.getX(), event.getY());
                }
                // Taps that clickable views of the inflated layout consume never reach this check.
                if (builder.everywhereCancelable || onHighLight) {
                    remove();
                }
            }
            // Every touch is consumed, whether or not it removed the overlay.
            return true;
        }
    }
}
