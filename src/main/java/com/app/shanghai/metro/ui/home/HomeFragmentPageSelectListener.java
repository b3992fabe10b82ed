/*
 * Handles ConvenientBanner item clicks, not page selection: each click passes only the clicked
 * position on to HomeFragment.onBottomBannerClick.
 */
package com.app.shanghai.metro.ui.home;


final class HomeFragmentPageSelectListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
  private final HomeFragment fragment;

  private HomeFragmentPageSelectListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(HomeFragment fragment) {
    return new HomeFragmentPageSelectListener(fragment);
  }

  @Override
  public void onItemClick(int position) {
    fragment.onBottomBannerClick(position);
  }
}
