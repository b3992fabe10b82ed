/*
 * Routes a WebView's navigation to a BikeCallback: every link is reported and its load cancelled,
 * and finished pages are reported after the framework's own handling. The BikeCallback defaults
 * chain onBikeUrl to showMessage and onPageFinished to dismissLoading, so an implementer overrides
 * whichever pair fits.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the bike and third-party pages: every link the page opens goes to the
 * callback instead of loading in place, and the callback hears when a page has finished.
 */
public class CallbackWebViewClient extends WebViewClient {
    private final BikeCallback callback;

    public CallbackWebViewClient(BikeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        callback.onBikeUrl(url);
        // Returning true cancels the WebView's own load, so the page stays put unless the callback
        // loads the url itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onPageFinished();
    }

    /**
     * Callers implement either onBikeUrl/onPageFinished or, under their other names,
     * showMessage/dismissLoading; the client calls the first pair.
     */
    public interface BikeCallback {
        default void onBikeUrl(String url) {
            showMessage(url);
        }

        default void onPageFinished() {
            dismissLoading();
        }

        /**
         * With the empty defaults, an implementer who overrides nothing gets a client that drops
         * links without a trace.
         */
        default void showMessage(String url) {
        }

        default void dismissLoading() {
        }
    }
}
