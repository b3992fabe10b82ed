/*
 * Handles the back button of H5ActivitiesActivity by stepping back through the web view's history
 * when it can, and otherwise closing the activity.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

// 返回按钮
class BackClickListener implements View.OnClickListener {
    final H5ActivitiesActivity activity;

    BackClickListener(H5ActivitiesActivity activity) {
        this.activity = activity;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // If the page, its web view or its back history is missing, the branch ends in finish(),
        // so the button leaves the screen when there is nothing to go back to.
        if(activity.h5Page != null) {
            if(activity.isWeixinPage) {
                activity.finish();
            }
            if(activity.h5Page.getWebView() != null) {
                if(activity.h5Page.getWebView().canGoBack()) {
                    activity.h5Page.getWebView().goBack();
                    // After a step back, the praise, share and collection icons are hidden;
                    // nothing in this listener shows them again.
                    activity.ivZan.setVisibility(View.GONE);
                    activity.ivShare.setVisibility(View.GONE);
                    activity.ivCollection.setVisibility(View.GONE);
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
