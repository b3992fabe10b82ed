/*
 * Adapts the presenter's buildAuthModel step into an RxJava Function so loadAuthPipeline can chain
 * it with map; each apply casts the incoming item to String and passes it on.
 */
package com.app.shanghai.metro.ui.ticket.open;

import io.reactivex.functions.Function;

final class AuthModelBuilder implements Function {
    private final OpenRidingPresenter presenter;

    private AuthModelBuilder(OpenRidingPresenter openRidingPresenter) {
        this.presenter = openRidingPresenter;
    }

    public static Function create(OpenRidingPresenter openRidingPresenter) {
        return new AuthModelBuilder(openRidingPresenter);
    }

    @Override public Object apply(Object obj) {
        return this.presenter.buildAuthModel((String) obj);
    }
}
