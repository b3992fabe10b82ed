/*
 * Appends app/metro to the user agent with no separator, so "X" becomes "Xapp/metro".
 */
package com.app.shanghai.metro.ui.activities;

import com.alipay.mobile.nebula.provider.H5UaProvider;

class H5UserAgentProvider implements H5UaProvider {
  final H5ActivitiesActivity activity;

  H5UserAgentProvider(H5ActivitiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public String getUa(String s) {
    return s + "app/metro";
  }
}
