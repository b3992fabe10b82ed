/*
 * Forwards a click to PayTypeFragment.onViewClicked together with the clicked view, so the
 * fragment tells its buttons apart by view. The ButterKnife base class suppresses rapid repeat
 * clicks before doClick runs.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class FirstClickListener extends DebouncingOnClickListener {
  final PayTypeFragment_ViewBinding binding;

  final PayTypeFragment fragment;

  FirstClickListener(PayTypeFragment_ViewBinding viewBinding, PayTypeFragment payTypeFragment) {
    binding = viewBinding;
    fragment = payTypeFragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
