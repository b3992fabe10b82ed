/*
 * Fetches one page of order history. The builder collects a page number and a listener, and
 * build() constructs BRTOrder, whose constructor immediately issues the request against the
 * third-acc/order path of the library's base URL.
 */
package com.quavevo.xmbrtlib;

import com.quavevo.xmbrtlib.util.NetUtils;
import com.quavevo.xmbrtlib.bean.OrderBean;
import com.quavevo.xmbrtlib.listener.OnNetListener;

import java.util.List;

public class BRTOrder {
    /**
     * Unset builder fields arrive here as page 0 and a null listener.
     */
    private BRTOrder(Builder builder) {
        // 请求订单列表
        NetUtils.getInstance().fetchOrderPage(XMBRTLib.getBaseUrl() + "third-acc/order", builder.page, builder.onNetListener);
    }

    public static Builder with(){
        return new Builder();
    }

    public static class Builder{
        private int page;
        private OnNetListener<List<OrderBean>> onNetListener;

        private Builder() { }

        public Builder setPage(int page) {
            this.page = page;
            return this;
        }

        public Builder setOnNetListener(OnNetListener<List<OrderBean>> onNetListener) {
            this.onNetListener = onNetListener;
            return this;
        }

        public BRTOrder build(){
            return new BRTOrder(this);
        }
    }
}
