/*
 * Passes a ConvenientBanner item click on to NingBoBillFragment.handleBannerClick, together with
 * the item list captured when the listener was built.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

final class BannerClickListener implements OnItemClickListener {

    private final NingBoBillFragment fragment;

    private final List items;

    private BannerClickListener(NingBoBillFragment fragment, List items){
         this.fragment = fragment;
         this.items = items;
    }

    /**
     * This is the only way to build one, because the constructor is private.
     */
    public static OnItemClickListener create(NingBoBillFragment fragment, List items){
         return new BannerClickListener(fragment, items);
    }

    @Override
    public void onItemClick(int position){
        fragment.handleBannerClick(items, position);
    }
}
