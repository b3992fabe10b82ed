// Stand-in for the H5 container's event: an action sent by the page's JavaScript (or by the
// container, e.g. "h5PageFinished") with its parameters.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public class H5Event {
    private final String action;
    private final JSONObject param;

    public H5Event(String action, JSONObject param) {
        this.action = action;
        this.param = param == null ? new JSONObject() : param;
    }

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }
}
