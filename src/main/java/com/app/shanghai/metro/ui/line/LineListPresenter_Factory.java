/*
 * Dagger factory for LineListPresenter. Each get builds a new presenter around the
 * MetroDataService taken from its provider, runs the members injector on it and returns it; create
 * only wraps the constructor.
 */
package com.app.shanghai.metro.ui.line;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LineListPresenter_Factory implements Factory<LineListPresenter> {
  private final MembersInjector<LineListPresenter> membersInjector;
  private final Provider<MetroDataService> dataManagerProvider;

  public LineListPresenter_Factory(MembersInjector<LineListPresenter> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    // Both asserts are checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public LineListPresenter get() {
    // The repository goes in through the constructor, so field injection runs only on a presenter
    // that already holds it.
    return MembersInjectors.injectMembers(membersInjector, new LineListPresenter(dataManagerProvider.get()));  }

  public static Factory<LineListPresenter> create(MembersInjector<LineListPresenter> membersInjector,
      Provider<MetroDataService> dataManagerProvider) {
    return new LineListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
