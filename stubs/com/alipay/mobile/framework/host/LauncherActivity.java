// Stand-in for the mPaaS framework's launcher activity. It shows the splash layout
// (layout "host_splash": ImageView ivAdvert, TextView tvReciprocal) and drives the app's activity
// agent, named by the manifest meta-data "agent.activity" (a LauncherActivityAgent subclass).
package com.alipay.mobile.framework.host;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.mobile.framework.LauncherActivityAgent;

public class LauncherActivity extends Activity {
    private LauncherActivityAgent agent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String agentClass = HostApplication.metaData(getApplication(), HostApplication.META_ACTIVITY_AGENT);
        try {
            agent = (LauncherActivityAgent) Class.forName(agentClass).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create activity agent " + agentClass, e);
        }
        agent.preInit(this);
        setContentView(getResources().getIdentifier("host_splash", "layout", getPackageName()));
        agent.postInit(this);
    }

    @Override
    protected void onDestroy() {
        if (agent != null) {
            agent.onDestroy();
        }
        super.onDestroy();
    }
}
