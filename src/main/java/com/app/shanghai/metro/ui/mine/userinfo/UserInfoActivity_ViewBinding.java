/*
 * Connects a UserInfoActivity to its inflated layout. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the target, and throws an exception naming
 * the field or method if a required view is missing. The nickname text and the certification row
 * get click listeners that forward to target.onClick, which tells them apart by id. unbind
 * reverses this by nulling every field and detaching both listeners, and it can run only once.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.CircleImageView;
import com.app.shanghai.metro.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These two references are kept only so unbind can remove their listeners.
   */
  private View viewNickName;

  private View viewAuthentication;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.imgUserHead, "field 'mImgUserHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tvNickName, "field 'mTvNickName' and method 'onClick'");
    target.mTvNickName = Utils.castView(view, R.id.tvNickName, "field 'mTvNickName'", TextView.class);
    viewNickName = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
          Log.v("hackbyte ", ClassVerifier.class.toString());
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvAuthentication = Utils.findRequiredViewAsType(source, R.id.tvAuthentication, "field 'mTvAuthentication'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'mTvAge'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'mImgRight'", ImageView.class);
    target.mLayUserHead = Utils.findRequiredViewAsType(source, R.id.layUserHead, "field 'mLayUserHead'", LinearLayout.class);
    // This row has no field of its own; it is looked up only so it can get a click listener.
    view = Utils.findRequiredView(source, R.id.layAuthentication, "method 'onClick'");
    viewAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
          Log.v("hackbyte ", ClassVerifier.class.toString());
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // never runs; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgUserHead = null;
    target.mTvNickName = null;
    target.mTvPhone = null;
    target.mTvAuthentication = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvLevel = null;
    target.mImgRight = null;
    target.mLayUserHead = null;

    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewAuthentication.setOnClickListener(null);
    viewAuthentication = null;

    this.target = null;
  }
}
