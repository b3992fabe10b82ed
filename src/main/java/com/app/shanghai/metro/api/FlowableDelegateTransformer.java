/*
 * Adapts the static MetroDataService.transformFlowable into a FlowableTransformer so it can be
 * passed wherever a transformer is expected; one shared instance is handed out.
 */
package com.app.shanghai.metro.api;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

final class FlowableDelegateTransformer implements FlowableTransformer<Object, Object>  {
    /**
     * The class holds no state, so a single eager instance serves every caller.
     */
    private final static FlowableDelegateTransformer INSTANCE =new FlowableDelegateTransformer();

    public static io.reactivex.FlowableTransformer getInstance() {
        return INSTANCE;
    }

    private FlowableDelegateTransformer() {
    }

    @Override
    public Publisher apply(Flowable upstream) {
        return MetroDataService.transformFlowable(upstream);
    }
}
