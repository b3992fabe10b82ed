/*
 * Adapts the banner widget's item-click callback to InSuccessActivity. Each click passes the
 * banner list captured at creation, together with the clicked page index, to onBannerClicked.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

final class BannerClickListener implements OnItemClickListener {
    private final InSuccessActivity activity;
    private final List banners;

    private BannerClickListener(InSuccessActivity activity, List banners) {
        this.activity = activity;
        this.banners = banners;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static OnItemClickListener create(InSuccessActivity activity, List banners) {
        return new BannerClickListener(activity, banners);
    }

    @Override
    public void onItemClick(int position) {
        this.activity.onBannerClicked(this.banners, position);
    }
}
