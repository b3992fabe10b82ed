/*
 * Turns an rxjava tick counter into a countdown by mapping each count n to offset minus n.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import io.reactivex.functions.Function;

final class CountdownMapper implements Function {
    private final int offset;

    private CountdownMapper(int offset) {
        this.offset = offset;
    }

    public static Function of(int offset) {
        return new CountdownMapper(offset);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // With offset 300, tick 0 gives 300 and tick 300 gives 0. The input must be a non-null
        // Long, or the cast or unboxing throws.
        return offset - (Long) o;
    }

}
