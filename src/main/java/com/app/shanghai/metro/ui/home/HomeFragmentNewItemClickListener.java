/*
 * Forwards BaseQuickAdapter item clicks unchanged, as adapter, clicked view and position, to
 * HomeFragmentNew.onBannerItemClick; the private constructor means instances are made through
 * create, typed as the library's listener.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;


final class HomeFragmentNewItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final HomeFragmentNew fragment;

  private HomeFragmentNewItemClickListener(HomeFragmentNew fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(HomeFragmentNew fragment) {
    return new HomeFragmentNewItemClickListener(fragment);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onBannerItemClick(adapter, view, position);
  }
}
