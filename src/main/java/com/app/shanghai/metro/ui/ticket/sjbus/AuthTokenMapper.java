/*
 * Middle mapping step of fetchBusCode: it takes the string that AuthResultMapper extracted and
 * builds a BusAuthModel from it through buildAuthModel, for AuthModelMapper to use next.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import io.reactivex.functions.Function;

final class AuthTokenMapper implements Function {
    private final SJBusTicketPresenter presenter;

    private AuthTokenMapper(final SJBusTicketPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create(final SJBusTicketPresenter presenter) {
        return new AuthTokenMapper(presenter);
    }

    @Override
    public Object apply(final Object o) {
        return this.presenter.buildAuthModel((String) o);
    }
}
