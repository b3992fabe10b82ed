/*
 * Confirm handler for the exit button's dialog; confirming opens InActivity through the activity's
 * invoke helper.
 */
package com.app.shanghai.metro.ui.bom;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.inStation.InActivity;
import com.app.shanghai.metro.widget.MessageDialog;

class BomInNavListener implements MessageDialog.OnSelectListener {

    final BomOutClickListener parent;

    BomInNavListener(BomOutClickListener parent) {
        this.parent = parent;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        parent.activity.invoke(parent.activity, InActivity.class);
    }
}
