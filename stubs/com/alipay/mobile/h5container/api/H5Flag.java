// Stand-in for the H5 container's flags: ucReady turns true once UcService.init has run.
package com.alipay.mobile.h5container.api;

public final class H5Flag {
    public static volatile boolean ucReady;

    private H5Flag() {
    }
}
