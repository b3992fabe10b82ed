/*
 * Item-click listener for a ConvenientBanner carousel. It keeps the banner list it was built with
 * and hands that list, together with the clicked position, to
 * HangZhouTicketFragment.onBannerItemClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import java.util.List;

final class BannerPageChangeListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    private final HangZhouTicketFragment fragment;
    private final List list;
    
    private BannerPageChangeListener(final HangZhouTicketFragment fragment, final List list) {
        this.fragment = fragment;
        this.list = list;
    }
    
    public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(final HangZhouTicketFragment fragment, final List list) {
        return new BannerPageChangeListener(fragment, list);
    }
    
    @Override
    public void onItemClick(final int n) {
        this.fragment.onBannerItemClick(this.list, n);
    }
}
