/*
 * Forwards debounced clicks to ModifyPwdActivity.onClick. ModifyPwdActivity_ViewBinding attaches
 * it to the confirm-field clear icon, id 604963215, and a click there makes onClick empty
 * mEtCheckPwd.
 */
package com.app.shanghai.metro.ui.mine.modify;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CheckPwdClickListener extends DebouncingOnClickListener {
    final ModifyPwdActivity_ViewBinding binding;
    final ModifyPwdActivity target;

    CheckPwdClickListener(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity target) {
        super();
        this.binding = binding;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The debouncing base class calls this only while it accepts clicks, so taps that arrive
     * before it re-enables are dropped.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
