/*
 * Handles a channel picked in the wheel dialog by asking the user to confirm in a second dialog.
 * The picked code is carried to SureClickListener, which acts only if the user confirms.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.MessageDialog;

class PaySelectListenerImpl implements PaySetDiaolog.OnPaySelectedListener {
    final QrMarchantClickListener parent;

    PaySelectListenerImpl(QrMarchantClickListener parent) {
        this.parent = parent;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPaySelected(String code, final String configName) {
        MessageDialog dialog2 = new MessageDialog(parent.activity, parent.activity.getString(R.string.hint),
                String.format(parent.activity.getString(R.string.please_confirm_again_alert), configName), true, new SureClickListener(this, code), R.layout.item_paycan_dialog);
        dialog2.show();
    }
}
