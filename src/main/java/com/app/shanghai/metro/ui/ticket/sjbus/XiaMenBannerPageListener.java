package com.app.shanghai.metro.ui.ticket.sjbus;

import java.util.List;

final class XiaMenBannerPageListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    private final XiaMenTicketFragment fragment;
    private final List bannerList;

    private XiaMenBannerPageListener(XiaMenTicketFragment fragment0, List bannerList0) {
        this.fragment = fragment0;
        this.bannerList = bannerList0;
    }

    @Override
    public void onItemClick(int i) {
        fragment.onBannerItemClick(bannerList, i);
    }

    public static com.bigkoo.convenientbanner.listener.OnItemClickListener create(XiaMenTicketFragment fragment0, List bannerList0) {
        return new XiaMenBannerPageListener(fragment0, bannerList0);
    }
}
