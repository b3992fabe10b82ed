/*
 * Stateless progress listener for OSS put requests that only logs the bytes sent against the total
 * size; one static instance is shared by every upload.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

final class UploadProgressCallback implements OSSProgressCallback {
  private static final UploadProgressCallback instance = new UploadProgressCallback();

  private UploadProgressCallback() {
  }

  public static OSSProgressCallback getInstance() {
    return instance;
  }

  @Override
  public void onProgress(Object request, long currentSize, long totalSize) {
    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
  }
}
