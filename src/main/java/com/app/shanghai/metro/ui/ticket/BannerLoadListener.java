/*
 * Listens to a Glide image load for the ticket page's banner and, once the image is ready, styles
 * and wires the fragment's views from two banner ads. The main ad can set the content layout's
 * background colour and its click; the detail ad sets the click on the ticket picture. Both clicks
 * go through small listener classes that call back into openDetailUrl or openBannerUrl here, and
 * each of those opens the passed ad's click URL in the fragment's activity.
 */
package com.app.shanghai.metro.ui.ticket;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BannerLoadListener implements RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final BannerAd bannerAd;
    final BannerAd detailBanner;
    final TicketFragmentNew fragment;

    BannerLoadListener(TicketFragmentNew ticketFragmentNew, BannerAd bannerAd, BannerAd detailBanner) {
        this.fragment = ticketFragmentNew;
        this.bannerAd = bannerAd;
        this.detailBanner = detailBanner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onException(Exception e, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
            Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // When bannerAd is null, the content layout keeps its current background and click
        // handling; detailBanner is read without a check and must be non-null.
        if (this.bannerAd != null) {
            // Only values starting with "#" are parsed as colours, e.g. "#FF3366";
            // Color.parseColor throws IllegalArgumentException for a malformed value such as
            // "#12".
            if (!TextUtils.isEmpty(this.bannerAd.tinyTitle) && this.bannerAd.tinyTitle.startsWith("#")) {
                this.fragment.contentLayout.setBackgroundColor(Color.parseColor(this.bannerAd.tinyTitle));
            }
            if (!TextUtils.isEmpty(this.bannerAd.clickUrl)) {
                // The content layout's click is routed through openDetailUrl with bannerAd itself.
                this.fragment.contentLayout.setOnClickListener(ContentLayoutClickListener.create(this, this.bannerAd));
            }
        }
        if (!TextUtils.isEmpty(this.detailBanner.clickUrl)) {
            this.fragment.ivTicketPic.setOnClickListener(TicketPicClickListener.create(this, this.detailBanner));
        }
        // Returning false lets Glide still put the loaded drawable into the target.
        return false;
    }

    void openDetailUrl(BannerAd bannerAd, View view) {
        Navigator.openUrl(this.fragment.activity, "", bannerAd.clickUrl);
    }

    void openBannerUrl(BannerAd bannerAd, View view) {
        Navigator.openUrl(this.fragment.activity, "", bannerAd.clickUrl);
    }
}
