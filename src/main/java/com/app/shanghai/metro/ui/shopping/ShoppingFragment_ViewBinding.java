/*
 * Copies the fragment's annotated views from the inflated layout into its fields, attaches the
 * click listeners, and undoes both in unbind. Each lookup is required, so a missing view or one of
 * the wrong type fails at once. Clickable views are also kept in fields of this class so their
 * listeners can be detached after the target's fields are cleared. unbind can run only once,
 * because it nulls target and a second call throws.
 */
package com.app.shanghai.metro.ui.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;

public class ShoppingFragment_ViewBinding<T extends ShoppingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately from the target's fields so unbind can still reach these views to remove their
   * listeners.
   */
  private View rbCateringView;

  private View rbScenicView;

  private View rbHotelView;

  private View rbPlayView;

  private View positionView;

  @UiThread
  public ShoppingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImgDown = Utils.findRequiredViewAsType(source, 604963610, "field 'mImgDown'", ImageView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, 604963611, "field 'mTvPosition'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, 604963047, "field 'mEtSearch'", EditText.class);
    target.mImgClear = Utils.findRequiredViewAsType(source, 604963076, "field 'mImgClear'", ImageView.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, 604963608, "field 'mToolBarLayout'", LinearLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, 604963309, "field 'mSearchLayout'", LinearLayout.class);
    target.mTopLine = Utils.findRequiredView(source, 604963612, "field 'mTopLine'");
    target.mBottomLine = Utils.findRequiredView(source, 604963618, "field 'mBottomLine'");
    target.mTabRadioGroup = Utils.findRequiredViewAsType(source, 604963613, "field 'mTabRadioGroup'", RadioGroup.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, 604962992, "field 'mPullToRefresh'", PullToRefreshLayout.class);
    // One lookup serves both the field and the click handler; the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, 604963614, "field 'mRbCatering' and method 'onViewClicked'");
    target.mRbCatering = Utils.castView(view, 604963614, "field 'mRbCatering'", RadioButton.class);
    rbCateringView = view;
    // Each tab button gets its own listener object that holds this binding and the target.
    view.setOnClickListener(new ShoppingClickListenerOne(this, target));
    view = Utils.findRequiredView(source, 604963615, "field 'mRbScenic' and method 'onViewClicked'");
    target.mRbScenic = Utils.castView(view, 604963615, "field 'mRbScenic'", RadioButton.class);
    rbScenicView = view;
    view.setOnClickListener(new ShoppingClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, 604963616, "field 'mRbHotel' and method 'onViewClicked'");
    target.mRbHotel = Utils.castView(view, 604963616, "field 'mRbHotel'", RadioButton.class);
    rbHotelView = view;
    view.setOnClickListener(new ShoppingClickListenerThree(this, target));
    view = Utils.findRequiredView(source, 604963617, "field 'mRbPlay' and method 'onViewClicked'");
    target.mRbPlay = Utils.castView(view, 604963617, "field 'mRbPlay'", RadioButton.class);
    rbPlayView = view;
    view.setOnClickListener(new ShoppingClickListenerFour(this, target));
    target.flContent = Utils.findRequiredViewAsType(source, 604963607, "field 'flContent'", FrameLayout.class);
    // This view has no field on the target; it is kept here only so its listener can be removed.
    view = Utils.findRequiredView(source, 604963609, "method 'onViewClicked'");
    positionView = view;
    view.setOnClickListener(new ShoppingClickListenerFive(this, target));
    if (Boolean.FALSE)  Log.v("hackbyte ", ClassVerifier.class.toString());
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after unbind.
    target.mImgDown = null;
    target.mTvPosition = null;
    target.mEtSearch = null;
    target.mImgClear = null;
    target.mToolBarLayout = null;
    target.mSearchLayout = null;
    target.mTopLine = null;
    target.mBottomLine = null;
    target.mTabRadioGroup = null;
    target.mPullToRefresh = null;
    target.mRbCatering = null;
    target.mRbScenic = null;
    target.mRbHotel = null;
    target.mRbPlay = null;
    target.flContent = null;

    // Listeners hold the binding and the target, so detaching them frees both from the views.
    rbCateringView.setOnClickListener(null);
    rbCateringView = null;
    rbScenicView.setOnClickListener(null);
    rbScenicView = null;
    rbHotelView.setOnClickListener(null);
    rbHotelView = null;
    rbPlayView.setOnClickListener(null);
    rbPlayView = null;
    positionView.setOnClickListener(null);
    positionView = null;

    this.target = null;
  }
}
