/*
 * Forwards ConvenientBanner item clicks to TripFragmentNew.onBannerClick with the list captured in
 * create. The position is looked up against that captured list, not against any later one.
 */
package com.app.shanghai.metro.ui.goout;

import java.util.List;

final class TripNewBannerPageListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
  private final TripFragmentNew fragment;

  private final List list;

  private TripNewBannerPageListener(TripFragmentNew fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(TripFragmentNew fragment, List list) {
    return new TripNewBannerPageListener(fragment, list);
  }

  @Override
  public void onItemClick(int position) {
    fragment.onBannerClick(list, position);
  }
}
