/*
 * Runnable, made through create, that captures a URL when it is built and calls the activity's
 * saveImage with that URL whenever it runs.
 */
package com.app.shanghai.metro.ui.activities;

final class H5DeferredRunnable implements Runnable {
  private final H5ActivitiesActivity activity;

  private final String url;

  private H5DeferredRunnable(H5ActivitiesActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  public static Runnable create(H5ActivitiesActivity activity, String url) {
    return new H5DeferredRunnable(activity, url);
  }

  @Override
  public void run() {
    activity.saveImage(url);
  }
}
