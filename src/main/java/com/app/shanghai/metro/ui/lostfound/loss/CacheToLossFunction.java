/*
 * Stateless singleton RxJava Function that casts its input to ACache and passes it to
 * LossPresenter.readCachedLines, returning whatever that method yields.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.acache.ACache;

import io.reactivex.functions.Function;

final class CacheToLossFunction implements Function {
    private static final CacheToLossFunction INSTANCE = new CacheToLossFunction();

    private CacheToLossFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object aCache) {
        return LossPresenter.readCachedLines((ACache) aCache);
    }
}
