/*
 * Click listener for the advert image that remembers the response it was built with. It passes
 * that response to onShareAdClick, so the URL opened is the one from the showShareBike call that
 * set this listener.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.view.View;

import com.app.shanghai.metro.output.ShareBikeRes;

final class ShareClickListener implements View.OnClickListener {
  private final ShareBikeTotalActivity activity;
  private final ShareBikeRes res;

  private ShareClickListener(ShareBikeTotalActivity activity, ShareBikeRes res) {
    this.activity = activity;
    this.res = res;
  }

  public static View.OnClickListener create(ShareBikeTotalActivity activity, ShareBikeRes res) {
    return new ShareClickListener(activity, res);
  }

  @Override
  public void onClick(View v) {
    activity.onShareAdClick(res, v);
  }
}
