/*
 * Small Runnable that holds one location callback and its JSON payload so that sendLocationToJs
 * can run later on the UI thread. It can only be built through create.
 */
package com.app.shanghai.metro.ui.sharebike;

import com.alibaba.fastjson.JSONObject;

final class NaCallbackRunnable implements Runnable {
  private final JsLocationCallback locationListener;
  private final JSONObject location;

  private NaCallbackRunnable(JsLocationCallback locationListener, JSONObject location) {
    this.locationListener = locationListener;
    this.location = location;
  }

  public static Runnable create(JsLocationCallback locationListener, JSONObject location) {
    return new NaCallbackRunnable(locationListener, location);
  }

  @Override
  public void run() {
    locationListener.sendLocationToJs(location);
  }
}
