/*
 * Glide request listener for the ticket picture. Once the image is ready and the ad has a click
 * URL, it makes the picture open that URL when tapped. Load failures change nothing here.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;

class XiaMenGlideImageListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final BannerAd ad;
    final XiaMenTicketFragment fragment;

    XiaMenGlideImageListener(XiaMenTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its default failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // A null or empty clickUrl leaves any earlier click listener on ivTicketPic in place.
        if (!TextUtils.isEmpty(ad.clickUrl)) {
            fragment.ivTicketPic.setOnClickListener(XiaMenGlideClickListener.create(this, ad));
        }
        // Returning false lets Glide still set the loaded drawable on the target itself.
        return false;
    }

    /**
     * The URL comes from the ad parameter, not the field; both are the same object when this is
     * called from XiaMenGlideClickListener.
     */
    void openBannerAd(BannerAd ad, View view) {
        Navigator.openWebPage(fragment.activity, "", ad.clickUrl);
    }
}
