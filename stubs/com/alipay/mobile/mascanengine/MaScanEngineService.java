// Stand-in for the code-scan engine service: names the engine class that the scan service creates
// for the code scan type.
package com.alipay.mobile.mascanengine;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.mascanengine.impl.MaScanEngineImpl;

public class MaScanEngineService {
    public Class<? extends BQCScanEngine> getEngineClazz() {
        return MaScanEngineImpl.class;
    }
}
