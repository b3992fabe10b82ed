/*
 * Presenter for the user info screen that loads the profile and updates single fields, optionally
 * with an image. An image update takes three requests in order: startUpload fetches a storage
 * token, UploadSubscriber uploads the images with it, and updateUserInfo sends the key, value and
 * image string. Every request is registered through addDisposable.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;

import java.util.ArrayList;

public class UserInfoPresenter extends UserInfoContract.Presenter {
  /**
   * Empty until UploadSubscriber copies them from a "9999" token reply; each later token reply
   * overwrites them.
   */
  String accessKeyId = "";
  String accessKeySecret = "";
  String securityToken = "";

  private final MetroDataService apiService;

  public UserInfoPresenter(MetroDataService apiService) {
    this.apiService = apiService;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public void loadUserInfo() {
    addDisposable(apiService.fetchUserInfo(new UserInfoSubscriber(this, view.context())));
  }

  @Override void updateUserInfoWithImage(String key, String value, ArrayList<ImageItem> images) {
    if (images != null && images.size() > 0) {
      startUpload(key, value, images);
    } else {
      // A null or empty list only shows a prompt toast; no loading state starts and no request is
      // sent.
      ToastUtil.show(view.context().getString(R.string.str_set_user_head_portrait));
    }
  }

  void startUpload(String key, String value, ArrayList<ImageItem> images) {
    view.showLoading();
    addDisposable(apiService.fetchOssToken(new UploadSubscriber(this, view.context(), images, key, value)));
  }

  @Override void updateUserInfo(String key, String value, String oss) {
    addDisposable(apiService.updateUserInfo(key, value, oss, new UpdateUserInfoSubscriber(this, view.context())));
  }
}
