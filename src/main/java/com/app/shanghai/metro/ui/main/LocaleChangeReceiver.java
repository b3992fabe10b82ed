/*
 * Listens for broadcasts on behalf of MainActivity and reacts only to the system locale change
 * action. On API 24 and above it calls exit on the ActivityManagerA singleton. Every other action,
 * and every older platform, is ignored.
 */
package com.app.shanghai.metro.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.ActivityManagerA;

class LocaleChangeReceiver extends android.content.BroadcastReceiver {
    final MainActivity activity;

    LocaleChangeReceiver(MainActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // 切换语言
        if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            // Below API 24 a locale change is received but nothing exits.
            if (Build.VERSION.SDK_INT >= 24) {
                ActivityManagerA.getInstance().exit();
            }
        }
    }
}
