/*
 * Sends debounced clicks on the confirm button to SelectXiaMenDialog.onViewClicked. There the
 * selected station is reported and the dialog closes.
 */
package com.app.shanghai.metro.ui.bomXiaMen.widget;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BtnSureClickListener extends DebouncingOnClickListener {
    final SelectXiaMenDialog_ViewBinding binding;
    final SelectXiaMenDialog dialog;

    BtnSureClickListener(SelectXiaMenDialog_ViewBinding binding, SelectXiaMenDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
        // The condition is always false, so nothing is logged.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
