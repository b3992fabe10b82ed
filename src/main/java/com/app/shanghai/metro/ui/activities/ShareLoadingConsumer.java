/*
 * Consumer that ignores the ShareContent it receives and only shows the activity's loading
 * indicator; a value of any other type fails the cast.
 */
package com.app.shanghai.metro.ui.activities;

import com.alipay.mobile.common.share.ShareContent;

import io.reactivex.functions.Consumer;

class ShareLoadingConsumer implements Consumer {
  final H5ActivitiesActivity activity;

  ShareLoadingConsumer(H5ActivitiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    showShareLoading((ShareContent) o);
  }

  public void showShareLoading(ShareContent shareContent) {
    activity.showLoading();
  }
}
