package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageTotalPresenterFactory implements Factory<MessageTotalPresenter> {
    private final MembersInjector<MessageTotalPresenter> presenterProvider;
    private final Provider<MetroDataService> dataManagerProvider;

    public MessageTotalPresenterFactory(MembersInjector<MessageTotalPresenter> presenterProvider, Provider<MetroDataService> dataManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public MessageTotalPresenter get() {
        return createPresenter();
    }

    public MessageTotalPresenter createPresenter() {
        return MembersInjectors.injectMembers(this.presenterProvider, new MessageTotalPresenter(this.dataManagerProvider.get()));
    }

    public static Factory<MessageTotalPresenter> create(MembersInjector<MessageTotalPresenter> presenterProvider, Provider<MetroDataService> dataManagerProvider) {
        return new MessageTotalPresenterFactory(presenterProvider, dataManagerProvider);
    }
}
