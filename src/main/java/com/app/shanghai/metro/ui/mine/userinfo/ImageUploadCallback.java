/*
 * Adapts an UploadSubscriber to the listener that UploadImageUtils calls with the uploaded image
 * list. That list is forwarded, with the key and value captured at creation, to the subscriber's
 * runUpload, which continues the update on the UI thread.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import com.app.shanghai.metro.utils.UploadImageUtils;

import java.util.ArrayList;

final class ImageUploadCallback implements UploadImageUtils.OnDateChoiceListener {
  private final UploadSubscriber subscriber;
  private final String key;
  private final String value;

  private ImageUploadCallback(UploadSubscriber subscriber, String key, String value) {
    this.subscriber = subscriber;
    this.key = key;
    this.value = value;
  }

  public static UploadImageUtils.OnDateChoiceListener create(UploadSubscriber subscriber, String key, String value) {
    return new ImageUploadCallback(subscriber, key, value);
  }

  @Override
  public void upLoadImage(ArrayList images) {
    subscriber.runUpload(key, value, images);
  }
}
