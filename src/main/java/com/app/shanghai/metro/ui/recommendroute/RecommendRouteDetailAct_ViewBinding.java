/*
 * Binds the route-detail activity's views by id into its fields and attaches three click
 * listeners, then reverses all of it in unbind. The constructor fills every target field from the
 * source view. The three clickable views are kept in private fields so unbind can detach their
 * listeners. unbind nulls the target's fields, removes the listeners and clears the target
 * reference. It can run once only; a second call throws.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.TextureMapView;
import com.app.shanghai.library.scrolllayout.ContentScrollView;
import com.app.shanghai.library.scrolllayout.ScrollLayout;
import com.app.shanghai.metro.R;

public class RecommendRouteDetailAct_ViewBinding<T extends RecommendRouteDetailAct> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null at the end of unbind, and that null is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can remove the listeners that the
   * constructor attached.
   */
  private View viewSetError;

  private View viewSetWarn;

  private View viewCollectRoute;

  @UiThread
  public RecommendRouteDetailAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately with an exception naming the quoted field if the id is absent
    // from the layout or the view has another type, so every one of these views is required.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLlIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mLlIndicator'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_route_type, "field 'tvStartTime'", TextView.class);
    // For each clickable view, one lookup feeds both the cast into the target field and the
    // listener, so both refer to the same instance; the local is reused for all three.
    view = Utils.findRequiredView(source, R.id.tv_set_error, "field 'mTvSetError' and method 'onClick'");
    target.mTvSetError = Utils.castView(view, R.id.tv_set_error, "field 'mTvSetError'", TextView.class);
    viewSetError = view;
    view.setOnClickListener(new ActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_set_warn, "field 'mTvSetWarn' and method 'onClick'");
    target.mTvSetWarn = Utils.castView(view, R.id.tv_set_warn, "field 'mTvSetWarn'", TextView.class);
    viewSetWarn = view;
    view.setOnClickListener(new ActivityClickListenerB(this, target));
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollectRoute' and method 'onClick'");
    target.mTvCollectRoute = Utils.castView(view, R.id.tv_collect, "field 'mTvCollectRoute'", TextView.class);
    viewCollectRoute = view;
    view.setOnClickListener(new ActivityClickListenerC(this, target));
    target.mLayBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'mLayBottom'", LinearLayout.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", TextureMapView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.expand_scroll_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mScrollContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_expand_scro_content, "field 'mScrollContentLayout'", ContentScrollView.class);
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared so the activity no longer holds the views
    // after unbinding.
    target.mRecyclerView = null;
    target.mViewPager = null;
    target.mLlIndicator = null;
    target.tvStartTime = null;
    target.mTvSetError = null;
    target.mTvSetWarn = null;
    target.mViewLine = null;
    target.mTvCollectRoute = null;
    target.mLayBottom = null;
    target.mImgBack = null;
    target.mMapView = null;
    target.mScrollLayout = null;
    target.mScrollContentLayout = null;

    // Listeners are removed through the saved views rather than the target's fields, because those
    // fields are already null at this point.
    viewSetError.setOnClickListener(null);
    viewSetError = null;
    viewSetWarn.setOnClickListener(null);
    viewSetWarn = null;
    viewCollectRoute.setOnClickListener(null);
    viewCollectRoute = null;

    // Clearing the target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
