/*
 * Takes the choice from the certificate-type dialog and writes it onto the activity's type field:
 * the display name becomes the text and the type code becomes the view's tag, so the code travels
 * with the label.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class CertificateTypeListener implements CertificatesTypeDiaolog.OnCertificateSelectedListener {
    final OpenRidingActivity activity;

    CertificateTypeListener(OpenRidingActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void onCertificateSelected(String typeName, String typeCode) {
        (this.activity.tvCeritTypeName).setText(typeName);
        (this.activity.tvCeritTypeName).setTag(typeCode);
    }
}
