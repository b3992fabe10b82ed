package com.app.shanghai.thirdlibrary;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BUNDLE_NAME = "com-app-shanghai-thirdlibrary-thirdlibrary";

  public static final String BUNDLE_VERSION = "1.0-SNAPSHOT";

  public static final String APPLICATION_ID = "com.app.shanghai.thirdlibrary";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  public BuildConfig() {
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
}
