/*
 * Observer for LossSelectDialog.loadStations that receives at most one MLine on the main thread. A
 * line that already has stations is shown in the given picker with the first row selected.
 * Otherwise its line number goes to the dialog's onSearchText and the picker keeps its previous
 * data.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.util.Log;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LossStationListObserver implements Observer {
  final LossSelectDialog dialog;
  final WheelPicker picker;

  LossStationListObserver(LossSelectDialog dialog, WheelPicker picker) {
    this.dialog = dialog;
    this.picker = picker;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onNext(Object value) {
    showStations((MLine) value);
  }

  public void showStations(MLine line) {
    // A null list and an empty list are treated alike. For example, a line with 0 stations goes to
    // onSearchText, while one with 12 stations replaces the picker data and selects index 0.
    if (line.getStationList() == null || line.getStationList().size() <= 0) {
      dialog.onSearchText(line.getLine().lineNo);
    } else {
      picker.setData(line.getStationList());
      picker.setSelectedItemPosition(0);
    }
  }

  @Override public void onError(Throwable e) {

  }

  @Override public void onComplete() {

  }
}
