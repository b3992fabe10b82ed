/*
 * Reduces a banner-ad RPC reply to the banners whose showPosition is "middle" and gives that list
 * to the wallet presenter's view through showBanners. onBusinessSuccess casts the reply to
 * BannerAdRes and passes it to handleBanners.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;

import java.util.ArrayList;
import java.util.List;

class BannerMiddleCallback extends com.app.shanghai.metro.base.ViewRpcObserver {
    final WalletPresenter presenter;

    BannerMiddleCallback(WalletPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        BannerAdRes res = (BannerAdRes) t;
        handleBanners(res);
    }

    /**
     * showBanners runs only for errCode "9999" with a non-null bannerList. It then gets a new
     * list, which may be empty, in the server's order. Any other code or a null list leaves the
     * view unchanged.
     */
    protected void handleBanners(BannerAdRes res) {
        List<BannerAd> temp = new ArrayList<>();
        if ("9999".equals(res.errCode)) {
            if (res.bannerList != null) {
                // only banners placed in the middle slot are shown
                for (BannerAd banner : res.bannerList) {
                    if (banner.showPosition.equals("middle")) {
                        temp.add(banner);
                    }
                }

                presenter.view.showBanners(temp);
            }

        }

    }

    /**
     * Business errors do nothing, so the banners already on the view stay as they are.
     */
    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }
}
