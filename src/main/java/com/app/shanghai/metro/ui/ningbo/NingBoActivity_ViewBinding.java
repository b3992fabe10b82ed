/*
 * Butter Knife binding for NingBoActivity: the constructor looks up the QR ImageView in the source
 * view and assigns it to the activity's ivQrcode, which QRImageConsumer later loads images into.
 * unbind clears that field and the stored target.
 */
package com.app.shanghai.metro.ui.ningbo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class NingBoActivity_ViewBinding<T extends NingBoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NingBoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if iv_qrcode is missing or is not an ImageView.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // Never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQrcode = null;

    this.target = null;
  }
}
