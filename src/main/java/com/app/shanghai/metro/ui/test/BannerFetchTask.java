/*
 * Runnable that fetches home-page banners through the given MetroApi proxy and logs the response;
 * TestRpcActivity runs it on a new thread so the RPC call stays off the UI thread.
 */
package com.app.shanghai.metro.ui.test;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroApi;
import com.app.shanghai.metro.input.GetAppBanner;

class BannerFetchTask implements Runnable {
    final TestRpcActivity activity;
    final MetroApi rpcProxy;

    BannerFetchTask(TestRpcActivity activity, MetroApi rpcProxy) {
        this.activity = activity;
        this.rpcProxy = rpcProxy;
        // never runs; only keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        GetAppBanner getAppBanner = new GetAppBanner("home", "banner|ad|special|notice", "");
        // If the response is null, toString throws here and ends the worker thread.
        Log.e("a", rpcProxy.getAppBanner(getAppBanner).toString());
    }
}
