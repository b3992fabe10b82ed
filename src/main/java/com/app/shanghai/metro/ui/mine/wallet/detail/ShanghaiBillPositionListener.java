/*
 * Forwards banner clicks on the Shanghai bill screen to the fragment, passing the list captured at
 * creation together with the clicked position.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

final class ShanghaiBillPositionListener implements OnItemClickListener {

    private final ShanghaiBillFragment fragment;
    private final List list;

    /**
     * Private, so instances come only from create.
     */
    private ShanghaiBillPositionListener(ShanghaiBillFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static OnItemClickListener create(ShanghaiBillFragment fragment, List list) {
        return new ShanghaiBillPositionListener(fragment, list);
    }

    @Override
    public void onItemClick(int pos) {
        // pos comes from the banner widget and is passed on unchanged, along with the same list
        // every time.
        fragment.onBannerClick(list, pos);
    }
}
