/*
 * Maps the card-receiving operation result to OpenRidingPresenter's view. Code
 * bus_receivecard_9000 only logs success, bus_receivecard_5000 shows the memo as an error, and any
 * other code shows the memo as a message. Errors are sorted by message text: 5002 goes to
 * handleError5002, 7000 goes to loadAuthPipeline, and anything else is shown. With no view
 * attached, onNext and onError ignore the result.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OperationResultObserver implements Observer<OperationResult> {
    final OpenRidingPresenter presenter;

    OperationResultObserver(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void onSubscribe(Disposable disposable) {}

    public void onNext(OperationResult result) {
        // A result that arrives while the view is null is dropped, not kept for later.
        if (this.presenter.view != null) {
            if (StringUtils.equals(result.getCodeValue(), "bus_receivecard_9000")) {
                Log.e("TicketPresenter", "领卡成功");
                return;
            }
            // 5000 gets showError while every code other than 9000 gets showMsg, so the view can
            // present this case differently.
            if (result.getCodeValue().equals("bus_receivecard_5000") && this.presenter.view != null) {
                (this.presenter.view).showError(result.getCodeMemo());
                return;
            }
            (this.presenter.view).showMsg(result.getCodeMemo());
        }
    }

    public void onError(Throwable throwable) {
        if (this.presenter.view != null) {
            // The match is on the exact message text, so an exception whose message is 5002 goes
            // to handleError5002, while one whose message is 5002 plus more text is just shown.
            if (StringUtils.equals(throwable.getMessage(), "5002")) {
                this.presenter.handleError5002();
                return;
            }
            if (StringUtils.equals(throwable.getMessage(), "7000")) {
                this.presenter.loadAuthPipeline();
                return;
            }
            (this.presenter.view).showMsg(throwable.getMessage());
        }
    }

    public void onComplete() {}
}
