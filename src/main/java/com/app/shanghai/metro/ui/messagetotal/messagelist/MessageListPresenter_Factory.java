/*
 * Builds a MessageListPresenterImpl from a provided MetroDataService, then runs the members
 * injector on it before returning it. get and createPresenter construct a new presenter on every
 * call, so no two callers of get receive the same instance.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.app.shanghai.metro.api.MetroDataService;

public final class MessageListPresenter_Factory implements Factory {
    private final MembersInjector<MessageListPresenterImpl> presenterProvider;
    private final Provider<MetroDataService> dataServiceProvider;

    public MessageListPresenter_Factory(MembersInjector<MessageListPresenterImpl> presenterProvider, Provider<MetroDataService> dataServiceProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public MessageListPresenterImpl get() {
        return createPresenter();
    }

    public MessageListPresenterImpl createPresenter() {
        // injectMembers applies the injector to the new instance and returns that same instance.
        return MembersInjectors.injectMembers(presenterProvider, new MessageListPresenterImpl(dataServiceProvider.get()));
    }

    public static Factory<MessageListPresenterImpl> create(MembersInjector<MessageListPresenterImpl> presenterProvider, Provider<MetroDataService> dataServiceProvider) {
        return new MessageListPresenter_Factory(presenterProvider, dataServiceProvider);
    }
}
