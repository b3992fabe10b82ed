/*
 * Watches a Glide load of the Ningbo ticket picture and, once the image is ready, makes
 * ivTicketPic open the ad's clickUrl when tapped.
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

class NingBoTicketImageListener implements RequestListener<String, GlideDrawable> {
    final NingBoTicketFragment fragment;
    final BannerAd ad;

    NingBoTicketImageListener(NingBoTicketFragment fragment, BannerAd ad) {
        this.fragment = fragment;
        this.ad = ad;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's normal path; no click listener is
        // attached when the load fails.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The tap target is attached only after a successful load and only when clickUrl is not
        // empty, so a blank URL leaves the picture inert.
        if (!TextUtils.isEmpty(ad.clickUrl)) {
            fragment.ivTicketPic.setOnClickListener(NingBoTicketImageClickListener.create(this, ad));
        }
        // false lets Glide still set the loaded drawable on the target.
        return false;
    }

    /**
     * Called by NingBoTicketImageClickListener; opens the ad's clickUrl in a web view.
     */
    void onAdClick(BannerAd ad, View view) {
        Navigator.toWebView(fragment.activity, "", ad.clickUrl);
    }
}
