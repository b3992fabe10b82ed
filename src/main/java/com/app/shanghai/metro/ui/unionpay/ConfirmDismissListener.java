/*
 * Dialog button handler that dismisses its dialog on any button index and does nothing else, so it
 * behaves like CloseDismissListener. It keeps the UnionPayActivity it receives in a field.
 */
package com.app.shanghai.metro.ui.unionpay;

import android.content.DialogInterface;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ConfirmDismissListener implements DialogInterface.OnClickListener {
  final UnionPayActivity activity;

  ConfirmDismissListener(UnionPayActivity activity) {
    this.activity = activity;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
