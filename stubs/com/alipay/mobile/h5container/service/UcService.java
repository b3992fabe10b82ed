// Stand-in for the H5 container's UC web-kernel service. There is no UC kernel here; pages use the
// system WebView, so init only marks the kernel ready.
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.h5container.api.H5Flag;

public class UcService {
    public boolean init(boolean initInMainProcess) {
        H5Flag.ucReady = true;
        return true;
    }
}
