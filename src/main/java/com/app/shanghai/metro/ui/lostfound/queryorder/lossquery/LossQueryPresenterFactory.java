/*
 * Dagger factory that builds a new LossQueryPresenter on every get(). It takes a MetroDataService
 * from its provider, constructs the presenter with it, then runs the members injector over the new
 * instance. The static create method wires the two dependencies into a factory.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LossQueryPresenterFactory implements Factory<LossQueryPresenter> {
  private final MembersInjector<LossQueryPresenter> membersInjector;

  private final Provider<MetroDataService> apiServiceProvider;

  public LossQueryPresenterFactory(MembersInjector<LossQueryPresenter> membersInjector, Provider<MetroDataService> apiServiceProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument is stored and
    // fails later inside createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    // Never executed; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public LossQueryPresenter get() {
    return createPresenter();
  }

  public LossQueryPresenter createPresenter() {
    // There is no caching: each call makes a new provider lookup and a new presenter, and the
    // members injector runs before the presenter is returned.
    return MembersInjectors.injectMembers(membersInjector, new LossQueryPresenter(apiServiceProvider.get()));
  }

  public static Factory<LossQueryPresenter> create(MembersInjector<LossQueryPresenter> membersInjector, Provider<MetroDataService> apiServiceProvider) {
    return new LossQueryPresenterFactory(membersInjector, apiServiceProvider);
  }
}
