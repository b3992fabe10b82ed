/*
 * Fills the presenter field of a LineListRunActivity from a provider; create builds the injector,
 * and injectMembers delegates to injectActivity, which rejects a null activity with a
 * NullPointerException before assigning the field.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineListRunActivity_MembersInjector implements MembersInjector<LineListRunActivity> {
  private final Provider<LineListPresenterImpl> presenterProvider;

  public LineListRunActivity_MembersInjector(Provider<LineListPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<LineListRunActivity> create(Provider<LineListPresenterImpl> presenterProvider) {
    return new LineListRunActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LineListRunActivity instance) {

    injectActivity(instance);
  }

  public void injectActivity(LineListRunActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again, so whether activities share one presenter depends
    // on the provider given to the constructor.
    instance.presenter = presenterProvider.get();
  }
}
