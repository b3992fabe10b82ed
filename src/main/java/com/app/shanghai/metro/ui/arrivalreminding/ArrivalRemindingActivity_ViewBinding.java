/*
 * Wires ArrivalRemindingActivity's views in the ButterKnife pattern: the constructor finds each
 * required view in the source hierarchy, casts it and stores it on the activity's fields, and
 * attaches click listeners to lay_tips, btn_start and btn_end. Utils.findRequiredView and
 * findRequiredViewAsType throw when an id is missing or of the wrong type, naming the field in the
 * message. The three clickable views are kept here so unbind can detach their listeners. unbind
 * may run only once, since a second call throws.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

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
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.arrivalreminding.view.ArrivalTimeView;

public class ArrivalRemindingActivity_ViewBinding<T extends ArrivalRemindingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are still live.
   */
  protected T target;

  /**
   * This and the next two references exist only so unbind can remove their click listeners.
   */
  private View viewLayTips;

  private View viewBtnStart;

  private View viewBtnEnd;

  @UiThread
  public ArrivalRemindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyLine = Utils.findRequiredViewAsType(source, R.id.recy_line, "field 'recyLine'", RecyclerView.class);
    target.tvStartName = Utils.findRequiredViewAsType(source, R.id.tv_start_name, "field 'tvStartName'", TextView.class);
    target.tvEndName = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'tvEndName'", TextView.class);
    target.tvFisrtTime = Utils.findRequiredViewAsType(source, R.id.tv_fisrt_time, "field 'tvFisrtTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvCurrentStation = Utils.findRequiredViewAsType(source, R.id.tv_current_station, "field 'tvCurrentStation'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", ScrollTextView.class);
    // lay_tips is both a field and a click target, so it is found once as a plain View, then cast
    // for the field, and the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.lay_tips, "field 'layTips' and method 'onClick'");
    target.layTips = Utils.castView(view, R.id.lay_tips, "field 'layTips'", LinearLayout.class);
    viewLayTips = view;
    (view).setOnClickListener(new DebouncedClickListener(this, target));
    target.layBlueTips = Utils.findRequiredViewAsType(source, R.id.lay_blue_tips, "field 'layBlueTips'", LinearLayout.class);
    target.arrivalView = Utils.findRequiredViewAsType(source, R.id.arrival_view, "field 'arrivalView'", ArrivalTimeView.class);
    target.fmDown = Utils.findRequiredViewAsType(source, R.id.fm_down, "field 'fmDown'", FrameLayout.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'layTop'", LinearLayout.class);
    // btn_start and btn_end are click targets only, with no activity field, so the sole references
    // to them are kept here.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onClick'");
    viewBtnStart = view;
    (view).setOnClickListener(new FirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_end, "method 'onClick'");
    viewBtnEnd = view;
    (view).setOnClickListener(new SecondClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyLine = null;
    target.tvStartName = null;
    target.tvEndName = null;
    target.tvFisrtTime = null;
    target.tvEndTime = null;
    target.tvCurrentStation = null;
    target.ivArrow = null;
    target.tvNotice = null;
    target.layTips = null;
    target.layBlueTips = null;
    target.arrivalView = null;
    target.fmDown = null;
    target.layTop = null;

    // Removing the listeners drops them, and the activity they hold, from these views before the
    // references are cleared.
    viewLayTips.setOnClickListener(null);
    viewLayTips = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;

    this.target = null;
  }
}
