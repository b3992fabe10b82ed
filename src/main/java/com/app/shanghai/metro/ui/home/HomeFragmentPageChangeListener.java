/*
 * Handles ConvenientBanner item clicks, not page changes: each click passes only the clicked
 * position to HomeFragment.onTopBannerClick.
 */
package com.app.shanghai.metro.ui.home;


final class HomeFragmentPageChangeListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
  private final HomeFragment fragment;

  private HomeFragmentPageChangeListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(HomeFragment fragment) {
    return new HomeFragmentPageChangeListener(fragment);
  }

  @Override
  public void onItemClick(int position) {
    fragment.onTopBannerClick(position);
  }
}
