/*
 * Adapts the convenient banner's item-click callback to the Xiamen fragment, passing along the
 * banner list captured at creation together with the index of the page that was clicked.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import java.util.List;

final class XiaMenBannerPageListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    private final XiaMenTicketFragment fragment;
    private final List bannerList;

    private XiaMenBannerPageListener(XiaMenTicketFragment fragment, List bannerList) {
        this.fragment = fragment;
        this.bannerList = bannerList;
    }

    @Override
    public void onItemClick(int i) {
        // The fragment receives the list given to create, even if the banner's data has changed
        // since then, so index i is only meaningful against that list.
        fragment.onBannerItemClick(bannerList, i);
    }

    public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(XiaMenTicketFragment fragment, List bannerList) {
        return new XiaMenBannerPageListener(fragment, bannerList);
    }
}
