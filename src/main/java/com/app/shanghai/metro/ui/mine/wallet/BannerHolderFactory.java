/*
 * Supplies the ConvenientBanner with page holders: each createHolder call returns a new
 * NetworkImageViewHolder, so pages never share a holder.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.NetworkImageViewHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderFactory implements CBViewHolderCreator {
  final MyWalletAct wallet;

  BannerHolderFactory(MyWalletAct wallet) {
    this.wallet = wallet;
    // Never runs, since Boolean.FALSE unboxes to false; it only keeps a ClassVerifier reference.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public NetworkImageViewHolder createHolder() {
    return new NetworkImageViewHolder();
  }
}
