/*
 * Forwards each title the WebView reports to a TitleCallback after the default handling; the
 * callback is called without a null check, so it must be set.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client that hands each page title to the screen, which shows it as its title.
 */
class ChromeClient extends WebChromeClient {
    private final TitleCallback callback;

    ChromeClient(TitleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        callback.onTitleChange(title);
    }

    interface TitleCallback {
        void onTitleChange(String title);
    }
}
