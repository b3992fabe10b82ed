package com.app.shanghai.metro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.app.shanghai.metro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "A001";
  public static final int VERSION_CODE = 120048;
  public static final String VERSION_NAME = "2.0.55";
}
