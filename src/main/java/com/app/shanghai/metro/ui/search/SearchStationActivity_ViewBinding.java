/*
 * ButterKnife binding for SearchStationActivity. The constructor looks up each required view by id
 * in source and writes it into the activity's package-visible fields. For the seven clickable ids
 * it also keeps the view and installs a listener object built from this binding and the target.
 * unbind reverses the constructor: it nulls the fields, removes and drops the listeners, and
 * clears target, so a second call throws.
 */
package com.app.shanghai.metro.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.tag.TagListView;
import com.app.shanghai.metro.R;

public class SearchStationActivity_ViewBinding<T extends SearchStationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View clearView;

  private View cancelView;

  private View clearHistoryView;

  private View voiceView;

  private View voiceCircleView;

  private View homeView;

  private View companyView;

  @UiThread
  public SearchStationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // Here the lookup and the cast are separate, because the plain view is also needed for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'onViewClicked'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new SearchStationClickListenerT(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new SearchStationClickListenerU(this, target));
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mSearchLayout'", LinearLayout.class);
    target.mTipsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'mTipsRecyclerView'", RecyclerView.class);
    target.mImgSearchStatus = Utils.findRequiredViewAsType(source, R.id.img_search_status, "field 'mImgSearchStatus'", ImageView.class);
    target.mTvSearchStatus = Utils.findRequiredViewAsType(source, R.id.tv_search_status, "field 'mTvSearchStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_clear_history, "field 'mImgClearHistory' and method 'onViewClicked'");
    target.mImgClearHistory = Utils.castView(view, R.id.img_clear_history, "field 'mImgClearHistory'", ImageView.class);
    clearHistoryView = view;
    view.setOnClickListener(new SearchStationClickListenerV(this, target));
    view = Utils.findRequiredView(source, R.id.ic_voice, "field 'ic_voice' and method 'onViewClicked'");
    target.ic_voice = Utils.castView(view, R.id.ic_voice, "field 'ic_voice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new SearchStationClickListenerW(this, target));
    view = Utils.findRequiredView(source, R.id.iv_voiceCircle, "field 'iv_voiceCircle' and method 'onViewClicked'");
    target.iv_voiceCircle = Utils.castView(view, R.id.iv_voiceCircle, "field 'iv_voiceCircle'", ImageView.class);
    voiceCircleView = view;
    view.setOnClickListener(new SearchStationClickListenerX(this, target));
    target.mSearchStatusLayout = Utils.findRequiredViewAsType(source, R.id.rel_search_status, "field 'mSearchStatusLayout'", RelativeLayout.class);
    target.mTagHistoryRecord = Utils.findRequiredViewAsType(source, R.id.tag_history_record, "field 'mTagHistoryRecord'", TagListView.class);
    target.mHistoryRecordLayout = Utils.findRequiredViewAsType(source, R.id.ll_history_record, "field 'mHistoryRecordLayout'", LinearLayout.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'mCollectLayout'", LinearLayout.class);
    target.mTvHomeAddr = Utils.findRequiredViewAsType(source, R.id.textview_home_addr, "field 'mTvHomeAddr'", TextView.class);
    target.mTvCompanyAddr = Utils.findRequiredViewAsType(source, R.id.textview_company_addr, "field 'mTvCompanyAddr'", TextView.class);
    // The home and company rows have no field in the activity; their views are kept only for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.item_search_home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new SearchStationClickListenerY(this, target));
    view = Utils.findRequiredView(source, R.id.item_search_company, "method 'onViewClicked'");
    companyView = view;
    view.setOnClickListener(new SearchStationClickListenerZ(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Subclasses must call this through super, or their parent bindings would be left in place.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mImgClear = null;
    target.mTvCancel = null;
    target.mSearchLayout = null;
    target.mTipsRecyclerView = null;
    target.mImgSearchStatus = null;
    target.mTvSearchStatus = null;
    target.mImgClearHistory = null;
    target.ic_voice = null;
    target.iv_voiceCircle = null;
    target.mSearchStatusLayout = null;
    target.mTagHistoryRecord = null;
    target.mHistoryRecordLayout = null;
    target.mCollectLayout = null;
    target.mTvHomeAddr = null;
    target.mTvCompanyAddr = null;

    // Listeners are removed before the references are dropped; without this, the views would keep
    // the listener objects and, through them, the activity.
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    voiceCircleView.setOnClickListener(null);
    voiceCircleView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    companyView.setOnClickListener(null);
    companyView = null;

    // Clearing target last makes any later unbind call hit the check at the top.
    this.target = null;
  }
}
