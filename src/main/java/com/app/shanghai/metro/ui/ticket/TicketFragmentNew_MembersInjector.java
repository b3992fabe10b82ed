/*
 * Dagger member injector that fills the ticketPresenter field of a TicketFragmentNew from a
 * provider. Dagger calls injectMembers with the fragment, which casts it and delegates to
 * injectFields.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketFragmentNew_MembersInjector implements MembersInjector {
    private final Provider<TicketPresenter> provider;

    @Override // dagger.MembersInjector
    public void injectMembers(Object o) {
        // An object that is not a TicketFragmentNew throws ClassCastException here, before any
        // field is touched.
        injectFields((TicketFragmentNew) o);
    }

    public TicketFragmentNew_MembersInjector(Provider<TicketPresenter> provider) {
        // The assert only runs when Java assertions are enabled; without them, a null provider
        // fails later inside injectFields.
        assert provider != null;
        this.provider = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<TicketFragmentNew> create(Provider<TicketPresenter> provider) {
        return new TicketFragmentNew_MembersInjector(provider);
    }

    public void injectFields(TicketFragmentNew ticketFragmentNew) {
        if (ticketFragmentNew == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether fragments share one presenter depends
        // on the provider's scope.
        ticketFragmentNew.ticketPresenter = this.provider.get();
    }
}
