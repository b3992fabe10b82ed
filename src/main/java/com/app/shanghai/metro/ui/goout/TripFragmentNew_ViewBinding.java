/*
 * Binds TripFragmentNew's views from the inflated layout, assigning its fields and wiring click
 * views to its onClick. Each clickable view is also kept in a private field of its own, so unbind
 * can detach the listeners after the fragment's fields have been cleared. Thirteen views get click
 * listeners, five of which also fill a fragment field; every listener forwards to target.onClick,
 * which dispatches on the view id. unbind nulls the fragment's fields, detaches all listeners and
 * drops the target, and a second call throws.
 */
package com.app.shanghai.metro.ui.goout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.MapView;
import com.app.shanghai.library.scrolllayout.ScrollLayout;
import com.app.shanghai.library.widget.ScrollTextView;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class TripFragmentNew_ViewBinding<T extends TripFragmentNew> implements Unbinder {
  /**
   * Holds the fragment while bound; set to null at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these private view fields exists so unbind can clear the listener set on that view.
   */
  private View viewStartPos;

  private View viewEndPos;

  private View viewChangePos;

  private View viewTravelRemind;

  private View viewLayTrip;

  private View viewHome;

  private View viewCompany;

  private View viewThirdShortcut;

  private View viewStation;

  private View viewFourthShortcut;

  private View viewToilet;

  private View viewRoute;

  private View viewTripNav;

  /**
   * Must run on the UI thread; findRequiredView throws when an id is missing from source, and the
   * quoted description text goes into that error message.
   */
  @UiThread
  public TripFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, 604963289, "field 'mMapView'", MapView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, 604963291, "field 'mScrollLayout'", ScrollLayout.class);
    target.slideImageView = Utils.findRequiredViewAsType(source, 604962939, "field 'slideImageView'", ConvenientBanner.class);
    // Found once and used twice, both cast into the fragment field and given a click listener, so
    // the field and the click target are the same view.
    view = Utils.findRequiredView(source, 604963080, "field 'mTvStartPos' and method 'onClick'");
    target.mTvStartPos = Utils.castView(view, 604963080, "field 'mTvStartPos'", TextView.class);
    viewStartPos = view;
    // A debounced anonymous listener forwarding to onClick; the fragment's switch tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963081, "field 'tvEndPos' and method 'onClick'");
    target.tvEndPos = Utils.castView(view, 604963081, "field 'tvEndPos'", TextView.class);
    viewEndPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963082, "field 'imgChangePos' and method 'onClick'");
    target.imgChangePos = Utils.castView(view, 604963082, "field 'imgChangePos'", ImageView.class);
    viewChangePos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, for display or for the layout reads the fragment makes.
    target.ivAdvertBottom = Utils.findRequiredViewAsType(source, 604963641, "field 'ivAdvertBottom'", ImageView.class);
    target.ivAllLine = Utils.findRequiredViewAsType(source, 604963632, "field 'ivAllLine'", ImageView.class);
    view = Utils.findRequiredView(source, 604963635, "field 'ivTravelRemind' and method 'onClick'");
    target.ivTravelRemind = Utils.castView(view, 604963635, "field 'ivTravelRemind'", ImageView.class);
    viewTravelRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963633, "field 'layTrip' and method 'onClick'");
    target.layTrip = Utils.castView(view, 604963633, "field 'layTrip'", LinearLayout.class);
    viewLayTrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layInit = Utils.findRequiredViewAsType(source, 604963634, "field 'layInit'", LinearLayout.class);
    target.ivRed = Utils.findRequiredViewAsType(source, 604962933, "field 'ivRed'", ImageView.class);
    target.flNotice = Utils.findRequiredViewAsType(source, 604963642, "field 'flNotice'", FrameLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, 604962942, "field 'tvNotice'", ScrollTextView.class);
    // From here on the views only get a click handler and no fragment field, so the private field
    // is their only reference.
    view = Utils.findRequiredView(source, 604963085, "method 'onClick'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963086, "method 'onClick'");
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963637, "method 'onClick'");
    viewThirdShortcut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963638, "method 'onClick'");
    viewStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963639, "method 'onClick'");
    viewFourthShortcut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 604963369, "method 'onClick'");
    viewToilet = view;
    // Named listener classes are used for the toilet and route views; like the anonymous ones,
    // they forward to target.onClick.
    view.setOnClickListener(new ToiletClickListener(this, target));
    view = Utils.findRequiredView(source, 604963087, "method 'onClick'");
    viewRoute = view;
    view.setOnClickListener(new RouteClickListener(this, target));
    view = Utils.findRequiredView(source, 604963636, "method 'onClick'");
    viewTripNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    if (Boolean.FALSE) Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.mScrollLayout = null;
    target.slideImageView = null;
    target.mTvStartPos = null;
    target.tvEndPos = null;
    target.imgChangePos = null;
    target.ivAdvertBottom = null;
    target.ivAllLine = null;
    target.ivTravelRemind = null;
    target.layTrip = null;
    target.layInit = null;
    target.ivRed = null;
    target.flNotice = null;
    target.tvNotice = null;

    viewStartPos.setOnClickListener(null);
    viewStartPos = null;
    viewEndPos.setOnClickListener(null);
    viewEndPos = null;
    viewChangePos.setOnClickListener(null);
    viewChangePos = null;
    viewTravelRemind.setOnClickListener(null);
    viewTravelRemind = null;
    viewLayTrip.setOnClickListener(null);
    viewLayTrip = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewThirdShortcut.setOnClickListener(null);
    viewThirdShortcut = null;
    viewStation.setOnClickListener(null);
    viewStation = null;
    viewFourthShortcut.setOnClickListener(null);
    viewFourthShortcut = null;
    viewToilet.setOnClickListener(null);
    viewToilet = null;
    viewRoute.setOnClickListener(null);
    viewRoute = null;
    viewTripNav.setOnClickListener(null);
    viewTripNav = null;

    this.target = null;
  }
}
