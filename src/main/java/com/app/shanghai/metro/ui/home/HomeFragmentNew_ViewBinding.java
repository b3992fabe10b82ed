/*
 * ButterKnife binding for HomeFragmentNew: the constructor looks up nine views in the inflated
 * layout by ID, stores them in the fragment's fields, and wires one further view's clicks to the
 * fragment's click method. unbind reverses all of it and may run only once per binding, because it
 * clears target and a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class HomeFragmentNew_ViewBinding<T extends HomeFragmentNew> implements Unbinder
{
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View clickView;

  @UiThread
  public HomeFragmentNew_ViewBinding(T target, View source)
  {
    this.target = target;
    // Each required lookup fails with an exception naming the field when the ID is missing from
    // source or the view has another type, so a bound field is never null.
    target.recyInfo = ((RecyclerView)Utils.findRequiredViewAsType(source, 604962993, "field 'recyInfo'", RecyclerView.class));
    target.pullToRefresh = ((PullToRefreshLayout)Utils.findRequiredViewAsType(source, 604962992, "field 'pullToRefresh'", PullToRefreshLayout.class));
    target.layWeather = ((LinearLayout)Utils.findRequiredViewAsType(source, 604963500, "field 'layWeather'", LinearLayout.class));
    target.tvWeather = ((TextView)Utils.findRequiredViewAsType(source, 604963501, "field 'tvWeather'", TextView.class));
    target.tvTemperature = ((TextView)Utils.findRequiredViewAsType(source, 604963502, "field 'tvTemperature'", TextView.class));
    target.ivWeather = ((ImageView)Utils.findRequiredViewAsType(source, 604963503, "field 'ivWeather'", ImageView.class));
    target.tvMessageCount = ((TextView)Utils.findRequiredViewAsType(source, 604963505, "field 'tvMessageCount'", TextView.class));
    target.flHead = ((FrameLayout)Utils.findRequiredViewAsType(source, 604963498, "field 'flHead'", FrameLayout.class));
    target.tvCityName = ((TextView)Utils.findRequiredViewAsType(source, 604963499, "field 'tvCityName'", TextView.class));
    View view = Utils.findRequiredView(source, 604963504, "method 'click'");
    clickView = view;
    view.setOnClickListener(new HomeFragmentNewClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T t = target;
    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    t.recyInfo = null;
    t.pullToRefresh = null;
    t.layWeather = null;
    t.tvWeather = null;
    t.tvTemperature = null;
    t.ivWeather = null;
    t.tvMessageCount = null;
    t.flHead = null;
    t.tvCityName = null;

    // Removing the listener lets the click view drop its reference to the listener, which holds
    // the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
    target = null;
  }
}
