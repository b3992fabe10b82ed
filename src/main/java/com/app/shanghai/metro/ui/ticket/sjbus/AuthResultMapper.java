/*
 * First mapping step of fetchBusCode: it turns a RidingCodeAuthRsp into its result string through
 * extractToken. That method throws when the view is detached or errCode is not "9999", which ends
 * the stream with an error.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.output.RidingCodeAuthRsp;

import io.reactivex.functions.Function;

final class AuthResultMapper implements Function {
    private final SJBusTicketPresenter presenter;

    private AuthResultMapper(final SJBusTicketPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create(final SJBusTicketPresenter presenter) {
        return new AuthResultMapper(presenter);
    }

    @Override
    public Object apply(final Object o) {
        return this.presenter.extractToken((RidingCodeAuthRsp) o);
    }
}
