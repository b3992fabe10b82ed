/*
 * Reports a share outcome back to the web page as JSON such as {"share":true,"channel":channelId};
 * with a null bridge context nothing is sent.
 */
package com.app.shanghai.metro.ui.activities;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.app.shanghai.metro.ui.activities.share.ShareHelper;

class ShareResultListener implements ShareHelper.ShareListener {
  final H5ActivitiesActivity activity;

  final H5BridgeContext context;

  ShareResultListener(H5ActivitiesActivity activity, H5BridgeContext context) {
    this.activity = activity;
    this.context = context;
  }

  @Override
  public void shareListener(boolean result, String channelId) {
    JSONObject result1 = new JSONObject();
    result1.put("share", result);
    result1.put("channel", channelId);
    if (context != null) context.sendBridgeResult(result1);
  }
}
