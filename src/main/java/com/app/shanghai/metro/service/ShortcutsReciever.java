/*
 * A broadcast receiver whose onReceive leaves every intent it is given untouched, so a broadcast
 * sent to it has no effect.
 */
package com.app.shanghai.metro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class ShortcutsReciever extends BroadcastReceiver {
    public ShortcutsReciever() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
