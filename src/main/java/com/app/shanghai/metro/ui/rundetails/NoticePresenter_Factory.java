/*
 * Supplies NoticePresenterImpl instances to dependency injection. Each get asks the provider for a
 * MetroDataService, builds a new presenter around it and runs the members injector on it before
 * returning. create wraps the constructor.
 */
package com.app.shanghai.metro.ui.rundetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenterImpl> {
  private final MembersInjector<NoticePresenterImpl> membersInjector;

  private final Provider<MetroDataService> dataServiceProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenterImpl> membersInjector, Provider<MetroDataService> dataServiceProvider) {  
    // These null checks run only when assertions are enabled. NoticePresenterImpl's constructor is
    // package-private, which this factory can call because it sits in the same package.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public NoticePresenterImpl get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new NoticePresenterImpl(dataServiceProvider.get()));
  }

  public static Factory<NoticePresenterImpl> create(
      MembersInjector<NoticePresenterImpl> membersInjector, Provider<MetroDataService> dataServiceProvider) {  
    return new NoticePresenter_Factory(membersInjector, dataServiceProvider);
  }
}
