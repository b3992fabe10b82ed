/*
 * Glide request listener for the ticket picture. Once the image is ready, it makes the fragment's
 * ivTicketPic clickable, but only when the ad has a non-empty click URL. The click then opens that
 * URL as a web page. Both callbacks return false, so Glide still handles display and error
 * handling itself.
 */
package com.app.shanghai.metro.ui.ticket;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

class BannerImageLoadListener implements RequestListener<String, GlideDrawable> {

    final TicketFragment fragment;
    final BannerAd bannerAd;

    BannerImageLoadListener(TicketFragment fragment, BannerAd bannerAd) {
        this.fragment = fragment;
        this.bannerAd = bannerAd;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * A failed load sets no click handler here.
     */
    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Any exception while binding the handler is swallowed, and false is still returned.
        try {
            if (!TextUtils.isEmpty(bannerAd.clickUrl)) {
                fragment.ivTicketPic.setOnClickListener(BannerImageClickListener.create(this, bannerAd));
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Opens the page with an empty title. The URL comes from the bannerAd parameter, not from the
     * field.
     */
    void openBannerUrl(BannerAd bannerAd, View v) {
        Navigator.openWebPage(fragment.activity, "", bannerAd.clickUrl);
    }
}
