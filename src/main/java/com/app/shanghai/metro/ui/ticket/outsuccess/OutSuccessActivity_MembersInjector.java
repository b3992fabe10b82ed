/*
 * Dagger member injector for OutSuccessActivity: create wraps a presenter provider, and
 * injectMembers asks that provider for an InSuccessPresenter and writes it straight into the
 * activity's presenter field. The field is assigned directly, so it must stay visible to this
 * package, and it holds a presenter only after injectMembers has run.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutSuccessActivity_MembersInjector implements MembersInjector<OutSuccessActivity> {
  private final Provider<InSuccessPresenter> presenterProvider;

  public OutSuccessActivity_MembersInjector(Provider<InSuccessPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<OutSuccessActivity> create(
      Provider<InSuccessPresenter> presenterProvider) {
    return new OutSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OutSuccessActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether two activities share one presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
