/*
 * Binds ChooseCountryActivity's annotated view fields and click handlers from the inflated layout,
 * and undoes all of it in unbind. The constructor resolves each id from source and fails if a
 * required view is absent. It keeps the views that carry listeners so unbind can detach them, and
 * routes both icon clicks through debouncing listeners to the activity's onClick.
 */
package com.app.shanghai.metro.ui.user.country;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.LetterSideBar;
import com.app.shanghai.metro.R;

public class ChooseCountryActivity_ViewBinding<T extends ChooseCountryActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener it installed.
   */
  private View ivSearchView;

  private View backView;

  @UiThread
  public ChooseCountryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'recyCountry'", RecyclerView.class);
    target.mLetterSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mLetterSideBar'", LetterSideBar.class);
    target.mTvMask = Utils.findRequiredViewAsType(source, R.id.tv_mask, "field 'mTvMask'", TextView.class);
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'laySearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // The search icon is both a field and a click source, so one lookup serves both; the back icon
    // has no field and is kept only in backView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    // never taken; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyCountry = null;
    target.mLetterSideBar = null;
    target.mTvMask = null;
    target.laySearch = null;
    target.etSearch = null;
    target.ivSearch = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
