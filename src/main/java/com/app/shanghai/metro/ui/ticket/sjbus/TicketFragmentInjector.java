/*
 * Dagger members injector for the ticket fragment that fills the fragment's presenter field from
 * the supplied provider. injectMembers delegates to injectFragment, which throws
 * NullPointerException for a null fragment. It calls the provider's get on every injection, so
 * whether fragments share a presenter depends on the provider.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketFragmentInjector implements MembersInjector<HangZhouTicketFragment> {
    private final Provider<SJBusTicketPresenter> provider;

    @Override
    public void injectMembers(HangZhouTicketFragment instance) {
        injectFragment(instance);
    }

    public TicketFragmentInjector(Provider<SJBusTicketPresenter> provider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails at the first injection.
        assert provider != null;
        this.provider = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<HangZhouTicketFragment> create(Provider<SJBusTicketPresenter> provider) {
        return new TicketFragmentInjector(provider);
    }

    public void injectFragment(HangZhouTicketFragment ticketFragment) {
        if (ticketFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ticketFragment.presenter = this.provider.get();
        }
    }
}
