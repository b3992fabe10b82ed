/*
 * Stateless shared mapper for LossSelectDialog.loadLineStations that wraps each raw Station in a
 * new MStation. The resulting list can then be stored on an MLine and shown in wp2.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.bom.bean.MStation;

import io.reactivex.functions.Function;

final class LossStationFunction implements Function {
  private static final LossStationFunction INSTANCE = new LossStationFunction();

  private LossStationFunction() {
  }

  public static Function get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object from) {
    return new MStation((Station) from);
  }
}
