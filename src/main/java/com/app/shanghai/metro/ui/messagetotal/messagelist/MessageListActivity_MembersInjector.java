/*
 * Fills MessageListActivity's presenter field from a provider, which is how the activity gets the
 * presenter that setPresenter later attaches.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
    private final Provider<MessageListPresenterImpl> presenterProvider;

    public MessageListActivity_MembersInjector(Provider<MessageListPresenterImpl> presenterProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageListActivity> create(
            Provider<MessageListPresenterImpl> presenterProvider) {
        return new MessageListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MessageListActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(MessageListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether activities share a presenter depends
        // on that provider.
        instance.presenter = presenterProvider.get();
    }
}
