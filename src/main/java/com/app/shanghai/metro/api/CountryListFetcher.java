/*
 * Fetches the country list through the RPC proxy on each subscription, emits it once and
 * completes. Any exception is routed to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.CountryRspList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class CountryListFetcher implements ObservableOnSubscribe<CountryRspList> {
    final MetroDataService api;

    CountryListFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<CountryRspList> observableEmitter) {
        try {
            // The list is emitted as received and its pinyin and first-letter fields are not
            // filled here; CountryPinyinMapper is the type in this package that fills them.
            observableEmitter.onNext(this.api.rpcProxy.fetchCountryList());
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
