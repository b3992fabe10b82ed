/*
 * Turns a banner-ad RPC reply into one image URL for the wallet presenter's view.
 * onBusinessSuccess casts the reply to BannerAdRes and passes it to handleBannerImage, which picks
 * one entry from bannerList. When there is nothing to show, the empty string is sent instead.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports one banner image URL through showBannerImage. Every outcome handled here ends in
 * exactly one showBannerImage call.
 */
class BannerImageCallback extends com.app.shanghai.metro.base.ViewRpcObserver {
    /**
     * The presenter's view field is read each time a reply arrives, not stored when this callback
     * is built.
     */
    final WalletPresenter presenter;

    BannerImageCallback(WalletPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        BannerAdRes res = (BannerAdRes) t;
        handleBannerImage(res);
    }

    /**
     * A real URL comes only from errCode "9999" with a non-empty bannerList; with three banners,
     * index 2 is used. A null or empty list and any other code all send "".
     */
    protected void handleBannerImage(BannerAdRes res) {
        List<BannerAd> temp = new ArrayList<>();
        if ("9999".equals(res.errCode)) {
            if (res.bannerList != null && res.bannerList.size() > 0) {
                // the last banner's image is the one shown
                presenter.view.showBannerImage(res.bannerList.get(res.bannerList.size() - 1).imageUrl);
            } else {
                presenter.view.showBannerImage("");
            }

        } else {
            presenter.view.showBannerImage("");
        }

    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {

        // errCode and errMsg are ignored here; the image is reset to "" just as for a non-"9999"
        // reply.
        presenter.view.showBannerImage("");
    }
}
