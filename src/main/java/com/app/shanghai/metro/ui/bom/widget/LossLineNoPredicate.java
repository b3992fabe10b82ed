/*
 * Filter used by LossSelectDialog.loadLineStations to find the line whose line number equals the
 * given string. TextUtils.equals treats two nulls as equal, so a null lineNo matches a line whose
 * lineNo is also null.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.text.TextUtils;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Predicate;

final class LossLineNoPredicate implements Predicate {
  private final String lineNo;

  private LossLineNoPredicate(String lineNo) {
    this.lineNo = lineNo;
  }

  public static Predicate create(String lineNo) {
    return new LossLineNoPredicate(lineNo);
  }

  @Override
  public boolean test(Object line) {
    MLine ln = (MLine) line;
    return TextUtils.equals(lineNo, ln.getLine().lineNo);
  }
}
