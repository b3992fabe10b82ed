/*
 * View click listener that sends every click, with the clicked view, to
 * HomeFragment.onNoticeClick; the private constructor leaves create as the only way to build one.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;


final class HomeFragmentOnClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeFragmentOnClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeFragmentOnClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onNoticeClick(view);
  }
}
