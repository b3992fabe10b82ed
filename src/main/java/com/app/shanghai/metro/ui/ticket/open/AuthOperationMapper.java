/*
 * Wraps the presenter's startBusAuth as an RxJava Function for the third stage of
 * loadAuthPipeline: the BusAuthModel built by the previous map goes in, and the auth service's
 * OperationResult comes out.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;

import io.reactivex.functions.Function;

final class AuthOperationMapper implements Function {
    private final OpenRidingPresenter presenter;

    private AuthOperationMapper(OpenRidingPresenter openRidingPresenter) {
        this.presenter = openRidingPresenter;
    }

    public static Function create(OpenRidingPresenter openRidingPresenter) {
        return new AuthOperationMapper(openRidingPresenter);
    }

    @Override public Object apply(Object obj) {
        // A failed cast or a throw from startBusAuth inside map reaches the pipeline's onError, so
        // none of the later stages run.
        return this.presenter.startBusAuth((BusAuthModel) obj);
    }
}
