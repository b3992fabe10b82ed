package com.app.shanghai.metro.ui.main;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class MainLocaleObserver extends ContentObserver {
    final MainActivity activity;

    /**
     * Creates a content observer.
     *
     * @param handler The handler to run {@link #onChange} on, or null if none.
     */
    MainLocaleObserver(MainActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Brightness is reset only when it is not forced to maximum and the current tab is not
        // index 0.
        if (!activity.screenBrightnessMax && activity.currentTab != 0) {
            activity.resetScreenBrightness();
        }
    }
}
