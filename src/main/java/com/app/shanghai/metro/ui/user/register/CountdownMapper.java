/*
 * Turns each tick index of an interval stream into the seconds left, so ticks 0, 1 and 2 against
 * 60 become 60, 59 and 58.
 */
package com.app.shanghai.metro.ui.user.register;

import io.reactivex.functions.Function;

final class CountdownMapper implements Function {

    private final int seconds;

    private CountdownMapper(int seconds) {
        this.seconds = seconds;
    }

    public static Function create(int seconds) {
        return new CountdownMapper(seconds);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return seconds - (Long) o;
    }
}
