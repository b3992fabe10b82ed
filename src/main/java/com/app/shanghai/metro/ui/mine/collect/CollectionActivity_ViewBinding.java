/*
 * Butter Knife binder that fills CollectionActivity's @BindView fields from the inflated layout
 * and connects four clickable views to its onViewClicked through debounced listeners. The
 * constructor looks up each required view and fails with an exception that names the field or
 * method if a view is missing or has the wrong type. unbind reverses this by clearing the fields
 * and detaching the listeners, and it can run only once per binder.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * The click-target views are kept so unbind can remove their listeners.
   */
  private View viewLeftTitle;
  private View viewLineTab;
  private View viewStationTab;
  private View viewClose;

  @UiThread
  public CollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The left title is both a bound field and a click target, so a single lookup serves both and
    // its description names both.
    view = Utils.findRequiredView(source, R.id.tv_left_title, "field 'mTvLeftTitle' and method 'onViewClicked'");
    target.mTvLeftTitle = Utils.castView(view, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    viewLeftTitle = view;
    // Butter Knife's DebouncingOnClickListener drops taps that arrive before the previous click's
    // handling has reset, so quick double taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mEmptyCollectLayout = Utils.findRequiredViewAsType(source, R.id.empty_collect_layout, "field 'mEmptyCollectLayout'", LinearLayout.class);
    target.mRgCollect = Utils.findRequiredViewAsType(source, R.id.rg_collect, "field 'mRgCollect'", RadioGroup.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    // rl_sation matches the layout id as written. This view, the route tab and the close view are
    // click targets only and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.rl_sation, "method 'onViewClicked'");
    viewStationTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_line, "method 'onViewClicked'");
    viewLineTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    if(Boolean.FALSE) Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first, then listeners are removed, and target is dropped last because the
    // earlier steps still read it.
    target.mTvLeftTitle = null;
    target.mTvCenterTitle = null;
    target.mEmptyCollectLayout = null;
    target.mRgCollect = null;
    target.mTvRightTitle = null;
    target.mRecyclerView = null;

    viewLeftTitle.setOnClickListener(null);
    viewLeftTitle = null;
    viewStationTab.setOnClickListener(null);
    viewStationTab = null;
    viewLineTab.setOnClickListener(null);
    viewLineTab = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
