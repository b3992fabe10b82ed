// Stand-in for the H5 container's page: a system WebView (getWebView wraps it) with a JavaScript
// bridge. The page's script calls AlipayJSBridge.call(action, params, callback); the call reaches
// the registered plugins as an H5Event, and a plugin's sendBridgeResult goes back to the callback.
// When a page finishes loading, the plugins get the event "h5PageFinished". The start bundle's
// "url" is loaded at creation; the UA provider, if set, gives the user agent.
package com.alipay.mobile.h5container.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.webview.APWebView;

public class H5Page {
    static final String JS_RECEIVER = "__h5container";
    static final String BRIDGE_SCRIPT = "(function(){if(window.AlipayJSBridge)return;var cbs={},n=0;"
            + "window.__h5callback=function(id,r){var f=cbs[id];if(f){delete cbs[id];f(r);}};"
            + "window.AlipayJSBridge={call:function(a,p,cb){if(typeof p==='function'){cb=p;p={};}"
            + "var id='cb'+(++n);if(cb)cbs[id]=cb;" + JS_RECEIVER + ".call(a,JSON.stringify(p||{}),id);}};"
            + "document.dispatchEvent(new Event('AlipayJSBridgeReady'));})();";

    private final WebView view;
    private final APWebView webView;
    private final H5PluginManager pluginManager = new H5PluginManager();
    private final H5Bridge bridge;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public H5Page(Activity activity, H5Bundle bundle, H5UaProvider uaProvider) {
        view = new WebView(activity);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        if (uaProvider != null) {
            settings.setUserAgentString(uaProvider.getUa(settings.getUserAgentString()));
        }
        view.addJavascriptInterface(new JsReceiver(), JS_RECEIVER);
        webView = new APWebView(view, this);
        bridge = new H5Bridge(view);
        String url = bundle.getParams().getString("url");
        if (!TextUtils.isEmpty(url)) {
            view.loadUrl(url);
        }
    }

    public View getContentView() {
        return view;
    }

    public APWebView getWebView() {
        return webView;
    }

    public H5PluginManager getPluginManager() {
        return pluginManager;
    }

    public H5Bridge getBridge() {
        return bridge;
    }

    /** Called by the page's WebViewClient when a page has loaded. */
    public void onPageFinished(String url) {
        view.evaluateJavascript(BRIDGE_SCRIPT, null);
        JSONObject param = new JSONObject();
        param.put("url", url);
        pluginManager.dispatch(new H5Event("h5PageFinished", param), result -> false);
    }

    final class JsReceiver {
        @JavascriptInterface
        public void call(final String action, final String params, final String callbackId) {
            final JSONObject param = TextUtils.isEmpty(params) ? new JSONObject() : JSON.parseObject(params);
            mainHandler.post(() -> pluginManager.dispatch(new H5Event(action, param), result -> {
                view.evaluateJavascript("window.__h5callback&&__h5callback(" + JSON.toJSONString(callbackId)
                        + "," + (result == null ? "{}" : result.toJSONString()) + ")", null);
                return true;
            }));
        }
    }
}
