// Stand-in for the mPaaS framework's application agent: the host (host/HostApplication) creates
// the app's subclass at start and runs preInit/postInit; the rest of the app reaches the
// application, the micro-application context and the bundle context through getInstance().
package com.alipay.mobile.framework;

import android.app.Application;

public abstract class LauncherApplicationAgent {
    private static LauncherApplicationAgent instance;

    private final Application application;
    private final Object params;
    private final MicroApplicationContext microApplicationContext;
    private final BundleContext bundleContext;

    public LauncherApplicationAgent(Application application, Object params) {
        this.application = application;
        this.params = params;
        this.microApplicationContext = new MicroApplicationContext(application);
        this.bundleContext = new BundleContext(application);
        instance = this;
    }

    public static LauncherApplicationAgent getInstance() {
        return instance;
    }

    public Application getApplicationContext() {
        return application;
    }

    public Object getParams() {
        return params;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public BundleContext getBundleContext() {
        return bundleContext;
    }

    public void preInit() {
    }

    public void postInit() {
    }
}
