/*
 * Zip combiner for SelectDialog.loadLineStations that sets the converted station list on the
 * matched MLine and returns the same object. The element inside the dialog's lines list is
 * therefore changed in place.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class SelectLineStationsZipper implements BiFunction {
  private static final SelectLineStationsZipper INSTANCE = new SelectLineStationsZipper();

  private SelectLineStationsZipper() {
  }

  public static BiFunction get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object line, Object stations) {
    MLine ml = (MLine) line;
    ml.setStationList((List) stations);
    return ml;
  }
}
