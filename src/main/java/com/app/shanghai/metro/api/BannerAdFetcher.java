/*
 * Builds a banner request from the station, line and channel given at construction and adds a
 * merchant number chosen from the stored ticket type. When subscribed, it calls getIconBanner
 * through the service's rpcProxy, emits the single response and completes the stream. Any
 * exception goes to the service's handleObservableError instead.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.BannerGetIconbannerGetReq;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * banner获取
 */
class BannerAdFetcher implements ObservableOnSubscribe<BannerAdRes> {

    /**
     * Service whose rpcProxy makes the call and whose error handler receives failures.
     */
    final MetroDataService api;

    final String stationName;
    final String lineNo;
    final String channelCode;

    BannerAdFetcher(MetroDataService api, String stationName, String lineNo, String channelCode) {
        this.api = api;
        this.stationName = stationName;
        this.lineNo = lineNo;
        this.channelCode = channelCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<BannerAdRes> emitter) {
        try {
            BannerGetIconbannerGetReq req = new BannerGetIconbannerGetReq();
            req.stationName = stationName;
            req.lineNo = lineNo;
            req.channelCode = channelCode;
            // The business and show types are fixed; showType packs two values separated by "|".
            req.bizType = "out_station_button";
            req.showType = "back_button|complete_button";
            String ticketType = SharePreferenceUtils.getString("TicketType");
            String merchantNo = "100002";
            // A stored value of "100002" or empty gives "100002", and "100005" and "100006" map to
            // themselves. Any other value keeps the default "100002". A null stored value would
            // throw on equals here and reach the catch.
            if (ticketType.equals("100002") || ticketType.equals("")) {
                merchantNo = "100002";
            } else if (ticketType.equals("100005")) {
                merchantNo = "100005";
            } else if (ticketType.equals("100006")) {
                merchantNo = "100006";
            }
            req.merchantNo = merchantNo;
            // The call returns its result directly, so it runs on the thread that invokes
            // subscribe.
            BannerAdRes result = this.api.rpcProxy.getIconBanner(req);
            // onNext and then onComplete give a single-item stream; a failure emits nothing.
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }
}
