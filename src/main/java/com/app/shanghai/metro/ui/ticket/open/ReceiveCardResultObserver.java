/*
 * Observes the receive-card operation result and reports it to the view. The stream's errors are
 * sorted by message: "5002", which StatusToCardModelFunction and StrictCardModelFunction throw
 * when no 7001 code arrives, restarts authentication. Any other message is shown as text.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReceiveCardResultObserver implements Observer<OperationResult> {
    final OpenRidingPresenter presenter;

    ReceiveCardResultObserver(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(OperationResult result) {
        handleReceiveResult(result);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.view != null) {
            if (StringUtils.equals(e.getMessage(), "5002")) {
                this.presenter.authenticate();
            } else {
                this.presenter.view.showMsg(e.getMessage());
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * bus_receivecard_9000 only writes a log entry, and the view gets no update.
     * bus_receivecard_5000 shows the code memo through showError. Any other code shows the memo
     * through showMsg. All three branches are skipped when the view is detached.
     */
    public void handleReceiveResult(OperationResult result) {
        if (this.presenter.view != null) {
            if (StringUtils.equals(result.getCode().getValue(), "bus_receivecard_9000")) {
                Log.e("TicketPresenter", "领卡成功");
            } else if (result.getCode().getValue().equals("bus_receivecard_5000")) {
                if (this.presenter.view != null) {
                    this.presenter.view.showError(result.getCodeMemo());
                }
            } else {
                this.presenter.view.showMsg(result.getCode().getMemo());
            }
        }
    }
}
