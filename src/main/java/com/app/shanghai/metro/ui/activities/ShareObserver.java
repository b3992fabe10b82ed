/*
 * Drives a share request from the web page. The stream emits the ShareContent, which opens a
 * ShareDialog, and the user's choice there is reported back over the stored bridge context.
 * Completion or failure hides the activity's loading indicator, and a failure also reports
 * {"share": false, "channel": ""} so the page still gets an answer.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.app.shanghai.metro.ui.activities.share.ShareDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ShareObserver implements Observer {
    final H5ActivitiesActivity activity;
    final H5BridgeContext context;

    ShareObserver(H5ActivitiesActivity activity, H5BridgeContext context) {
        this.activity = activity;
        this.context = context;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull Object shareContent) {
        showShareDialog((ShareContent) shareContent);
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
        Log.e("ShareObserver", "share content failed", throwable);
        activity.hideLoading();
        new ShareDialogCallback(this).shareListener(false, "");
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
    }

    public void showShareDialog(ShareContent shareContent) {
        ShareDialog dialog = new ShareDialog(activity, shareContent);
        dialog.setListener(new ShareDialogCallback(this));
        dialog.show();
    }
}
