/*
 * Receives the storage token reply requested by UserInfoPresenter.startUpload and drives the image
 * upload. On a "9999" reply it stores the three credentials on the presenter and passes them, with
 * the images, to UploadImageUtils. UploadImageUtils reports through ImageUploadCallback to
 * runUpload, which hands the result to UploadRunnable on the UI thread. Other replies and business
 * errors end the loading state with a toast.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.appOssTokenRes;
import com.app.shanghai.metro.utils.UploadImageUtils;

import java.util.ArrayList;

class UploadSubscriber extends RpcSubscriber {
  final UserInfoPresenter presenter;
  final ArrayList images;
  final String key;
  final String value;

  UploadSubscriber(UserInfoPresenter presenter, Context context, ArrayList images, String key, String value) {
    super(context);
    this.presenter = presenter;
    this.images = images;
    this.key = key;
    this.value = value;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override protected void onBusinessSuccess(BaseResponse t) {
    handleToken((appOssTokenRes) t);
  }

  protected void handleToken(appOssTokenRes res) {
    if (presenter.view == null) {
      return;
    }
    if (res != null && res.errCode.equals("9999")) {
      presenter.accessKeyId = res.accessKeyId;
      presenter.accessKeySecret = res.accessKeySecret;
      presenter.securityToken = res.securityToken;
      // Only the constructor is called and the instance is not kept; ImageUploadCallback carries
      // the key and value so the upload result comes back to runUpload.
      new UploadImageUtils(presenter.view.context(), presenter.accessKeyId, presenter.accessKeySecret, presenter.securityToken, images, ImageUploadCallback.create(this, key, value));
    } else {
      presenter.view.hideLoading();
      ToastUtil.show(presenter.view.context().getString(R.string.load_err));
    }
  }

  void runUpload(String key, String value, ArrayList images) {
    if (presenter.view == null) {
      return;
    }
    ((UserInfoActivity) presenter.view.context()).runOnUiThread(new UploadRunnable(this, images, key, value));
  }

  @Override protected void onBusinessError(String errCode, String errMsg) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      presenter.view.showToast2(errMsg);
    }
  }
}
