/*
 * Reports a tap on a Ningbo banner page to the fragment's onBannerItemClick along with the banner
 * data list captured at creation.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

final class NingBoBannerPageListener implements OnItemClickListener {

    private final NingBoTicketFragment fragment;
    private final List list;

    private NingBoBannerPageListener(NingBoTicketFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static OnItemClickListener create(NingBoTicketFragment fragment, List list) {
        return new NingBoBannerPageListener(fragment, list);
    }

    @Override
    public void onItemClick(int position) {
        this.fragment.onBannerItemClick(this.list, position);
    }
}
