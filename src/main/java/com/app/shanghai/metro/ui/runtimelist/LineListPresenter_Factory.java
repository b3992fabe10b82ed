/*
 * Builds a LineListPresenterImpl on each get call: it takes a data service from
 * repositoryProvider, constructs the presenter with it, then runs the members injector over the
 * new presenter before returning it. create is a static shorthand for the constructor.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LineListPresenter_Factory implements Factory<LineListPresenterImpl> {
  private final MembersInjector<LineListPresenterImpl> membersInjector;
  private final Provider<MetroDataService> repositoryProvider;

  public LineListPresenter_Factory(MembersInjector<LineListPresenterImpl> membersInjector, Provider<MetroDataService> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public LineListPresenterImpl get() {  
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has run; a new presenter is made on every call.
    return MembersInjectors.injectMembers(membersInjector, new LineListPresenterImpl(repositoryProvider.get()));
  }

  public static Factory<LineListPresenterImpl> create(MembersInjector<LineListPresenterImpl> membersInjector, Provider<MetroDataService> repositoryProvider) {    return new LineListPresenter_Factory(membersInjector, repositoryProvider);
  }
}
