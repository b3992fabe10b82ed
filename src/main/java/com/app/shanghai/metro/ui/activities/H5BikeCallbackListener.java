/*
 * Handles web view client callbacks: it routes each requested URL, and after every page load it
 * refreshes the title view and queries the page about sharing.
 */
package com.app.shanghai.metro.ui.activities;

import android.view.View;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.sharebike.CallbackWebViewClient;

class H5BikeCallbackListener implements CallbackWebViewClient.BikeCallback {
  final H5ActivitiesActivity activity;

  H5BikeCallbackListener(H5ActivitiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBikeUrl(String url) {
    if (url.equals("https://common.ofo.so/newdist/")) {
      Navigator.openWebPage(activity, "https://common.ofo.so/newdist/");
    } else if (url.contains("h5.mobike")) {
      Navigator.openWebPage(activity, "https://h5.mobike.com/#/mobike-map?platform=122");
    } else if (url.contains("alipays://platformapi/startapp?appId=ALIPAY_APP_ID")) {
      Navigator.openAlipayApp(activity);
    } else {
      activity.h5Page.getWebView().loadUrl(url);
    }
  }

  @Override
  public void onPageFinished() {
    activity.hideLoading();
    if (null != activity.h5Page) {
      // mTvLeft2Title is shown only while the web view has history to go back to.
      if (activity.h5Page.getWebView().canGoBack()) {
        activity.mTvLeft2Title.setVisibility(View.VISIBLE);
      } else {
        activity.mTvLeft2Title.setVisibility(View.GONE);
      }
    }
    if (null != activity.h5Page) {
      try {
        activity.h5Page.getBridge().sendToWeb("isShareShow", null, null);
      } catch (Exception e) {
      }
    }
  }
}
