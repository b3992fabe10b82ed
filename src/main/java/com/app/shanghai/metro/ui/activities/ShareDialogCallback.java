/*
 * Reports the choice made in the share dialog to the web page as {"share": success, "channel":
 * channel}, using the bridge context of the ShareObserver that created this callback.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.activities.share.ShareDialog;

class ShareDialogCallback implements ShareDialog.ShareDialogListener {
    // 通过 parent.context 回传分享结果
    final ShareObserver parent;

    ShareDialogCallback(ShareObserver parent) {
        this.parent = parent;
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
        // When the observer has no context, the outcome is not reported anywhere.
        if (parent.context != null) {
            parent.context.sendBridgeResult(result);
        }
    }
}
