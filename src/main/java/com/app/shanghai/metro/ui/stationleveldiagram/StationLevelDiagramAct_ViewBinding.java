/*
 * Binds the level diagram screen's views into the activity's fields and wires the header back
 * button to the activity's onClick. The constructor looks up every view by id in source. unbind
 * undoes this: it nulls the fields, detaches the click listener, and clears target, so calling it
 * a second time throws.
 */
package com.app.shanghai.metro.ui.stationleveldiagram;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;

public class StationLevelDiagramAct_ViewBinding<T extends StationLevelDiagramAct> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener the constructor set on it.
   */
  private View backView;

  @UiThread
  public StationLevelDiagramAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted text names the field in that error.
    target.mTvHeadName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'mTvHeadName'", TextView.class);
    target.mImageLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_head_logo, "field 'mImageLogo'", ImageView.class);
    target.mLlTop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mPullToRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rec_suggest_list, "field 'mRecyclerView'", RecyclerView.class);
    target.layEmpty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_search_poi_bound, "field 'layEmpty'", LinearLayout.class);
    // The description names the handler method, for the error thrown when the back button is
    // missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_head_back, "method 'onClick'");
    backView = view;
    // The listener holds both this binding and the target, and passes each click on to
    // target.onClick.
    view.setOnClickListener(new StationLevelDiagramClickListener(this, target));
    // Never true; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeadName = null;
    target.mImageLogo = null;
    target.mLlTop = null;
    target.mPullToRefresh = null;
    target.mRecyclerView = null;
    target.layEmpty = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
