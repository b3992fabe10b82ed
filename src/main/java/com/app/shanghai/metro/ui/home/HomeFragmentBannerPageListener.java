/*
 * Adapts ConvenientBanner item clicks to HomeFragment: onItemClick passes the clicked position,
 * together with the list given at creation, to onNoticeBannerClick.
 */
package com.app.shanghai.metro.ui.home;

import java.util.ArrayList;

final class HomeFragmentBannerPageListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
  private final HomeFragment fragment;
  
  /**
   * Stored by reference, not copied, so the fragment receives the list's contents as they are at
   * click time.
   */
  private final ArrayList list;

  private HomeFragmentBannerPageListener(HomeFragment fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(HomeFragment fragment, ArrayList list) {
    return new HomeFragmentBannerPageListener(fragment, list);
  }

  @Override
  public void onItemClick(int position) {
    fragment.onNoticeBannerClick(list, position);
  }
}
