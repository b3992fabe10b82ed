/*
 * A Dialog that builds its content in code in onCreate: a rounded, dark vertical box holding a
 * spinner and the message given at construction, on a transparent window.
 */
package com.app.shanghai.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final String message;
    private TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        // This must come before setContentView, which first runs in onCreate, so the constructor
        // is the point where it is safe.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private int dp(float value) {
        // Truncates to int: dp(20) at density 2.625 is 52.5, which gives 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(dp(20), dp(20), dp(20), dp(16));
        box.setMinimumWidth(dp(120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(8));
        box.setBackground(background);
        box.addView(new ProgressBar(getContext()));
        messageView = new TextView(getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, dp(10), 0, 0);
        // The text is fixed at construction; getMessage returns the same string.
        messageView.setText(message);
        box.addView(messageView);
        setContentView(box);
        if (getWindow() != null) {
            // Clears the default window background so only the rounded box shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside the box do not dismiss it; cancelling with the back key is left at
        // Dialog's default.
        setCanceledOnTouchOutside(false);
    }

    public String getMessage() {
        return message;
    }
}
