/*
 * WebView client for the refund page that mirrors page loading onto the activity's loading
 * indicator. onPageStarted shows it and onPageFinished hides it, so each page load in the WebView
 * toggles the indicator, not only the first.
 */
package com.app.shanghai.metro.ui.refund;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.android.hackbyte.ClassVerifier;

class RefundWebViewClient extends WebViewClient {
    final ReFundActivity activity;

    RefundWebViewClient(ReFundActivity activity) {
        this.activity = activity;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The super call keeps WebViewClient's default handling before the indicator changes.
        super.onPageFinished(view, url);
        this.activity.hideLoading();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.activity.showLoading();
    }
}
