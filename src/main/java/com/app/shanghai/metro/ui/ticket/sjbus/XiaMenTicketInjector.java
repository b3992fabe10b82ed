/*
 * Dagger members injector that fills the Xiamen ticket fragment's ticketPresenter field, asking
 * the provider for a presenter on every injection rather than caching one.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class XiaMenTicketInjector implements MembersInjector<XiaMenTicketFragment> {
    private final Provider<SJBusTicketPresenter> presenterProvider;

    public XiaMenTicketInjector(Provider<SJBusTicketPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void injectMembers(XiaMenTicketFragment szTicketFragment) {
        // A null fragment leads to a NullPointerException with a message instead of an injection.
        if (szTicketFragment != null) {
            szTicketFragment.ticketPresenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Static factory that builds the injector exactly as the constructor does.
     */
    public static MembersInjector<XiaMenTicketFragment> create(Provider<SJBusTicketPresenter> presenterProvider) {
        return new XiaMenTicketInjector(presenterProvider);
    }
}
