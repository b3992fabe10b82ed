/*
 * Handles the access-URL response started by NearbyStationHelper.fetchUnionPage. The loading
 * indicator is hidden on both success and error, and the page loads only on success with a
 * matching code.
 */
package com.app.shanghai.metro.ui.activities;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionMetropayCallback extends RpcSubscriber {
  final H5ActivitiesActivity activity;

  UnionMetropayCallback(H5ActivitiesActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onBusinessSuccess(BaseResponse t) {
    handleUnionPayResult((UnionMetropayAccessUrlRes)t);
  }

  @Override
  protected void onBusinessError(String errorCode, String errorMsg) {
    activity.hideLoading();
  }

  protected void handleUnionPayResult(UnionMetropayAccessUrlRes t) {
    activity.hideLoading();
    // TextUtils.equals accepts a null errCode; only "9999" loads unionPageUrl, and only while
    // h5Page exists.
    if (TextUtils.equals("9999", t.errCode)) {
      if (null != activity.h5Page) activity.h5Page.getWebView().loadUrl(t.unionPageUrl);
    }
  }
}
