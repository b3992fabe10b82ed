package com.app.shanghai.metro.ui.bluetooth;

import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Confirming the clock-error dialog asks the server for a fresh code.
 */
class AppCallback implements MessageDialog.OnSelectListener {
    final PeripheralActivity activity;

    private AppCallback(PeripheralActivity activity) {
        this.activity = activity;
    }

    static MessageDialog.OnSelectListener genPositiveCallback(PeripheralActivity activity) {
        return new AppCallback(activity);
    }

    @Override
    public void OnSureClick() {
        activity.requestQrCode();
    }
}
