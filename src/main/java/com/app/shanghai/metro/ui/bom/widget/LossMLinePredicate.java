/*
 * Stateless shared filter for LossSelectDialog.loadStations that passes an item only if it is an
 * MLine. Any other picker item completes the stream without emitting, so wp2 keeps its data.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Predicate;

final class LossMLinePredicate implements Predicate {
  private static final LossMLinePredicate INSTANCE = new LossMLinePredicate();

  private LossMLinePredicate() {
  }

  public static Predicate get() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object line) {
    return line instanceof MLine;
  }
}
