/*
 * Looks up the list screen's four views in the given root and stores them on the activity. It also
 * attaches the apply button's click listener. unbind reverses all of it, so the activity holds no
 * views after teardown.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Binds the letter list screen: banner, list, empty text and the apply button, whose taps go to
 * ApologyLetterListActivity.onClick.
 */
public class ApologyLetterListActivity_ViewBinding<T extends ApologyLetterListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on, even after the
   * activity's own field has been cleared.
   */
  private View applyView;

  @UiThread
  public ApologyLetterListActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new ApologyLetterListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than failing later on the already-cleared applyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.tvApply = null;

    applyView.setOnClickListener(null);
    applyView = null;
    this.target = null;
  }
}
