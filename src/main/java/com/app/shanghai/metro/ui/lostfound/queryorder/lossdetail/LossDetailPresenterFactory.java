/*
 * Dagger factory that builds a new LossDetailPresenter on each get(). It pulls a MetroDataService
 * from its provider, calls the package-private constructor, and then runs the members injector on
 * the new instance. Constructor injection therefore always happens before member injection.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LossDetailPresenterFactory implements Factory<LossDetailPresenter> {
  private final MembersInjector<LossDetailPresenter> membersInjector;
  private final Provider<MetroDataService> dataManagerProvider;

  public LossDetailPresenterFactory(MembersInjector<LossDetailPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {  
    // These asserts are checked only with assertions enabled. Otherwise null arguments pass here
    // and fail later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    // Never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public LossDetailPresenter get() {  
    // The service is fetched on every call, so the provider's scope decides whether presenters
    // share one service instance.
    return MembersInjectors.injectMembers(membersInjector, new LossDetailPresenter(dataManagerProvider.get()));
  }

  public static Factory<LossDetailPresenter> create(MembersInjector<LossDetailPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {
    return new LossDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
