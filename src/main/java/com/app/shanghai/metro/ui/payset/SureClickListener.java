/*
 * Confirm handler for the channel-switch dialog. It asks the presenter to load the access URL for
 * the chosen code, reaching the activity through PaySelectListenerImpl and
 * QrMarchantClickListener.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.MessageDialog;

class SureClickListener implements MessageDialog.OnSelectListener {
    final PaySelectListenerImpl parent;
    final String code;

    SureClickListener(PaySelectListenerImpl parent, String code) {
        this.parent = parent;
        this.code = code;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        parent.parent.activity.presenter.loadUnionAccessUrl(code);
    }
}
