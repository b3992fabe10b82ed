package com.app.shanghai.metro.ui.bluetooth;

import com.app.shanghai.metro.ui.ticket.TicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets PeripheralActivity.presenter from the provider.
 */
public final class PeripheralActivity_MembersInjector implements MembersInjector<PeripheralActivity> {
    private final Provider<TicketPresenter> presenterProvider;

    public PeripheralActivity_MembersInjector(Provider<TicketPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PeripheralActivity> create(Provider<TicketPresenter> presenterProvider) {
        return new PeripheralActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PeripheralActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
