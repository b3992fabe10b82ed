/*
 * View click listener that forwards every click, with the clicked view, to
 * HomeFragment.onCityClick; the private constructor means instances come only from create.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;


final class HomeFragmentClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeFragmentClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCityClick(view);
  }
}
