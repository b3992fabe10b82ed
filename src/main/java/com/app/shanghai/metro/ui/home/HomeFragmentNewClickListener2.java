/*
 * View click listener that forwards every click, with the clicked view, to
 * HomeFragmentNew.onNoticeClick; instances come only from create, as the constructor is private.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;


final class HomeFragmentNewClickListener2 implements View.OnClickListener {
  private final HomeFragmentNew fragment;

  private HomeFragmentNewClickListener2(HomeFragmentNew fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragmentNew fragment) {
    return new HomeFragmentNewClickListener2(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onNoticeClick(view);
  }
}
