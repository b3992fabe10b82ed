// Stand-in for the H5 container's web view handle: hands each call on to the page's system
// WebView. The page keeps its own WebViewClient, which tells the page when a load finishes and
// passes every callback on to the client the app sets.
package com.alipay.mobile.nebula.webview;

import android.graphics.Bitmap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.mobile.h5container.api.H5Page;

public class APWebView {
    private final WebView view;
    private final H5Page page;
    private final APWebSettings settings;
    private WebViewClient appClient;

    public APWebView(WebView view, H5Page page) {
        this.view = view;
        this.page = page;
        this.settings = new APWebSettings(view.getSettings());
        view.setWebViewClient(new PageClient());
    }

    public APWebSettings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public void goBack() {
        view.goBack();
    }

    public void destroy() {
        view.destroy();
    }

    public void setWebViewClient(WebViewClient client) {
        this.appClient = client;
    }

    public void setWebChromeClient(WebChromeClient client) {
        view.setWebChromeClient(client);
    }

    public void addJavascriptInterface(Object object, String name) {
        view.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        view.evaluateJavascript(script, callback);
    }

    public void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    private final class PageClient extends WebViewClient {
        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView v, String url) {
            return appClient != null && appClient.shouldOverrideUrlLoading(v, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
            return appClient != null && appClient.shouldOverrideUrlLoading(v, request);
        }

        @Override
        public void onPageStarted(WebView v, String url, Bitmap favicon) {
            if (appClient != null) {
                appClient.onPageStarted(v, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView v, String url) {
            page.onPageFinished(url);
            if (appClient != null) {
                appClient.onPageFinished(v, url);
            }
        }

        @Override
        public void onReceivedError(WebView v, WebResourceRequest request, WebResourceError error) {
            if (appClient != null) {
                appClient.onReceivedError(v, request, error);
            }
        }
    }
}
