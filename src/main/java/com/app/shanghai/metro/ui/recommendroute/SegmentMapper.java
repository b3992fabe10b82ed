/*
 * Stateless singleton mapping function: it casts each item to Segment and replaces it with
 * RecommendRouteAct.handleSegment's result; a non-Segment item throws ClassCastException.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Segment;

import io.reactivex.functions.Function;

final class SegmentMapper implements Function {
    private static final SegmentMapper INSTANCE = new SegmentMapper();

    private SegmentMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object segment) {
        return RecommendRouteAct.handleSegment((Segment) segment);
    }
}
