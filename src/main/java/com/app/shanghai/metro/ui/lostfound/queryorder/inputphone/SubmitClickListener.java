/*
 * Forwards clicks on the submit view to the activity's onViewClicked. The view binding creates one
 * instance for that view and detaches it in unbind. Butter Knife's debouncing base class drops
 * rapid repeat clicks before calling doClick.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.inputphone;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SubmitClickListener extends DebouncingOnClickListener {
    final InputPhoneQueryActivity_ViewBinding binding;
    final InputPhoneQueryActivity activity;

    SubmitClickListener(InputPhoneQueryActivity_ViewBinding binding, InputPhoneQueryActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Passes the view on unchanged, so onViewClicked picks the submit branch by the view's id.
     */
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
