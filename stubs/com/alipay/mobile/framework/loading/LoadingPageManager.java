// Stand-in for the mPaaS framework's loading-page manager: it holds the factory of loading views.
package com.alipay.mobile.framework.loading;

public class LoadingPageManager {
    private LoadingView.Factory defaultFactory;

    public void setDefaultLoadingViewFactory(LoadingView.Factory factory) {
        this.defaultFactory = factory;
    }

    public LoadingView.Factory getDefaultLoadingViewFactory() {
        return defaultFactory;
    }
}
