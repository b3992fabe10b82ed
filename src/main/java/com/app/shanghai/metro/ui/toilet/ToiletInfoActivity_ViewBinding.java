/*
 * Finds the activity's header, list and empty-state views in the source hierarchy and stores them
 * in the activity's fields. It also wires the back view to ClickBinding so that taps reach
 * onClick. unbind reverses all of this: it nulls every bound field, removes the click listener and
 * forgets the target.
 */
package com.app.shanghai.metro.ui.toilet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class ToiletInfoActivity_ViewBinding<T extends ToiletInfoActivity> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public ToiletInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
    // another type. A layout without any of these ids therefore cannot open this screen.
    target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.mTvHeadName, "field 'mTvHeadName'", TextView.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.mImageLogo, "field 'mImageLogo'", ImageView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.mLlTop, "field 'mLlTop'", LinearLayout.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.mPullToRefresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    // The back view is not stored on the activity. It is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new ClickBinding(this, target));
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind per binding is allowed: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeadName = null;
    target.mImageLogo = null;
    target.mLlTop = null;
    target.mPullToRefresh = null;
    target.mRecyclerView = null;
    target.layEmpty = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
