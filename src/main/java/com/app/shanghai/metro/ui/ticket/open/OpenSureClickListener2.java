/*
 * Second Butter Knife click listener for OpenSureActivity, with the same behavior as
 * OpenSureClickListener: each debounced click goes straight to the activity's onClick.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class OpenSureClickListener2 extends DebouncingOnClickListener {
    final OpenSureActivity_ViewBinding binding;
    final OpenSureActivity activity;

    OpenSureClickListener2(OpenSureActivity_ViewBinding viewBinding, OpenSureActivity activity) {
        super();
        this.binding = viewBinding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The view is forwarded unchanged, so the activity's onClick can tell the bound views apart by
     * id.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
