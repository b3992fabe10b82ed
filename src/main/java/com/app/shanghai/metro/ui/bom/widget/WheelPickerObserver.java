/*
 * Observer for SelectDialog.loadStations that receives at most one MLine on the main thread. If
 * the line has stations, the picker shows them with row 0 selected. If not, the line number is
 * passed to the dialog's onSearchText and the picker's previous data remains.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.aigestudio.wheelpicker.WheelPicker;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WheelPickerObserver implements Observer {
  final SelectDialog dialog;
  final WheelPicker picker;

  WheelPickerObserver(SelectDialog dialog, WheelPicker picker) {
    this.dialog = dialog;
    this.picker = picker;
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onNext(Object value) {
    showLine((MLine) value);
  }

  public void showLine(MLine line) {
    // Null and empty station lists take the same branch; a list of 3 stations replaces the picker
    // data and selects its first entry.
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
