/*
 * Click listener bound to one Icon: each click calls HomeFragmentNew.onIconClick with that icon
 * and the clicked view, so one instance per icon lets the fragment tell icons apart.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;

import com.app.shanghai.metro.output.Icon;


final class HomeFragmentNewIconClickListener implements View.OnClickListener {
  private final HomeFragmentNew fragment;
  
  private final Icon icon;

  private HomeFragmentNewIconClickListener(HomeFragmentNew fragment, Icon icon) {
    this.fragment = fragment;
    this.icon = icon;
  }

  public static View.OnClickListener create(HomeFragmentNew fragment, Icon icon) {
    return new HomeFragmentNewIconClickListener(fragment, icon);
  }

  @Override
  public void onClick(View view) {
    fragment.onIconClick(icon, view);
  }
}
