/*
 * Runs on the UI thread once image upload has reported back. It sends the first uploaded image
 * string, with the key and value, to UserInfoPresenter.updateUserInfo. When the list is null or
 * empty, it instead ends the loading state and shows an upload error toast.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.R;

import java.util.ArrayList;

class UploadRunnable implements Runnable {
  final UploadSubscriber subscriber;
  final ArrayList images;
  final String key;
  final String value;

  UploadRunnable(UploadSubscriber subscriber, ArrayList images, String key, String value) {
    this.subscriber = subscriber;
    this.images = images;
    this.key = key;
    this.value = value;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void run() {
    if (subscriber.presenter.view == null) {
      return;
    }
    if (images == null || images.size() <= 0) {
      subscriber.presenter.view.hideLoading();
      ToastUtil.show(subscriber.presenter.view.context().getString(R.string.str_upload_error));
      return;
    }
    // Only the first entry is sent, so any further images in the list are not used.
    subscriber.presenter.updateUserInfo(key, value, (String) images.get(0));
  }
}
