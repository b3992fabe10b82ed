/*
 * Dagger members injector for LossQueryActivity: each time it is applied it sets the activity's
 * presenter field to a fresh value from the given provider.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LossQueryActivityInjector implements MembersInjector<LossQueryActivity> {
  private final Provider<LossQueryPresenter> presenterProvider;

  public LossQueryActivityInjector(Provider<LossQueryPresenter> presenterProvider) {
    // The assert only runs with assertions enabled, so otherwise a null provider is stored and
    // fails later at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<LossQueryActivity> create(Provider<LossQueryPresenter> presenterProvider) {
    return new LossQueryActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LossQueryActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(LossQueryActivity instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
