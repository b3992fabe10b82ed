/*
 * Binds PopBannerDialog's container and its banner and close images from a source view, and sends
 * clicks on both images to the dialog's onViewClicked. unbind clears the three fields and both
 * listeners, and it throws if it is called again.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class PopBannerDialog_ViewBinding<T extends PopBannerDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the banner's click listener.
   */
  private View view604963551;

  private View view604963552;

  @UiThread
  public PopBannerDialog_ViewBinding(final T target, View source) {
   this.target = target;

    View view;
    // Uses the same numeric id as the dialog's @BindView on mDialogLayout, so the two values must
    // stay equal.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, 604963513,  "field 'mDialogLayout'", LinearLayout.class);
    // The view is found once as a plain View so that one lookup serves both the field cast and the
    // listener; castView fails and names the field if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_banner,  "field 'mImgBanner' and method 'onViewClicked'");
    target.mImgBanner =  Utils.castView(view, R.id.img_banner, "field 'mImgBanner'", ImageView.class);
    view604963551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void  doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close,  "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose =  Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    view604963552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void  doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialogLayout = null;
    target.mImgBanner = null;
    target.mImgClose = null;

    view604963551.setOnClickListener(null);
    view604963551 = null;
    view604963552.setOnClickListener(null);
    view604963552 = null;

    this.target = null;
  }
}
