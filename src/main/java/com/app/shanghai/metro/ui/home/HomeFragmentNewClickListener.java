/*
 * Routes clicks on the view bound in HomeFragmentNew_ViewBinding to HomeFragmentNew.click, passing
 * the clicked view; the ButterKnife DebouncingOnClickListener base filters rapid repeated clicks
 * before doClick runs.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class HomeFragmentNewClickListener extends DebouncingOnClickListener
{
  final HomeFragmentNew fragment;
  final HomeFragmentNew_ViewBinding binding;

  HomeFragmentNewClickListener(HomeFragmentNew_ViewBinding homeFragment_ViewBinding, HomeFragmentNew fragment)
  {
    binding = homeFragment_ViewBinding;
    this.fragment = fragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View v)
  {
    fragment.click( v);
  }
}
