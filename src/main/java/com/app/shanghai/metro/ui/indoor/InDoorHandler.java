/*
 * Android Handler that keeps its InDoorActivity in a final field; messages posted to it are
 * dispatched on its looper thread but have no effect.
 */
package com.app.shanghai.metro.ui.indoor;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class InDoorHandler extends Handler {
    final InDoorActivity activity;

    InDoorHandler(InDoorActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void handleMessage(Message message) {
        // 不处理任何消息
    }
}
