/*
 * Dagger members injector that sets SearchVoiceActivity.searchPresenter from the provider.
 * injectMembers casts its argument, so any other type throws ClassCastException. injectActivity
 * rejects null with a NullPointerException. Each call asks the provider for an instance, so the
 * provider's scope decides whether activities share a presenter.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchVoiceActivityMembersInjector implements MembersInjector {
    private final Provider<StationSearchPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((SearchVoiceActivity) instance);
    }

    public SearchVoiceActivityMembersInjector(Provider<StationSearchPresenter> presenterProvider) {
        // This check only runs when JVM assertions are enabled.
        assert presenterProvider != null;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchVoiceActivity> create(Provider<StationSearchPresenter> presenterProvider) {
        return new SearchVoiceActivityMembersInjector(presenterProvider);
    }

    public void injectActivity(SearchVoiceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.searchPresenter = presenterProvider.get();
    }
}
