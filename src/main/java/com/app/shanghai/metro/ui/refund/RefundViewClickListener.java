/*
 * Click listener for the right-hand action that initView sets with setActivityRight. Every click
 * calls ReFundActivity.onRightClick, which opens the screen Navigator.openRefundCourse chooses.
 */
package com.app.shanghai.metro.ui.refund;

import android.view.View;

final class RefundViewClickListener implements View.OnClickListener {

    private final ReFundActivity activity;

    private RefundViewClickListener(ReFundActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ReFundActivity activity) {
        return new RefundViewClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
