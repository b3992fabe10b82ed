/*
 * Fetches notices filtered by a show type as a one-shot Observable source. Each subscription
 * builds a NoticeGetnoticesGetReq with the stored showType, calls getNotices through rpcProxy,
 * emits the GetNoticesRes and completes, or hands the exception to handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.NoticeGetnoticesGetReq;
import com.app.shanghai.metro.output.GetNoticesRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class NoticesObservable implements ObservableOnSubscribe<GetNoticesRes> {

    final MetroDataService api;

    final String showType;

    NoticesObservable(MetroDataService api, String showType) {
        this.api = api;
        this.showType = showType;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void subscribe(ObservableEmitter<GetNoticesRes> e) {
        try {
            NoticeGetnoticesGetReq noticeGetnoticesGetReq = new NoticeGetnoticesGetReq();
            // The showType is copied in unchanged, so a null from the constructor reaches the
            // request as null.
            noticeGetnoticesGetReq.showType = showType;
            e.onNext(api.rpcProxy.getNotices(noticeGetnoticesGetReq));
            e.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(e,ex);
        }
    }
}
