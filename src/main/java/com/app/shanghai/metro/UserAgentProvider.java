package com.app.shanghai.metro;

import com.alipay.mobile.nebula.provider.H5UaProvider;

class UserAgentProvider implements H5UaProvider {
    final MockLauncherActivityAgent agent;

    UserAgentProvider(MockLauncherActivityAgent agent) {
        this.agent = agent;

    }

    @Override
    public String getUa(String origin) {
        return origin + " myApp 1.0" + " AlipayClient/10.1.10.10";
    }
}
