/*
 * Builds a RunInfoPresenterImpl on each get call: it takes a data service from repositoryProvider,
 * constructs the presenter with it, then runs the members injector over the new presenter before
 * returning it. create is a static shorthand for the constructor.
 */
package com.app.shanghai.metro.ui.running;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RunInfoPresenter_Factory implements Factory<RunInfoPresenterImpl> {
  private final MembersInjector<RunInfoPresenterImpl> membersInjector;
  private final Provider<MetroDataService> repositoryProvider;

  public RunInfoPresenter_Factory(MembersInjector<RunInfoPresenterImpl> membersInjector, Provider<MetroDataService> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public RunInfoPresenterImpl get() {  
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has run; a new presenter is made on every call, with nothing
    // cached here.
    return MembersInjectors.injectMembers(membersInjector, new RunInfoPresenterImpl(repositoryProvider.get()));
  }

  public static Factory<RunInfoPresenterImpl> create(MembersInjector<RunInfoPresenterImpl> membersInjector, Provider<MetroDataService> repositoryProvider) {    return new RunInfoPresenter_Factory(membersInjector, repositoryProvider);
  }
}
