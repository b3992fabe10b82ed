/*
 * Handles a tap on the image in the pop-up banner dialog for one banner: when the banner has a
 * link, the link opens with the banner title and a pop-banner analytics event is recorded.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.widget.PopBannerDialog;

class PopBannerClickListener implements PopBannerDialog.OnSelectListener {

    final HomeFragmentNew fragment;
    final BannerAd bannerAd;

    PopBannerClickListener(HomeFragmentNew fragment, BannerAd bannerAd) {
        this.fragment = fragment;
        this.bannerAd = bannerAd;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnImageClick() {
        // The literal text "null" counts as no link, just like an empty string, so such banners do
        // nothing on tap.
        if (!bannerAd.clickUrl.equals("") && !bannerAd.clickUrl.equals("null")) {
            Navigator.openUrl(fragment.activity, bannerAd.title,bannerAd.clickUrl);
            MobUtil.onHomePopEvent(fragment.activity, bannerAd.title);
        }
    }
}
