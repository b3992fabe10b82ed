package com.app.shanghai.metro.ui.bluetooth;

import android.view.View;

import com.app.shanghai.metro.utils.SDCardHelper;

/** Writes the log to log.txt in the test page's folder. */
class ExportClickListener implements View.OnClickListener {
    final PeripheralActivity activity;

    ExportClickListener(PeripheralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String log = activity.txt_log.getText().toString();
        SDCardHelper.saveFileToSDCardCustomDir(log.getBytes(), PeripheralActivity.cacheDirName, "log.txt");
        activity.showLog("日志已导出");
    }
}
