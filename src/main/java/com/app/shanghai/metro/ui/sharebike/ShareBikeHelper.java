/*
 * A non-instantiable holder whose BikeCallback sends CallbackWebViewClient's two hooks to
 * onOpenUrl and onLoadFinished, which implementers must supply, so the showMessage and
 * dismissLoading defaults are bypassed.
 */
package com.app.shanghai.metro.ui.sharebike;

/**
 * Holds the callback form that embedded bike pages use: a link to open and the end of loading.
 */
public final class ShareBikeHelper {
    private ShareBikeHelper() {
    }

    public interface BikeCallback extends CallbackWebViewClient.BikeCallback {
        void onOpenUrl(String url);

        void onLoadFinished();

        @Override
        default void onBikeUrl(String url) {
            onOpenUrl(url);
        }

        @Override
        default void onPageFinished() {
            onLoadFinished();
        }
    }
}
