/*
 * Filter for SelectDialog.loadLineStations that matches a line whose line number equals the given
 * string. With TextUtils.equals, a null lineNo matches only a line whose lineNo is also null.
 */
package com.app.shanghai.metro.ui.bom.widget;

import android.text.TextUtils;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Predicate;

final class SelectLineNoPredicate implements Predicate {
  private final String lineNo;

  private SelectLineNoPredicate(String lineNo) {
    this.lineNo = lineNo;
  }

  public static Predicate create(String lineNo) {
    return new SelectLineNoPredicate(lineNo);
  }

  @Override
  public boolean test(Object line) {
    MLine ln = (MLine) line;
    return TextUtils.equals(lineNo, ln.getLine().lineNo);
  }
}
