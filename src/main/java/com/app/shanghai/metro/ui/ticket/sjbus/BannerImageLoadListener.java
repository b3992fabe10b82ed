/*
 * Glide request listener for the ticket banner image. When the image is ready and the ad has a
 * non-empty click URL, it makes the fragment's ticket picture clickable through a
 * BannerImageClickListener, which calls back into openBannerUrl. Both callbacks return false, so
 * Glide still does its default handling.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BannerImageLoadListener implements RequestListener<String, GlideDrawable> {

    final HangZhouTicketFragment fragment;
    final BannerAd ad;

    BannerImageLoadListener(HangZhouTicketFragment instance, BannerAd item) {
        fragment = instance;
        ad = item;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // If the click URL is null or empty, no listener is attached and the picture gets no click
        // behaviour from this listener.
        if (!TextUtils.isEmpty(ad.clickUrl))
            fragment.ivTicketPic.setOnClickListener(BannerImageClickListener.create(this, ad));
        return false;
    }


    /**
     * The ad parameter hides the field of the same name, so the URL comes from the ad passed by
     * the click listener; the view is not read.
     */
    void openBannerUrl(BannerAd ad, View v) {
        Navigator.openWebPage( fragment.activity,"", ad.clickUrl);
    }


}
