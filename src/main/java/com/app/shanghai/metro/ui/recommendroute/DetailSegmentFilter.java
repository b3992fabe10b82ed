/*
 * Stateless RxJava filter over Segment items, exposed as one shared instance through getInstance;
 * each item is cast to Segment, so any other type fails with ClassCastException.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Segment;

import io.reactivex.functions.Predicate;

final class DetailSegmentFilter implements Predicate {
  private static final DetailSegmentFilter INSTANCE = new DetailSegmentFilter();

  private DetailSegmentFilter() {
  }

  @Override
  public boolean test(Object p0) {
    // The result comes entirely from RecommendRouteAct.isToBus.
    return RecommendRouteAct.isToBus((Segment) p0);
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }
}
