package com.app.shanghai.metro.ui.messagetotal;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTotalActivityMembersInjector implements MembersInjector<MessageTotalActivity> {
    private final Provider<MessageTotalPresenter> presenterProvider;

    public MessageTotalActivityMembersInjector(Provider<MessageTotalPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void injectMembers(MessageTotalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<MessageTotalActivity> create(Provider<MessageTotalPresenter> presenterProvider) {
        return new MessageTotalActivityMembersInjector(presenterProvider);
    }
}
