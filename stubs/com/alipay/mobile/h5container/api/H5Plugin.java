// Stand-in for the H5 container's plugin: it names its actions in onPrepare; each event of those
// actions first goes through interceptEvent of every plugin, then to handleEvent until one
// returns true.
package com.alipay.mobile.h5container.api;

public interface H5Plugin {
    void onPrepare(H5EventFilter filter);

    boolean interceptEvent(H5Event event, H5BridgeContext context);

    boolean handleEvent(H5Event event, H5BridgeContext context);
}
