/*
 * Item-click listener for a ConvenientBanner. It keeps the fragment and the list backing the
 * banner, and on a tap it passes that list plus the clicked position to
 * WenZhouTicketFragment.onBannerClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import java.util.List;

final class BannerPageChangeListener2 implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    private final WenZhouTicketFragment fragment;
    private final List list;

    private BannerPageChangeListener2(WenZhouTicketFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(WenZhouTicketFragment fragment, List list) {
        return new BannerPageChangeListener2(fragment, list);
    }

    @Override
    public void onItemClick(int position) {
        fragment.onBannerClick(list, position);
    }
}
