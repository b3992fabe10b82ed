/*
 * Connects a debounced click on a TieUpSuccessActivity view to the activity's onClick. It keeps
 * final references to the activity and to its binding.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TieUpSuccessClick extends DebouncingOnClickListener {
    final TieUpSuccessActivity activity;
    final TieUpSuccessActivity_ViewBinding binding;

    TieUpSuccessClick(TieUpSuccessActivity_ViewBinding tieUpSuccessActivity_ViewBinding, TieUpSuccessActivity tieUpSuccessActivity) {
        this.binding = tieUpSuccessActivity_ViewBinding;
        this.activity = tieUpSuccessActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The activity receives the original view, so one handler can serve several bound views.
        this.activity.onClick(view);
    }
}
