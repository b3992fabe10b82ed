/*
 * RxJava mapping step that casts each item to Segment and replaces it with whatever
 * RecommendRouteAct.handleSegment returns; getInstance hands out one shared stateless instance.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Segment;

import io.reactivex.functions.Function;

final class DetailSegmentMapper implements Function {
  private static final DetailSegmentMapper INSTANCE = new DetailSegmentMapper();

  private DetailSegmentMapper() {
  }

  @Override
  public Object apply(Object p0) {
    return RecommendRouteAct.handleSegment((Segment) p0);
  }

  public static Function getInstance() {
    return INSTANCE;
  }
}
