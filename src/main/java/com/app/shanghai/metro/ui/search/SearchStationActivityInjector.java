/*
 * Dagger member injector for SearchStationActivity: create wraps a presenter provider, and
 * injectMembers routes each activity through injectActivity, which fills the activity's presenter
 * field from that provider.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchStationActivityInjector implements MembersInjector<SearchStationActivity> {
    private final Provider<SearchHistoryPresenter> presenterProvider;

    public SearchStationActivityInjector(Provider<SearchHistoryPresenter> presenterProvider) {
        // The assert checks only when assertions are enabled, so otherwise a null provider is
        // stored and fails when get is first called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<SearchStationActivity> create(Provider<SearchHistoryPresenter> presenterProvider) {
        return new SearchStationActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchStationActivity instance) {
        this.injectActivity(instance);
    }

    public void injectActivity(SearchStationActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on every injection, so whether two activities share one presenter depends
        // on the provider passed to create.
        activity.presenter = this.presenterProvider.get();
    }
}
