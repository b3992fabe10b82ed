/*
 * Receives the Boolean outcome of a permission request and then either resumes the waiting bridge
 * call or tells the user the permission is needed.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5BridgeContext;

import io.reactivex.functions.Consumer;

class PermissionResultCallback implements Consumer {
    final H5ActivitiesActivity.BridgeActionPlugin presenter;
    final H5BridgeContext context;

    PermissionResultCallback(H5ActivitiesActivity.BridgeActionPlugin presenter, H5BridgeContext context) {
        this.presenter = presenter;
        this.context = context;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void accept(Object object) {
        handlePermissionResult((Boolean)object);
    }

    public void handlePermissionResult(Boolean result) {
        // A grant passes the stored context to the activity's presenter, reached through the
        // plugin's activity, which then serves the web request. A denial shows a message and sends
        // no bridge result.
        if(result) {
            presenter.activity.presenter.handleBridgeContext(context);
        } else {
            presenter.activity.showMsg("请允许使用该权限");
        }
    }
}
