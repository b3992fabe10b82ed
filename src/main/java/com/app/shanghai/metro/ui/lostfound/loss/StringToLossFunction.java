/*
 * Stateless singleton RxJava Function that casts its input to String and returns the result of
 * LossPresenter.parseCachedLines on it.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import io.reactivex.functions.Function;

final class StringToLossFunction implements Function {
    private static final StringToLossFunction INSTANCE = new StringToLossFunction();

    private StringToLossFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object s) {
        return LossPresenter.parseCachedLines((String) s);
    }
}
