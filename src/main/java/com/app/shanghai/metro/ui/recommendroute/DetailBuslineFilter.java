/*
 * Stateless RxJava predicate, shared through getInstance, that casts each item to Busline and
 * keeps it when RecommendRouteAct.isValidBusline returns true.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Busline;

import io.reactivex.functions.Predicate;

final class DetailBuslineFilter implements Predicate {
  private static final DetailBuslineFilter INSTANCE = new DetailBuslineFilter();

  private DetailBuslineFilter() {
  }

  @Override
  public boolean test(Object p0) {
    return RecommendRouteAct.isValidBusline((Busline) p0);
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }
}
