// Stand-in for the mPaaS framework's host application. It creates the app's application agent,
// named by the manifest meta-data "agent.application" (a LauncherApplicationAgent subclass with an
// (Application, Object) constructor), and runs its preInit and postInit.
package com.alipay.mobile.framework.host;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class HostApplication extends Application {
    static final String META_APPLICATION_AGENT = "agent.application";
    static final String META_ACTIVITY_AGENT = "agent.activity";

    @Override
    public void onCreate() {
        super.onCreate();
        String agentClass = metaData(this, META_APPLICATION_AGENT);
        LauncherApplicationAgent agent;
        try {
            agent = (LauncherApplicationAgent) Class.forName(agentClass)
                    .getConstructor(Application.class, Object.class)
                    .newInstance(this, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create application agent " + agentClass, e);
        }
        agent.preInit();
        agent.postInit();
    }

    static String metaData(Application application, String name) {
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            String value = data == null ? null : data.getString(name);
            if (value == null) {
                throw new IllegalStateException("manifest meta-data " + name + " is missing");
            }
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
