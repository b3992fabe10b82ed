/*
 * Final subscriber of LossSelectDialog.loadLineStations, delivered on the main thread. On success
 * it sends the filled-in MLine through dialog.loadStations, so wp2 is refreshed with that line's
 * stations. When no line matches, firstOrError fails with NoSuchElementException and onError is
 * called instead, so the pickers are left unchanged.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class LossLineSingleObserver implements SingleObserver {
  final LossSelectDialog dialog;

  LossLineSingleObserver(LossSelectDialog dialog) {
    this.dialog = dialog;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onSuccess(Object mline) {
    loadStationsFor((MLine) mline);
  }

  public void loadStationsFor(MLine mline) {
    dialog.loadStations(dialog.wp2, mline);
  }

  @Override public void onError(Throwable e) {

  }
}
