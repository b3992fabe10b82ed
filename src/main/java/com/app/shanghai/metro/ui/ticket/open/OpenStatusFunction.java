package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.CreditResp;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function;

/**
 * Maps a credit-status response to its isOpen flag, or fails the stream.
 */
class OpenStatusFunction implements Function<CreditResp, Boolean> {
    final OpenRidingPresenter presenter;

    OpenStatusFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Boolean apply(CreditResp result) throws Exception {
        return checkOpenStatus(result);
    }

    /**
     * errCode 9999 returns isOpen. errCode 3709 throws with errMsg, which
     * PresenterOpenStateObserver.onError shows. Any other code throws a message-less exception, so
     * getMessage() there is null.
     */
    public Boolean checkOpenStatus(CreditResp creditResponse) throws Exception {
        if (StringUtils.equals(creditResponse.errCode, "9999")) {
            return creditResponse.isOpen;
        }
        if (StringUtils.equals(creditResponse.errCode, "3709")) {
            throw new Exception(creditResponse.errMsg);
        }
        throw new Exception();
    }
}
