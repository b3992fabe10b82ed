/*
 * Sets H5ActivitiesActivity's content frame, title text and three icon views from the layout, and
 * clears them on unbind. Unlike the About binding, it attaches no click listeners.
 */
package com.app.shanghai.metro.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class H5ActivitiesActivity_ViewBinding<T extends H5ActivitiesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public H5ActivitiesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    target.mTvLeft2Title = Utils.findRequiredViewAsType(source, R.id.mTvLeft2Title, "field 'mTvLeft2Title'", TextView.class);
    // Field names and id names differ: ivShare, ivCollection and ivZan are read from the
    // mIv-prefixed ids.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.mIvShare, "field 'ivShare'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.mIvCollection, "field 'ivCollection'", ImageView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.mIvZan, "field 'ivZan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentLayout = null;
    target.mTvLeft2Title = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.ivZan = null;

    this.target = null;
  }
}
