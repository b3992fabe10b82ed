/*
 * Click listener that forwards a debounced click to the certificates-type dialog's onViewClicked,
 * passing the clicked view so the dialog can branch on its id.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class CertificatesTypeClickListener extends DebouncingOnClickListener {
    final CertificatesTypeDiaolog_ViewBinding binding;
    final CertificatesTypeDiaolog target;

    CertificatesTypeClickListener(CertificatesTypeDiaolog_ViewBinding binding, CertificatesTypeDiaolog certificatesTypeDiaolog) {
        this.binding = binding;
        this.target = certificatesTypeDiaolog;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View v) {
        // Reached only through the butterknife debouncing base class, which drops a click that
        // arrives before the previous one has been released.
        this.target.onViewClicked(v);
    }
}
