/*
 * Click listener bound to one Icon: each click calls HomeFragment.onIconClick with that icon and
 * the clicked view, so making one instance per icon lets the fragment tell which icon was tapped.
 */
package com.app.shanghai.metro.ui.home;

import android.view.View;

import com.app.shanghai.metro.output.Icon;


final class HomeFragmentIconClickListener implements View.OnClickListener {
  private final HomeFragment fragment;
  
  private final Icon icon;

  private HomeFragmentIconClickListener(HomeFragment fragment, Icon icon) {
    this.fragment = fragment;
    this.icon = icon;
  }

  public static View.OnClickListener create(HomeFragment fragment, Icon icon) {
    return new HomeFragmentIconClickListener(fragment, icon);
  }

  @Override
  public void onClick(View view) {
    fragment.onIconClick(icon, view);
  }
}
