/*
 * Key listener for MainActivity's dialogs that returns true for every key. Each key event, back
 * included, is consumed, and the dialog does not react to it.
 */
package com.app.shanghai.metro.ui.main;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.alipay.android.hackbyte.ClassVerifier;

class MainDialogKeyListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;

    MainDialogKeyListener(MainActivity activity) {
        this.activity=activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
       return true;
    }

}
