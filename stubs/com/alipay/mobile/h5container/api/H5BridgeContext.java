// Stand-in for the H5 container's bridge context: the answer channel of one JavaScript call.
// sendBridgeResult hands the result to the page's callback of that call.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5BridgeContext {
    boolean sendBridgeResult(JSONObject result);
}
