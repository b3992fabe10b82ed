/*
 * Forwards debounced clicks on the dialog's cancel button to SelectXiaMenDialog.onViewClicked.
 * That method dismisses the dialog when it sees the cancel id.
 */
package com.app.shanghai.metro.ui.bomXiaMen.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BtnCancelClickListener extends DebouncingOnClickListener {
    final SelectXiaMenDialog_ViewBinding binding;
    final SelectXiaMenDialog dialog;

    BtnCancelClickListener(SelectXiaMenDialog_ViewBinding binding, SelectXiaMenDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
        // Boolean.FALSE unboxes to false, so this log call never executes.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
