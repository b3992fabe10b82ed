/*
 * Mapping step in the presenter's fetchBusCode chain that receives a BusAuthModel from
 * AuthTokenMapper, passes it to startBusAuth and emits the returned operation result.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;

import io.reactivex.functions.Function;

final class AuthModelMapper implements Function {
    private final SJBusTicketPresenter presenter;

    private AuthModelMapper(final SJBusTicketPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create(final SJBusTicketPresenter presenter) {
        return new AuthModelMapper(presenter);
    }

    @Override
    public Object apply(final Object o) {
        // The unchecked cast throws ClassCastException if the upstream item is not a BusAuthModel,
        // which ends the stream with an error.
        return this.presenter.startBusAuth((BusAuthModel) o);
    }
}
