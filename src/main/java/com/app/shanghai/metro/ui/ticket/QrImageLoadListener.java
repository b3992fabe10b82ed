/*
 * Glide listener for the QR image load that message 6 of TicketMessageHandler starts. On failure
 * it puts back the loading placeholder, makes the image visible and shows a hint message. On
 * success it only makes the image visible and logs the cache and first-load flags. Both callbacks
 * return false, so Glide still does its own default handling of the target.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.LogUtil;

class QrImageLoadListener implements com.bumptech.glide.request.RequestListener<byte[], com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final TicketMessageHandler handler;

    QrImageLoadListener(TicketMessageHandler ticketMessageHandler) {
        this.handler = ticketMessageHandler;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public boolean onException(Exception exception, byte[] model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // The view is null-checked, but the hint message is still shown when it is null.
        if (this.handler.fragment.imgScanCode != null) {
            this.handler.fragment.imgScanCode.setImageResource(R.drawable.ticket_qrcode_load);
            this.handler.fragment.imgScanCode.setVisibility(0);
        }
        LogUtil.e("TicketFragment", "图片加载失败");
        this.handler.fragment.showMsg(this.handler.fragment.getString(R.string.ticket1_hint2));
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, byte[] model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        if (this.handler.fragment.imgScanCode != null) {
            // Message 6 calls skipMemoryCache(true), so isFromMemoryCache is expected to be false
            // here.
            LogUtil.e("TicketFragment", "是否为缓存" + isFromMemoryCache + ",是否为第一次加载" + isFirstResource);
            this.handler.fragment.imgScanCode.setVisibility(0);
        }
        return false;
    }
}
