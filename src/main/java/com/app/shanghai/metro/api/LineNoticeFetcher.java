/*
 * On subscribe, sends the line number given at construction to getNoticeByLineNo through the
 * service's rpcProxy, emits the one GetNoticesRes and completes. Any exception is handed to
 * handleObservableError, so subscribers see failures only through that handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.NoticeGetnoticebylinenoGetReq;
import com.app.shanghai.metro.output.GetNoticesRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Purpose:获取某条线路的公告
 */
class LineNoticeFetcher implements ObservableOnSubscribe<GetNoticesRes> {

    final MetroDataService api;
    /**
     * Copied into the request unchanged, with no validation here.
     */
    final String lineNo;


    LineNoticeFetcher(MetroDataService api, String lineNo) {
        this.api = api;
        this.lineNo = lineNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<GetNoticesRes> emitter) {
        try {
            NoticeGetnoticebylinenoGetReq req = new NoticeGetnoticebylinenoGetReq();
            req.lineNo = lineNo;
            GetNoticesRes result = this.api.rpcProxy.getNoticeByLineNo(req);
            emitter.onNext(result);
            // Completion follows the single item straight away, so a successful call yields
            // exactly one value.
            emitter.onComplete();
        } catch (Exception ex) {
           api.handleObservableError(emitter, ex);
        }
    }
}
