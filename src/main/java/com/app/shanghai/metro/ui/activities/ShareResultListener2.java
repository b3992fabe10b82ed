/*
 * Reports a share dialog outcome as {"share": success, "channel": channel}, like
 * ShareDialogCallback. It reads the bridge context from the activity's bridgeContext field when
 * the callback runs, rather than holding one itself.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.activities.share.ShareDialog;

class ShareResultListener2 implements ShareDialog.ShareDialogListener {
    final H5ActivitiesActivity activity;

    ShareResultListener2(H5ActivitiesActivity activity) {
        this.activity = activity;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void shareListener(boolean success, String channel) {
        JSONObject result = new JSONObject();
        result.put("share", success);
        result.put("channel", channel);
        // If the activity has no bridge context at that moment, the result is dropped.
        if(activity.bridgeContext != null) {
            activity.bridgeContext.sendBridgeResult(result);
        }
    }
}
