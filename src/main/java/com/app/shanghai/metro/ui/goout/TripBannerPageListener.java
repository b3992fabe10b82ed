/*
 * Forwards ConvenientBanner item clicks to TripFragment.onBannerClick, together with the list
 * captured in create, so the fragment resolves the clicked position against that list.
 */
package com.app.shanghai.metro.ui.goout;

import java.util.List;

final class TripBannerPageListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
  private final TripFragment fragment;

  private final List list;

  private TripBannerPageListener(TripFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(TripFragment fragment, List list) {
    return new TripBannerPageListener(fragment, list);
  }

  @Override
  public void onItemClick(int position) {
    fragment.onBannerClick(list, position);
  }
}
