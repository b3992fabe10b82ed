/*
 * Binds ScanFragment's surface view and scan top view container from the layout by id, and unbind
 * sets both fields back to null; it attaches no click handlers.
 */
package com.app.shanghai.metro.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.scan.APTextureView;

public class ScanFragment_ViewBinding<T extends ScanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ScanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has the wrong class, so a
    // layout mismatch fails here.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", APTextureView.class);
    target.mTopViewContainer = Utils.findRequiredViewAsType(source, R.id.scan_top_view_container, "field 'mTopViewContainer'", RelativeLayout.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mSurfaceView = null;
    target.mTopViewContainer = null;

    this.target = null;
  }
}
