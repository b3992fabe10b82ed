/*
 * Gives the framework's loading page a DefaultLoadingView whose context takes its resources from
 * this app's bundle, by wrapping the H5 context in the agent's BundleContextWrapper, whatever
 * arguments the factory receives.
 */
package com.app.shanghai.metro;

import android.os.Bundle;

import com.alipay.mobile.framework.loading.LoadingView;
import com.alipay.mobile.nebula.util.H5Utils;
import com.app.shanghai.metro.h5.DefaultLoadingView;

class DefaultLoadingViewFactory implements LoadingView.Factory {
    final MockLauncherActivityAgent agent;

    DefaultLoadingViewFactory(MockLauncherActivityAgent agent) {
        this.agent = agent;

    }


    @Override
    public LoadingView createLoadingView(String s, String s1, Bundle bundle) {
        return new DefaultLoadingView(agent.new BundleContextWrapper(H5Utils.getContext()));
    }
}
