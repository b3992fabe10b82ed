/*
 * Receives the camera permission result from RxPermissions and passes the flag to the bridge's
 * onCameraPermission, which opens the scanner only when it is true.
 */
package com.app.shanghai.metro.ui.sharebike;

import io.reactivex.functions.Consumer;

final class PermissionConsumer implements Consumer<Boolean> {
  private final ShareBikeActivity.JsBridge bridge;

  private PermissionConsumer(ShareBikeActivity.JsBridge bridge) {
    this.bridge = bridge;
  }

  public static Consumer<Boolean> create(ShareBikeActivity.JsBridge bridge) {
    return new PermissionConsumer(bridge);
  }

  @Override
  public void accept(Boolean obj) {
    bridge.onCameraPermission(obj);
  }
}
