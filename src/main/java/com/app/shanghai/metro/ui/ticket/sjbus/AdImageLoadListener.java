/*
 * Glide load listener for a banner ad image shown in the fragment's ivTicketPic. Once the image is
 * ready and the ad has a non-empty click URL, it makes the picture clickable through an
 * AdClickDelegate, which calls back into openAdLink. Both callbacks return false, so Glide still
 * applies the drawable, or its failure handling, to the target itself.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;

class AdImageLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final WenZhouTicketFragment fragment;
    final BannerAd bannerAd;

    AdImageLoadListener(WenZhouTicketFragment fragment, BannerAd bannerAd) {
        this.fragment = fragment;
        this.bannerAd = bannerAd;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public boolean onException(Exception exception, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // A failed load sets no click listener, so the picture stays without ad navigation.
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // TextUtils.isEmpty is true for both null and "", so in either case no listener is set and
        // tapping the picture opens nothing.
        if (!TextUtils.isEmpty(this.bannerAd.clickUrl)) {
            this.fragment.ivTicketPic.setOnClickListener(AdClickDelegate.create(this, this.bannerAd));
        }
        return false;
    }

    void openAdLink(BannerAd ad, android.view.View view) {
        Navigator.openWebPage(this.fragment.activity, "", ad.clickUrl);
    }
}
