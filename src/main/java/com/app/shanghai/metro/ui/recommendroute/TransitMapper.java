/*
 * Stateless singleton mapping function: it casts each item to Transit and replaces it with
 * RecommendRouteAct.handleTransit's result; a non-Transit item throws ClassCastException.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.output.Transit;

import io.reactivex.functions.Function;

final class TransitMapper implements Function {
    private static final TransitMapper INSTANCE = new TransitMapper();

    private TransitMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object transit) {
        return RecommendRouteAct.handleTransit((Transit) transit);
    }
}
