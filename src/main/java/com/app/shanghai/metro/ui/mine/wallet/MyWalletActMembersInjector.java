/*
 * Dagger members injector for MyWalletAct: it holds a WalletPresenter provider and, on each
 * injectMembers call, takes a presenter from it and assigns it to the activity's presenter field.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActMembersInjector implements MembersInjector<MyWalletAct> {
  private final Provider<WalletPresenter> presenterProvider;

  public MyWalletActMembersInjector(Provider<WalletPresenter> presenterProvider) {
    // The assert only runs when the VM has assertions enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectAct.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public static MembersInjector<MyWalletAct> create(Provider<WalletPresenter> presenterProvider) {
    return new MyWalletActMembersInjector(presenterProvider);
  }

  public void injectAct(MyWalletAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a fresh or a shared presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(MyWalletAct object) {
    injectAct(object);
  }
}
