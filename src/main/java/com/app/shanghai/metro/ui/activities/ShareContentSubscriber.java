/*
 * Turns a web page's share event JSON into one emitted ShareContent and adds image bytes from
 * img64 when that field is present.
 */
package com.app.shanghai.metro.ui.activities;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.h5container.api.H5Event;
import com.app.shanghai.metro.utils.Base64BitmapUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ShareContentSubscriber implements ObservableOnSubscribe<ShareContent> {
  final H5ActivitiesActivity activity;

  final H5Event event;

  ShareContentSubscriber(H5ActivitiesActivity activity, H5Event event) {
    this.activity = activity;
    this.event = event;
  }

  @Override
  public void subscribe(ObservableEmitter<ShareContent> emitter) throws Exception {
    JSONObject json = event.getParam();

    ShareContent content = new ShareContent();
    content.setContent(json.getString("content"));
    content.setContentType("image");
    content.setTitle(json.getString("title"));
    content.setImgUrl(json.getString("img"));
    content.setUrl(json.getString("url"));
    content.setIconUrl(json.getString("img"));

    // A missing img64 becomes empty, which matches neither branch below, so no image bytes are
    // set.
    String imgData = json.getString("img64") == null ? "" : json.getString("img64");
    if (imgData.contains("base64")) {
      // Keeps the text after the last comma, so "data:image/png;base64,AAAA" yields "AAAA"; with
      // no comma the whole string is kept.
      byte[] decode = Base64BitmapUtil.base64ToBytes(
          imgData.substring(imgData.lastIndexOf(",") + 1, imgData.length()));
      content.setImage(decode);
    } else if (imgData.contains("http")) {
      // Glide fetches the image at its original size (Integer.MIN_VALUE), and get blocks until the
      // fetch is done, so this must be subscribed off the main thread.
      byte[] bytes = (byte[]) com.bumptech.glide.Glide.with(activity)
          .load(imgData)
          .asBitmap()
          .toBytes()
          .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
          .get();
      content.setImage(bytes);
    }

    emitter.onNext(content);
    emitter.onComplete();
  }
}
