/*
 * Receives the single MLine that SelectDialog.loadLineStations emits once its station list is
 * filled in. It passes that line back to SelectDialog.loadStations so the dialog's second picker,
 * wp2, shows those stations.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class DialogSingleObserver implements SingleObserver {
  final SelectDialog dialog;

  DialogSingleObserver(SelectDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onSuccess(Object mline) {
    showLine((MLine) mline);
  }

  public void showLine(MLine mline) {
    dialog.loadStations(dialog.wp2, mline);
  }

  @Override public void onError(Throwable e) {

  }
}
