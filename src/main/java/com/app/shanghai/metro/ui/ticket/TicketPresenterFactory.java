/*
 * Dagger factory for TicketPresenter. get builds a presenter around a MetroDataService taken from
 * the provider, then runs the members injector on it, so field injection happens after
 * construction. Each get call creates a new presenter; nothing is cached here.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketPresenterFactory implements Factory<TicketPresenter> {
    private final MembersInjector<TicketPresenter> membersInjector;

    private final Provider<MetroDataService> contextProvider;

    public TicketPresenterFactory(
            MembersInjector<TicketPresenter> membersInjector,
            Provider<MetroDataService> contextProvider) {
        // These asserts only fire when the JVM runs with assertions enabled. Otherwise, null
        // arguments are stored as they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public TicketPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new TicketPresenter(contextProvider.get()));
    }

    /**
     * Static form of the constructor, with the result returned as the Factory interface.
     */
    public static Factory<TicketPresenter> create(
            MembersInjector<TicketPresenter> membersInjector,
            Provider<MetroDataService> contextProvider) {
        return new TicketPresenterFactory(membersInjector, contextProvider);
    }
}
