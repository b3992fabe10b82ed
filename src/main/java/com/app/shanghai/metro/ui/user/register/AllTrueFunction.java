/*
 * Combines three Boolean checks into one, returning true only when all three are true. One shared
 * instance serves every caller; a null argument throws on unboxing.
 */
package com.app.shanghai.metro.ui.user.register;

import io.reactivex.functions.Function3;

final class AllTrueFunction implements Function3<Boolean,Boolean,Boolean,Boolean> {
    private static final AllTrueFunction INSTANCE = new AllTrueFunction();

    private AllTrueFunction() {
    }

    public static Function3<Boolean,Boolean,Boolean,Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(Boolean u, Boolean p, Boolean v) {
        return u && p && v;
    }
}
