/*
 * Builds CouponPresenter instances for dependency injection. Each get asks the provider for a
 * MetroDataService, constructs a new presenter with it, then runs the members injector on that
 * object before returning it. create is a static shortcut for the constructor.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter>{
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<MetroDataService> dataServiceProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> membersInjector, Provider<MetroDataService> dataServiceProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public CouponPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new CouponPresenter(dataServiceProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector, Provider<MetroDataService> dataServiceProvider) {  
    return new CouponPresenter_Factory(membersInjector, dataServiceProvider);
  }
}
