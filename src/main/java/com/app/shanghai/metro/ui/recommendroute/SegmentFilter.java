/*
 * Stateless singleton predicate for RxJava filters: it keeps a Segment only when
 * RecommendRouteAct.isToBus returns true, so a stream can reuse one shared instance.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Segment;

import io.reactivex.functions.Predicate;

final class SegmentFilter implements Predicate<Segment> {
    private static final SegmentFilter INSTANCE = new SegmentFilter();

    private SegmentFilter() {
    }

    public static Predicate<Segment> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Segment item) {
        return RecommendRouteAct.isToBus(item);
    }
}
