package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Same routing as SelectDialogClickListener, kept as a separate instance for a second bound view.
 */
class SelectDialogSecondClickListener extends DebouncingOnClickListener {
    final SelectDialog_ViewBinding binding;
    final SelectDialog dialog;

    SelectDialogSecondClickListener(SelectDialog_ViewBinding binding, SelectDialog dialog) {
        this.binding=binding;
        this.dialog=dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // Shares onViewClicked with the first listener, so both views end up in one switch.
        dialog.onViewClicked(view);
    }
}
