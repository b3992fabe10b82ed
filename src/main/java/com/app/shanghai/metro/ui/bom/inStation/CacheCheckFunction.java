/*
 * Acts as the flatMap step of InPresenter.loadLines and decides whether the cached-lines path
 * continues with a string or fails with NoneCacheException. LinesObserver answers that exception
 * by loading the lines from the server.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.text.TextUtils;

import com.app.shanghai.metro.acache.ACache;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CacheCheckFunction implements Function {
    private static final CacheCheckFunction INSTANCE = new CacheCheckFunction();

    private CacheCheckFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        ACache cache = (ACache) obj;
        return TextUtils.isEmpty("")
                ? Observable.error(new InPresenter.NoneCacheException())
                : Observable.just("");

    }
}
