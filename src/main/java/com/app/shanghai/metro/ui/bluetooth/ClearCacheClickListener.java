package com.app.shanghai.metro.ui.bluetooth;

import android.view.View;

import com.app.shanghai.metro.utils.SDCardHelper;

import java.io.File;

/** Deletes the test page's stored code files, so the next refresh asks the server. */
class ClearCacheClickListener implements View.OnClickListener {
    final PeripheralActivity activity;

    ClearCacheClickListener(PeripheralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SDCardHelper.removeFilesFromSDCard(new File(PeripheralActivity.qrCacheDir));
        MetroQrCodeOperator.qrData = null;
        activity.showLog("已清除本地二维码数据");
    }
}
