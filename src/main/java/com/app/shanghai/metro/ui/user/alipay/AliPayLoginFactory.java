/*
 * Fills the presenter field of AliPayLoginActivity with a value drawn from the provider on each
 * injectMembers call.
 */
package com.app.shanghai.metro.ui.user.alipay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the activity's presenter from the provider.
 */
public final class AliPayLoginFactory implements MembersInjector<AliPayLoginActivity> {
    private final Provider<AliPayLoginPresenter> presenterProvider;

    public AliPayLoginFactory(Provider<AliPayLoginPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails at
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AliPayLoginActivity> create(Provider<AliPayLoginPresenter> presenterProvider) {
        return new AliPayLoginFactory(presenterProvider);
    }

    @Override
    public void injectMembers(AliPayLoginActivity instance) {
        // Rejects a null activity with a NullPointerException before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
