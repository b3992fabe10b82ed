/*
 * Relaunches the app by asking the PackageManager for this package's launcher intent and starting
 * it from TestActivity with FLAG_ACTIVITY_CLEAR_TOP, which closes any activities above an existing
 * instance of that launcher activity.
 */
package com.app.shanghai.metro.ui;

import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class RelaunchAppTask implements Runnable {
  final TestActivity activity;

  RelaunchAppTask(TestActivity activity) {
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    Intent mStartActivity = activity.getPackageManager().getLaunchIntentForPackage(activity.getApplication().getPackageName());
    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(mStartActivity);
  }
}
