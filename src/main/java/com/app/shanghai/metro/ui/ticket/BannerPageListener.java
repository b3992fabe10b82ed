/*
 * Carousel item-click handler that passes the tapped position, together with the banner list it
 * was created with, to TicketFragment.openBannerAt, which does the lookup. The list is raw-typed,
 * so its element type is not checked here.
 */
package com.app.shanghai.metro.ui.ticket;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

final class BannerPageListener implements OnItemClickListener {
    private final TicketFragment fragment;
    private final List bannerList;

    private BannerPageListener(TicketFragment fragment, List bannerList) {
        this.fragment = fragment;
        this.bannerList = bannerList;
    }

    public static OnItemClickListener create(TicketFragment fragment, List bannerList) {
        return new BannerPageListener(fragment, bannerList);
    }

    @Override
    public void onItemClick(int position) {
        fragment.openBannerAt(bannerList, position);
    }
}
