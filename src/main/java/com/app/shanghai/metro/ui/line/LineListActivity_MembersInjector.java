/*
 * Dagger members injector that fills LineListActivity.presenter from a provider. injectMembers
 * rejects a null activity and takes a new value from the provider on each call; create only wraps
 * the constructor.
 */
package com.app.shanghai.metro.ui.line;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LineListActivity_MembersInjector implements MembersInjector<LineListActivity> {
  private final Provider<LineListPresenter> presenterProvider;

  public LineListActivity_MembersInjector(Provider<LineListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void injectMembers(LineListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LineListActivity> create(Provider<LineListPresenter> presenterProvider) {
    return new LineListActivity_MembersInjector(presenterProvider);
  }
}
