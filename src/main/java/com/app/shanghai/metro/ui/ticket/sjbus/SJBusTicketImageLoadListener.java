/*
 * Glide request listener for the fragment's scan-code image, which is loaded from a byte array. It
 * makes imgScanCode visible whether the load succeeds or fails. On failure it first sets a fixed
 * drawable and shows the user a message from a string resource.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.LogUtil;

class SJBusTicketImageLoadListener implements com.bumptech.glide.request.RequestListener<byte[], com.bumptech.glide.load.resource.drawable.GlideDrawable> {
   final SJBusTicketFragment fragment;

   SJBusTicketImageLoadListener(SJBusTicketFragment fragment) {
      this.fragment = fragment;
      if(Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }

   }

   @Override
   public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, byte[] model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
      // Logs whether the image came from the memory cache and whether it is the first resource for
      // this request.
      LogUtil.e("SJBusTicketFragment", "是否为缓存" + isFromMemoryCache + ",是否为第一次加载" + isFirstResource);
      this.fragment.imgScanCode.setVisibility(View.VISIBLE);
      // Returning false lets Glide still put the drawable into its target as usual.
      return false;
   }

   @Override
   public boolean onException(Exception e, byte[] model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
      // The fallback image is set before the view is made visible, so the view shows something
      // instead of an empty slot.
      this.fragment.imgScanCode.setImageResource(604111446);
      this.fragment.imgScanCode.setVisibility(View.VISIBLE);
      LogUtil.e("SJBusTicketFragment", "图片加载失败");
      SJBusTicketFragment host = this.fragment;
      host.showMsg(host.getString(604570048));
      // False also leaves Glide's own error handling for the target in place.
      return false;
   }
}
