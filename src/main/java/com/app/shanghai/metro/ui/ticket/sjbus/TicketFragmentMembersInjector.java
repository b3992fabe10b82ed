/*
 * Dagger members injector for WenZhouTicketFragment. It fills the fragment's presenter field from
 * the SJBusTicketPresenter provider it was built with, and calls get on every injection.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketFragmentMembersInjector implements MembersInjector {
    private final Provider<SJBusTicketPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // This untyped entry point casts its argument, so passing any other type throws
        // ClassCastException.
        injectFragment((WenZhouTicketFragment) instance);
    }

    public TicketFragmentMembersInjector(Provider<SJBusTicketPresenter> provider) {
        // The assert fires only when assertions are enabled; otherwise a null provider fails
        // later, at get.
        assert provider != null;
        presenterProvider = provider;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<WenZhouTicketFragment> create(Provider<SJBusTicketPresenter> provider) {
        return new TicketFragmentMembersInjector(provider);
    }

    public void injectFragment(WenZhouTicketFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = presenterProvider.get();
    }
}
