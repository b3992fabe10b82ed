package com.app.shanghai.metro.ui.bluetooth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.app.shanghai.metro.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends one timestamped line to the test page's log on the main thread and scrolls to it.
 */
class LogHandler extends Handler {
    final PeripheralActivity activity;
    final String info;

    LogHandler(PeripheralActivity activity, Looper looper, String info) {
        super(looper);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void handleMessage(Message msg) {
        LogUtil.e("PeripheralActivity", info);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        activity.txt_log.append(time + " " + info + "\n");
        activity.scrollview.post(() -> activity.scrollview.fullScroll(View.FOCUS_DOWN));
    }
}
