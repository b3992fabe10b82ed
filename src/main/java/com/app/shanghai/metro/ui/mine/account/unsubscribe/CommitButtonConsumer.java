/*
 * Passes each Boolean from an RxJava stream to the reason activity's commit button, so the button
 * is enabled exactly when the latest value is true.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.functions.Consumer;

class CommitButtonConsumer implements Consumer<Boolean> {
    final UnSubscribeReasonActivity activity;

    CommitButtonConsumer(UnSubscribeReasonActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void accept(Boolean aBoolean) {
        setCommitEnabled(aBoolean);
    }

    public void setCommitEnabled(Boolean isEnabled) {
        // Auto-unboxing means a null Boolean throws NullPointerException here instead of disabling
        // the button.
        if (isEnabled) {
            activity.btnCommit.setEnabled(true);
        } else {
            activity.btnCommit.setEnabled(false);
        }
    }
}
