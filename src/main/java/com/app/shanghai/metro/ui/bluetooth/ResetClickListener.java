/*
 * Reset button handler that sets the activity's static flagKeepData and flagShowDialog before
 * scanning is switched off, so both flags are already set when setScanEnabled(false) runs.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final PeripheralActivity activity;
    ResetClickListener(PeripheralActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        PeripheralActivity.flagKeepData = true;
        PeripheralActivity.flagShowDialog = true;
        //调用停止搜索
        activity.setScanEnabled(false);
    }
}
