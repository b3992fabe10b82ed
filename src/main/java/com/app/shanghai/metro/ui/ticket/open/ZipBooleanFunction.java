/*
 * Stateless singleton BiFunction that merges two Boolean values through
 * OpenRidingActivity.combineEnabled, so one instance can serve wherever two Rx streams are
 * combined.
 */
package com.app.shanghai.metro.ui.ticket.open;

import io.reactivex.functions.BiFunction;

final class ZipBooleanFunction implements BiFunction {
    private static final ZipBooleanFunction INSTANCE = new ZipBooleanFunction();

    private ZipBooleanFunction() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    public Object apply(Object first, Object second) {
        return OpenRidingActivity.combineEnabled((Boolean) first, (Boolean) second);
    }
}
