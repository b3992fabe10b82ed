/*
 * Binds a RideMenuDialog to its layout. It fills the dialog's view fields by id and gives five
 * clickable views each a listener that forwards to onViewClicked. Four of those views are also
 * stored in dialog fields; tv_share_location gets only a listener, and line gets a field but no
 * listener. The five clickable views are held here so unbind can detach their listeners. unbind
 * also nulls every field it set and then target, so a second call throws.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class RideMenuDialog_ViewBinding<T extends RideMenuDialog> implements Unbinder {
  protected T target;

  /**
   * These five fields exist only so unbind can reach the clicked views, including share location,
   * which the dialog does not keep.
   */
  private View pauseUseView;

  private View refreshCodeView;

  private View useHelpView;

  private View bomView;

  private View shareLocationView;

  @UiThread
  public RideMenuDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails with an error naming mDialogLayout if the id is absent or the view is not a
    // FrameLayout.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'mDialogLayout'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView and names the field in its error if it is not.
    view = Utils.findRequiredView(source, R.id.tv_pause_use, "field 'mTvPauseUse' and method 'onViewClicked'");
    target.mTvPauseUse = Utils.castView(view, R.id.tv_pause_use, "field 'mTvPauseUse'", TextView.class);
    pauseUseView = view;
    view.setOnClickListener(new RideMenuDialog_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refresh_code, "field 'mTvRefreshCode' and method 'onViewClicked'");
    target.mTvRefreshCode = Utils.castView(view, R.id.tv_refresh_code, "field 'mTvRefreshCode'", TextView.class);
    refreshCodeView = view;
    view.setOnClickListener(new RideMenuDialog_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_use_help, "field 'mTvUseHelp' and method 'onViewClicked'");
    target.mTvUseHelp = Utils.castView(view, R.id.tv_use_help, "field 'mTvUseHelp'", TextView.class);
    useHelpView = view;
    view.setOnClickListener(new RideMenuDialog_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.v_bom, "field 'vBom' and method 'onViewClicked'");
    target.vBom = Utils.castView(view, R.id.v_bom, "field 'vBom'", TextView.class);
    bomView = view;
    view.setOnClickListener(new RideMenuDialog_ViewBinding$4(this, target));
    // Bound as a plain View with no click handling; it is the divider that setBomGone hides along
    // with vBom.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // This view gets only a listener, so the dialog reaches it solely through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_share_location, "method 'onViewClicked'");
    shareLocationView = view;
    view.setOnClickListener(new RideMenuDialog_ViewBinding$5(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialogLayout = null;
    target.mTvPauseUse = null;
    target.mTvRefreshCode = null;
    target.mTvUseHelp = null;
    target.vBom = null;
    target.line = null;

    // Each stored view loses its listener, so none of them keeps the dialog referenced after
    // unbind.
    pauseUseView.setOnClickListener(null);
    pauseUseView = null;
    refreshCodeView.setOnClickListener(null);
    refreshCodeView = null;
    useHelpView.setOnClickListener(null);
    useHelpView = null;
    bomView.setOnClickListener(null);
    bomView = null;
    shareLocationView.setOnClickListener(null);
    shareLocationView = null;

    // Nulled last, after the field and listener clearing that still needs it, which makes any
    // later unbind throw.
    this.target = null;
  }
}
