/*
 * Handles item clicks, not selection: each BaseQuickAdapter click is passed unchanged, as adapter,
 * clicked view and position, to HomeFragment.onInfoItemClick. Instances come only from create,
 * because the constructor is private.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;


final class HomeFragmentItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
  private final HomeFragment fragment;

  private HomeFragmentItemSelectListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(HomeFragment fragment) {
    return new HomeFragmentItemSelectListener(fragment);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onInfoItemClick(adapter, view, position);
  }
}
