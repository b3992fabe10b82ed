package com.app.shanghai.library.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.shanghai.library.R;

import java.lang.ref.WeakReference;

/**
 * The floating round button over the app's screens. Each screen registers on start and
 * unregisters on stop; the button sits on the registered screen's content, can be dragged along
 * the right edge, and a tap brings the app's start screen to the front. Some screens hide it
 * while they show; {@link #refresh()} / {@link #resume()} bring it back.
 */
public class FloatViewManager {

    private static FloatViewManager instance;

    @SuppressLint("StaticFieldLeak")
    private Context appContext;
    private WeakReference<Activity> current;
    private View floatView;
    private boolean hidden;
    private float lastY = -1;

    private FloatViewManager() {
    }

    public static synchronized FloatViewManager getInstance() {
        if (instance == null) {
            instance = new FloatViewManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Puts the button, shown, on the activity's content (moving it from the previous one). */
    public void register(Activity activity) {
        if (appContext == null) {
            init(activity);
        }
        if (current != null && current.get() == activity && floatView != null && floatView.getParent() != null) {
            return;
        }
        detach();
        hidden = false;
        current = new WeakReference<>(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        floatView = createView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(activity, 48), dp(activity, 48), Gravity.END | Gravity.TOP);
        params.rightMargin = dp(activity, 12);
        params.topMargin = lastY >= 0 ? (int) lastY : (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6f);
        content.addView(floatView, params);
        floatView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** Takes the button off the activity when it is the one holding it. */
    public void unregister(Activity activity) {
        if (current != null && current.get() == activity) {
            detach();
            current = null;
        }
    }

    public void attach(Activity activity) {
        register(activity);
    }

    /** Hides the button on the current screen until {@link #refresh()} or the next screen registers. */
    public void hide() {
        hidden = true;
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    /** Shows the button again. */
    public void refresh() {
        hidden = false;
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    public void resume() {
        refresh();
    }

    public void onActivityStart() {
        refresh();
    }

    /** Takes the button away and forgets its place and hidden state (e.g. after a language change). */
    public void reset() {
        detach();
        current = null;
        hidden = false;
        lastY = -1;
    }

    public boolean isShowing() {
        return floatView != null && floatView.getParent() != null && floatView.getVisibility() == View.VISIBLE;
    }

    private void detach() {
        if (floatView != null && floatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @SuppressLint("ClickableViewAccessibility")
    private View createView(final Activity activity) {
        TextView view = new TextView(activity);
        view.setText(activity.getString(R.string.back_home));
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor("#CC1E88E5"));
        view.setBackground(background);
        final int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            float downRawY;
            int downTop;
            boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawY = event.getRawY();
                        downTop = params.topMargin;
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - downRawY;
                        if (moved || Math.abs(dy) > slop) {
                            moved = true;
                            View parent = (View) v.getParent();
                            int max = parent == null ? Integer.MAX_VALUE : parent.getHeight() - v.getHeight();
                            params.topMargin = Math.max(0, Math.min(max, downTop + (int) dy));
                            lastY = params.topMargin;
                            v.setLayoutParams(params);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            v.performClick();
                        }
                        return true;
                    default:
                        return true;
                }
            }
        });
        view.setOnClickListener(v -> openHome(activity));
        return view;
    }

    private void openHome(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
