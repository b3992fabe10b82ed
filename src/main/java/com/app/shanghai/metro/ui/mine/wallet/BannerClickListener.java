/*
 * Adapts the banner's item-click callback to MyWalletAct, passing the tapped item position
 * unchanged to onBannerClick.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

final class BannerClickListener implements OnItemClickListener {
  private final MyWalletAct wallet;

  /**
   * Private, so instances come only from create.
   */
  private BannerClickListener(MyWalletAct wallet) {
    this.wallet = wallet;
  }

  public static OnItemClickListener create(MyWalletAct wallet) {
    return new BannerClickListener(wallet);
  }

  @Override
  public void onItemClick(int position) {
    wallet.onBannerClick(position);
  }
}
