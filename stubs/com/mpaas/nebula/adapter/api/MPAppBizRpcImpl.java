// Stand-in for the mPaaS H5 adapter's app-center RPC provider (no app center here).
package com.mpaas.nebula.adapter.api;

import com.alipay.mobile.nebula.provider.H5AppBizRpcProvider;

public class MPAppBizRpcImpl implements H5AppBizRpcProvider {
}
