// Stand-in for the mPaaS framework's launcher-activity agent: the host's launcher activity
// (host/LauncherActivity) creates the app's subclass and calls preInit, postInit and onDestroy.
package com.alipay.mobile.framework;

import android.app.Activity;

public abstract class LauncherActivityAgent {
    public void preInit(Activity activity) {
    }

    public void postInit(Activity activity) {
    }

    public void onDestroy() {
    }
}
