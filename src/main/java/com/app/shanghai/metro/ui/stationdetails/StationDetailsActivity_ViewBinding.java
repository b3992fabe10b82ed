/*
 * Binds StationDetailsActivity's view fields and click handlers to the inflated layout, in
 * ButterKnife's style. The constructor looks up each required view under source and writes it,
 * cast, into the matching field of target. It puts a debounced listener on each clickable view,
 * and every listener forwards the clicked view to the activity's onViewClicked. Clickable views
 * are also kept in private fields so unbind can detach them. unbind nulls the target's fields and
 * these references, then clears target, so it can succeed only once per binding.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.TextureMapView;
import com.app.shanghai.library.widget.ScrollTextView;
import com.zenvono.library.R;

public class StationDetailsActivity_ViewBinding<T extends StationDetailsActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to detect a second call.
   */
  protected T target;

  @UiThread
  public StationDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view so its listener can be set, while the
    // cast copy goes to the typed field on target.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted text names the field in that message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'mTvDateTime'", TextView.class);
    target.mLinesGroup = Utils.findRequiredViewAsType(source, R.id.lines_group, "field 'mLinesGroup'", RadioGroup.class);
    target.mDirectionsLayout = Utils.findRequiredViewAsType(source, R.id.directions_layout, "field 'mDirectionsLayout'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    target.mTvNearlyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_nearly_discount, "field 'mTvNearlyDiscount'", TextView.class);
    target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'mDiscountLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.ivIndoor = Utils.findRequiredViewAsType(source, R.id.iv_indoor, "field 'ivIndoor'", ImageView.class);
    target.infoHeadLayout = Utils.findRequiredViewAsType(source, R.id.info_headview, "field 'infoHeadLayout'", FrameLayout.class);
    target.recyInfo = Utils.findRequiredViewAsType(source, R.id.recy_info, "field 'recyInfo'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, then cast with castView,
    // so the same instance fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_moreInfo, "field 'tvMoreInfo' and method 'onViewClicked'");
    target.tvMoreInfo = Utils.castView(view, R.id.tv_moreInfo, "field 'tvMoreInfo'", TextView.class);
    // Kept in this binding because unbind nulls the target's fields before it detaches listeners,
    // and it needs this reference to do so.
    tvMoreInfoView = view;
    view.setOnClickListener(new MoreInfoClickListener(this, target));
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onViewClicked'");
    target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    ivStatusView = view;
    view.setOnClickListener(new StatusClickListener(this, target));
    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_support, "field 'ivAllSupport' and method 'onViewClicked'");
    target.ivAllSupport = Utils.castView(view, R.id.iv_all_support, "field 'ivAllSupport'", ImageView.class);
    ivAllSupportView = view;
    view.setOnClickListener(new AllSupportClickListener(this, target));
    // The direction rows and the exit and service info layouts have no field on target, so these
    // binding fields are their only stored reference.
    view = Utils.findRequiredView(source, R.id.direction_1, "method 'onViewClicked'");
    directionView1 = view;
    view.setOnClickListener(new FirstViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.direction_2, "method 'onViewClicked'");
    directionView2 = view;
    view.setOnClickListener(new SecondViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.direction_3, "method 'onViewClicked'");
    directionView3 = view;
    view.setOnClickListener(new ThirdViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.direction_4, "method 'onViewClicked'");
    directionView4 = view;
    view.setOnClickListener(new FourthViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.direction_5, "method 'onViewClicked'");
    directionView5 = view;
    view.setOnClickListener(new FifthViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exitinfo_layout, "method 'onViewClicked'");
    directionView6 = view;
    view.setOnClickListener(new SixthViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.serviceinfo_layout, "method 'onViewClicked'");
    directionView7 = view;
    view.setOnClickListener(new SeventhViewClickListener(this, target));
    // The rest of the activity's @OnClick views: plan, map, facilities, nearby, exits, route
    // there and back, and search.
    for (int id : new int[]{R.id.tv_shuidiao_chaiyue, R.id.tv_chaifen_shuidiao, R.id.tv_chaifen_chaiyue,
        R.id.iv_recommend_nearly, R.id.iv_out, R.id.rl_go, R.id.rl_not_go, R.id.rl_search}) {
      // Each view gets a FirstViewClickListener, which passes the clicked view on unchanged. The
      // activity therefore receives the same onViewClicked call it would get from a dedicated
      // listener class.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new FirstViewClickListener(this, target));
    }
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException, so each binding can be
    // unbound only once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These assignments drop the activity's references to its bound views.
    target.mScrollView = null;
    target.mTvDateTime = null;
    target.mLinesGroup = null;
    target.mDirectionsLayout = null;
    target.mMapView = null;
    target.mTvNearlyDiscount = null;
    target.mDiscountLayout = null;
    target.mContentLayout = null;
    target.ivIndoor = null;
    target.infoHeadLayout = null;
    target.recyInfo = null;
    target.tvMoreInfo = null;
    target.tvNotice = null;
    target.ivStatus = null;
    target.tvAlarm = null;
    target.ivAllSupport = null;

    // Each stored view first loses its listener, which holds this binding and the activity, and
    // only then is its reference cleared. Reversing the two steps would dereference null.
    tvMoreInfoView.setOnClickListener(null);
    tvMoreInfoView = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    ivAllSupportView.setOnClickListener(null);
    ivAllSupportView = null;
    directionView1.setOnClickListener(null);
    directionView1 = null;
    directionView2.setOnClickListener(null);
    directionView2 = null;
    directionView3.setOnClickListener(null);
    directionView3 = null;
    directionView4.setOnClickListener(null);
    directionView4 = null;
    directionView5.setOnClickListener(null);
    directionView5 = null;
    directionView6.setOnClickListener(null);
    directionView6 = null;
    directionView7.setOnClickListener(null);
    directionView7 = null;

    // Cleared last. This marks the binding as already unbound for the check at the top.
    this.target = null;
  }

  /**
   * Set only in the constructor and read only by unbind, which clears them.
   */
  private View tvMoreInfoView;
  private View ivStatusView;
  private View ivAllSupportView;
  private View directionView1;
  private View directionView2;
  private View directionView3;
  private View directionView4;
  private View directionView5;
  private View directionView6;
  private View directionView7;
}
