/*
 * Converts each tick index from an interval stream into seconds left by subtracting it from a
 * fixed start value.
 */
package com.app.shanghai.metro.ui.user.verification;

import io.reactivex.functions.Function;

final class CountdownMapper implements Function {
    private final int offset;

    private CountdownMapper(int offset) {
        this.offset = offset;
    }

    public static Function of(int time) {
        return new CountdownMapper(time);
    }

    @Override
    public Object apply(final Object o) {
        // Expects a Long tick; with offset 60, tick 59 maps to 1.
        return offset - (Long) o;
    }
}
