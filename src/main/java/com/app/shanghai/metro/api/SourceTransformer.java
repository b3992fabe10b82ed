/*
 * Provides one shared, stateless ObservableTransformer, usable with compose, that hands each
 * upstream Observable to the static MetroDataService.transformObservable.
 */
package com.app.shanghai.metro.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class SourceTransformer implements ObservableTransformer {

    /**
     * Created eagerly; with the private constructor, this is the only instance, and getInstance
     * returns it.
     */
    private static final SourceTransformer instance = new SourceTransformer();

    private SourceTransformer() {
    }

    public static ObservableTransformer getInstance() {
        return instance;
    }

    /**
     * Delegates entirely to the static MetroDataService.transformObservable.
     */
    @Override
    public ObservableSource apply(Observable upstream) {
        return MetroDataService.transformObservable(upstream);
    }
}
