/*
 * Joins the latest phone and code checks into one flag that is true only when both are true. A
 * null input would fail on unboxing.
 */
package com.app.shanghai.metro.ui.user.verification;

import io.reactivex.functions.BiFunction;

final class BothTrueCombiner implements BiFunction {
    private static final BothTrueCombiner INSTANCE = new BothTrueCombiner();

    private BothTrueCombiner() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o, Object o2) throws Exception {
        return (Boolean) o && (Boolean) o2;
    }
}
