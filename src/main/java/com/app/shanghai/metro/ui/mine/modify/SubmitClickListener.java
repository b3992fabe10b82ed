/*
 * Forwards debounced clicks to ModifyPwdActivity.onClick. ModifyPwdActivity_ViewBinding attaches
 * it to the submit button, id 604963017, and a click there makes onClick hide the keyboard and run
 * submit.
 */
package com.app.shanghai.metro.ui.mine.modify;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SubmitClickListener extends DebouncingOnClickListener {
    final ModifyPwdActivity_ViewBinding binding;
    final ModifyPwdActivity target;

    SubmitClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity target) {
        super();
        this.binding = binding;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The debouncing base class calls this only while it accepts clicks, so a quick double tap
     * cannot submit twice.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
