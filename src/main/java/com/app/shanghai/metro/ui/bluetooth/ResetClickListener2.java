package com.app.shanghai.metro.ui.bluetooth;

import android.view.View;

/** Logs the current code's fields. */
class ResetClickListener2 implements View.OnClickListener {
    final PeripheralActivity activity;

    ResetClickListener2(PeripheralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MetroQrCodeOperator.qrData == null) {
            activity.showLog("无二维码数据");
        } else {
            activity.showLog(MetroQrCodeOperator.getQrDataJson());
        }
    }
}
