/*
 * Adapts ConvenientBanner item clicks to HomeFragmentNew: onItemClick passes the clicked position,
 * with the list captured at creation, to onNoticeItemClick.
 */
package com.app.shanghai.metro.ui.home;

import java.util.ArrayList;

final class HomeFragmentNewBannerPageListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
  private final HomeFragmentNew fragment;
  
  /**
   * Held by reference rather than copied, so later changes to the same list object are what the
   * fragment receives.
   */
  private final ArrayList list;

  private HomeFragmentNewBannerPageListener(HomeFragmentNew fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(HomeFragmentNew fragment, ArrayList list) {
    return new HomeFragmentNewBannerPageListener(fragment, list);
  }

  @Override
  public void onItemClick(int position) {
    fragment.onNoticeItemClick(list, position);
  }
}
