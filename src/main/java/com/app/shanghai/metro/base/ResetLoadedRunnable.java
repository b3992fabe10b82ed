/*
 * LazyFragment.tryLazyLoad posts this 500 ms after a lazy load. Clearing loaded lets the next
 * visibility change trigger onLazyLoad again.
 */
package com.app.shanghai.metro.base;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ResetLoadedRunnable implements Runnable {

  final LazyFragment fragment;

  ResetLoadedRunnable(LazyFragment fragment) {
    this.fragment = fragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    fragment.loaded = false;
  }
}
