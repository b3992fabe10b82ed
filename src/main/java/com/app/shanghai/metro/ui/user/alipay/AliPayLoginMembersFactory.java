/*
 * Creates AliPayLoginPresenter on demand: get() takes a MetroDataService from its provider and
 * constructs the presenter with it. It then passes the presenter through the members injector,
 * which returns that same instance.
 */
package com.app.shanghai.metro.ui.user.alipay;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds an AliPayLoginPresenter on the provided MetroDataService.
 */
public final class AliPayLoginMembersFactory implements Factory<AliPayLoginPresenter> {
    private final MembersInjector<AliPayLoginPresenter> membersInjector;
    private final Provider<MetroDataService> dataServiceProvider;

    public AliPayLoginMembersFactory(MembersInjector<AliPayLoginPresenter> membersInjector,
                                     Provider<MetroDataService> dataServiceProvider) {
        // Assertions are off unless enabled, so a null injector or provider is accepted here and
        // fails with a NullPointerException only when get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public AliPayLoginPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new AliPayLoginPresenter(dataServiceProvider.get()));
    }

    /**
     * Same as the constructor, but typed as the Factory interface.
     */
    public static Factory<AliPayLoginPresenter> create(MembersInjector<AliPayLoginPresenter> membersInjector,
                                                       Provider<MetroDataService> dataServiceProvider) {
        return new AliPayLoginMembersFactory(membersInjector, dataServiceProvider);
    }
}
