package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Sends binding clicks to the dialog's onViewClicked. The base class drops a repeat click that
 * lands before the next frame.
 */
class SelectDialogClickListener extends DebouncingOnClickListener {
    final SelectDialog_ViewBinding binding;
    final SelectDialog dialog;

    SelectDialogClickListener(SelectDialog_ViewBinding binding, SelectDialog dialog) {
        this.binding=binding;
        this.dialog=dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The same handler serves every view bound to this listener, so onViewClicked must tell
        // them apart by the view it receives.
        dialog.onViewClicked(view);
    }
}
