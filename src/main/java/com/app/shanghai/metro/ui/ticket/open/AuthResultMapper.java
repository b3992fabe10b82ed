/*
 * First map of loadAuthPipeline: turns the RidingCodeAuthRsp from the repository into its result
 * string via extractAuthResult. That method throws for any errCode other than "9999", and the
 * stream then ends in onError.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.app.shanghai.metro.output.RidingCodeAuthRsp;

import io.reactivex.functions.Function;

final class AuthResultMapper implements Function {
    private final OpenRidingPresenter presenter;

    private AuthResultMapper(OpenRidingPresenter openRidingPresenter) {
        this.presenter = openRidingPresenter;
    }

    public static Function create(OpenRidingPresenter openRidingPresenter) {
        return new AuthResultMapper(openRidingPresenter);
    }

    @Override public Object apply(Object obj) {
        return this.presenter.extractAuthResult((RidingCodeAuthRsp) obj);
    }
}
