/*
 * Stateless singleton FlowableTransformer. Each apply call is handed to
 * BaseActivity.subscribeFlowable, so the same setup can be passed to Flowable.compose from
 * anywhere.
 */
package com.app.shanghai.metro.base;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

final class FlowableSchedulerTransformer implements FlowableTransformer {

  private static final FlowableSchedulerTransformer INSTANCE =
      new FlowableSchedulerTransformer();

  private FlowableSchedulerTransformer() {
    // No instances.
  }

  public static FlowableTransformer getInstance() {
    return INSTANCE;
  }

  @Override
  public Publisher apply(Flowable flowable) {
    return BaseActivity.subscribeFlowable(flowable);
  }
}
