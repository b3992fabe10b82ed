/*
 * Builds its content once in the constructor: a vertical LinearLayout holding a ProgressBar above
 * a TextView, filling the whole view on an opaque white background.
 */
package com.app.shanghai.metro.h5;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alipay.mobile.framework.loading.LoadingView;
import com.app.shanghai.metro.R;

/**
 * The view shown while an H5 app starts: a spinner with the app's loading text, centred.
 */
public class DefaultLoadingView extends LoadingView {

    public DefaultLoadingView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // Gravity.CENTER on the box centres the spinner and text together as a group.
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.loading);
        text.setGravity(Gravity.CENTER);
        box.addView(text);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // 0xFFFFFFFF is opaque white in ARGB, so content behind the loading view is hidden.
        setBackgroundColor(0xFFFFFFFF);
    }
}
