/*
 * Handles item clicks, not selection: each BaseQuickAdapter click is passed unchanged, as adapter,
 * clicked view and position, to HomeFragmentNew.onInfoItemClick. Instances are made only through
 * create, because the constructor is private.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;


final class HomeFragmentNewItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
  private final HomeFragmentNew fragment;

  private HomeFragmentNewItemSelectListener(HomeFragmentNew fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(HomeFragmentNew fragment) {
    return new HomeFragmentNewItemSelectListener(fragment);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onInfoItemClick(adapter, view, position);
  }
}
