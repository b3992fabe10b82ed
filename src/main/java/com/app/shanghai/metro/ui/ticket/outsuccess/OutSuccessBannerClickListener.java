/*
 * Forwards carousel item clicks to OutSuccessActivity.onBannerClick with the banner list captured
 * at creation. The position indexes that list, so it must be the list whose images were paged.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

final class OutSuccessBannerClickListener implements OnItemClickListener {

  private final OutSuccessActivity activity;
  private final List banners;

  private OutSuccessBannerClickListener(OutSuccessActivity activity, List banners) {
    this.activity = activity;
    this.banners = banners;
  }

  public static OnItemClickListener create(OutSuccessActivity activity, List list) {
    return new OutSuccessBannerClickListener(activity, list);
  }

  @Override
  public void onItemClick(int position) {
    activity.onBannerClick(banners, position);
  }
}
