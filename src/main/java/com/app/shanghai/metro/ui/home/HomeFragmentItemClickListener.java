/*
 * Forwards BaseQuickAdapter item clicks unchanged, as adapter, clicked view and position, to
 * HomeFragment.onBannerItemClick; the private constructor means instances are made through create,
 * which returns them as the library's listener type.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;


final class HomeFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final HomeFragment fragment;

  private HomeFragmentItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(HomeFragment fragment) {
    return new HomeFragmentItemClickListener(fragment);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onBannerItemClick(adapter, view, position);
  }
}
