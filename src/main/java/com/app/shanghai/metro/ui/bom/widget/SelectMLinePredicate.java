/*
 * Stateless shared filter for SelectDialog.loadStations that keeps only MLine items. Anything else
 * completes the stream empty, and wp2 is left unchanged.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Predicate;

final class SelectMLinePredicate implements Predicate {
  private static final SelectMLinePredicate INSTANCE = new SelectMLinePredicate();

  private SelectMLinePredicate() {
  }

  public static Predicate get() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object line) {
    return line instanceof MLine;
  }
}
