/*
 * Stateless singleton ObservableTransformer. Each Observable is handed to
 * BaseActivity.subscribeObservable, so callers can compose the same setup onto any stream.
 */
package com.app.shanghai.metro.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class ObservableSchedulerTransformer implements ObservableTransformer {

  private static final ObservableSchedulerTransformer INSTANCE =
      new ObservableSchedulerTransformer();

  private ObservableSchedulerTransformer() {
    // No instances.
  }

  public static ObservableTransformer getInstance() {
    return INSTANCE;
  }

  @Override
  public ObservableSource apply(Observable observable) {
    return BaseActivity.subscribeObservable(observable);
  }
}
