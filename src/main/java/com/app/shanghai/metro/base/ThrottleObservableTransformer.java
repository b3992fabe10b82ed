/*
 * Shared ObservableTransformer. It keeps only the first item of each 500 ms window, subscribes
 * upstream on the io scheduler and delivers downstream on the Android main thread.
 */
package com.app.shanghai.metro.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

final class ThrottleObservableTransformer implements ObservableTransformer {

  private static final ThrottleObservableTransformer INSTANCE =
          new ThrottleObservableTransformer();

  private ThrottleObservableTransformer() {
    // No instances.
  }

  public static ObservableTransformer getInstance() {
    return INSTANCE;
  }

  @Override
  public ObservableSource apply(Observable observable) {
    // Example: items at 0, 200 and 600 ms pass as 0 and 600; the 200 ms item falls inside the
    // window opened at 0.
    return
            observable.
                    throttleFirst(500, TimeUnit.MILLISECONDS).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());

  }
}
