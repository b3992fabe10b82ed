/*
 * Debounced click handler built by the dialog's view binding; it forwards each accepted click to
 * the dialog's onViewClicked along with the clicked view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CertificatesTypeClickAction extends DebouncingOnClickListener {
    final CertificatesTypeDiaolog dialog;

    /**
     * The binding argument is not kept; only the dialog is stored and used later.
     */
    CertificatesTypeClickAction(CertificatesTypeDiaolog_ViewBinding viewBinding,
        CertificatesTypeDiaolog tdCardSelectCertificetsDialogFragment) {
        this.dialog = tdCardSelectCertificetsDialogFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
