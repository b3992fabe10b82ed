/*
 * Rx consumer that receives a screenshot path. It shows the path in the activity's cached
 * ScreenDialog when the activity is neither finishing nor stopped, then reports the screenshot
 * through MobUtil.
 */
package com.app.shanghai.metro.base;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.widget.ScreenDialog;

import io.reactivex.functions.Consumer;

class NoLanguageScreenShotConsumer implements Consumer {

  final BaseActivityNoLanguage language;

  NoLanguageScreenShotConsumer(BaseActivityNoLanguage language) {
    this.language = language;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void accept(Object object) {
    // The emitted item must be a String path; any other type throws ClassCastException here.
    showScreenShot((String)object);
  }

  public void showScreenShot(String path) {
    try {
      if (!language.isFinishing() && !language.isStop) {
        if (language.screenDialog == null) {
          language.screenDialog = new ScreenDialog(language, path);
        }
        // While the dialog is already showing it keeps its current image; a new path is applied
        // only when the dialog is hidden.
        if (!language.screenDialog.isShowing()) {
          language.screenDialog.setImage(path);
          language.screenDialog.show();
        }
      }
    } catch (Exception e) {
    }
    // Placed after the try block, so the report runs even when the dialog is skipped or throws.
    MobUtil.screenShot(language, "截屏");
  }
}
