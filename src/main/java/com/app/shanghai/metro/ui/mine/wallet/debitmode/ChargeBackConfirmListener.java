/*
 * Confirm button of the dialog built by DebitModeActivity.showChargeBackConfirm; pressing it asks
 * the activity's presenter to submit the charge-back request, which shows loading and reports back
 * through ChargeBackApplySubscriber.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.MessageChargeBackDialog;

class ChargeBackConfirmListener implements MessageChargeBackDialog.OnSelectListener {
    final DebitModeActivity activity;

    ChargeBackConfirmListener(DebitModeActivity activity) {
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        activity.presenter.applyChargeBack();
    }
}
