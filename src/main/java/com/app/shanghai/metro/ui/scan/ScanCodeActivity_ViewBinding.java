/*
 * Binds ScanCodeActivity's views from the inflated layout. The constructor looks up the surface
 * view, the scan top view container and the back image by id and stores them in the target's
 * fields, then attaches a click listener to the gallery button. unbind undoes this by clearing the
 * fields and that listener, which is why the binding keeps both the target and the button.
 */
package com.app.shanghai.metro.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.scan.APTextureView;

public class ScanCodeActivity_ViewBinding<T extends ScanCodeActivity> implements Unbinder {
  protected T target;

  private View choseFromGalleryView;

  @UiThread
  public ScanCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", APTextureView.class);
    target.mTopViewContainer = Utils.findRequiredViewAsType(source, R.id.scan_top_view_container, "field 'mTopViewContainer'", RelativeLayout.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // A required lookup throws when the id is missing or the view has the wrong class; the gallery
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.chose_from_gallery, "method 'onClick'");
    choseFromGalleryView = view;
    view.setOnClickListener(new ScanCodeClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mSurfaceView = null;
    target.mTopViewContainer = null;
    target.mImgBack = null;

    choseFromGalleryView.setOnClickListener(null);
    choseFromGalleryView = null;

    this.target = null;
  }
}
