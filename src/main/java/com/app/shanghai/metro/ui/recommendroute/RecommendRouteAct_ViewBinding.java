/*
 * Connects the RecommendRouteAct layout to its activity. The constructor looks up nine views by
 * id, stores seven of them in the activity's fields, and gives five a debouncing click listener
 * that forwards each click to target.onViewClicked. The five clicked views are also kept here,
 * because unbind needs them to detach those listeners. unbind works once; a second call throws.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.zenvono.library.R;

public class RecommendRouteAct_ViewBinding<T extends RecommendRouteAct> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View viewStartPos;

  private View viewEndPos;

  private View viewStartTime;

  private View viewStartTimeMore;

  private View viewRecommendType;

  @UiThread
  public RecommendRouteAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.mTvStartPos, "field 'mTvStartPos' and method 'onViewClicked'");
    target.mTvStartPos = Utils.castView(view, R.id.mTvStartPos, "field 'mTvStartPos'", TextView.class);
    viewStartPos = view;
    // Each anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvEndPos, "field 'mTvEndPos' and method 'onViewClicked'");
    target.mTvEndPos = Utils.castView(view, R.id.mTvEndPos, "field 'mTvEndPos'", TextView.class);
    viewEndPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'mTvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.mPullToRefresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    target.tvRecommendType = Utils.findRequiredViewAsType(source, R.id.tvRecommendType, "field 'tvRecommendType'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    // This view and layRecommendType only handle clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tvStartTimeMore, "method 'onViewClicked'");
    viewStartTimeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layRecommendType, "method 'onViewClicked'");
    viewRecommendType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and fails here instead of touching view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvStartPos = null;
    target.mTvEndPos = null;
    target.mTvStartTime = null;
    target.mRecyclerView = null;
    target.mPullToRefresh = null;
    target.tvRecommendType = null;
    target.tvNotice = null;

    // Detaching the listeners drops the references to target that these views hold through them.
    viewStartPos.setOnClickListener(null);
    viewStartPos = null;
    viewEndPos.setOnClickListener(null);
    viewEndPos = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewStartTimeMore.setOnClickListener(null);
    viewStartTimeMore = null;
    viewRecommendType.setOnClickListener(null);
    viewRecommendType = null;

    this.target = null;
  }
}
