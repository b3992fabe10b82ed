// Stand-in for the mPaaS framework's loading view: the view shown while a micro application
// starts, made by the Factory registered with the LoadingPageManager.
package com.alipay.mobile.framework.loading;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);
    }

    public interface Factory {
        LoadingView createLoadingView(String appId, String targetAppId, Bundle params);
    }
}
