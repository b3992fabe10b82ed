// Stand-in for the H5 container's plugin base: takes no action and handles nothing until a
// subclass overrides it.
package com.alipay.mobile.h5container.api;

public abstract class H5SimplePlugin implements H5Plugin {
    @Override
    public void onPrepare(H5EventFilter filter) {
    }

    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        return false;
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }
}
