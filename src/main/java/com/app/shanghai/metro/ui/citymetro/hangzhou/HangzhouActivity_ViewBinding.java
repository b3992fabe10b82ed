/*
 * Binds HangzhouActivity's views. The constructor looks up the image view and four buttons in the
 * source view, stores each button and gives it its own click listener tied to the target. unbind
 * reverses this and can only run once.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

public class HangzhouActivity_ViewBinding<T extends HangzhouActivity> implements Unbinder {
  protected T target;

  /**
   * The button views are kept in fields so unbind can remove their listeners later.
   */
  private View buttonView;

  private View button2View;

  private View button3View;

  private View button4View;

  @UiThread
  public HangzhouActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw if the id is missing from the layout, and the
    // quoted text names the field or method in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    // Each button gets a separate listener instance that holds both this binding and the target.
    view.setOnClickListener(new ViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button2, "method 'onViewClicked'");
    button2View = view;
    view.setOnClickListener(new SecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button3, "method 'onViewClicked'");
    button3View = view;
    view.setOnClickListener(new ThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button4, "method 'onViewClicked'");
    button4View = view;
    view.setOnClickListener(new FourthClickListener(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field drops the activity's reference to the view.
    target.imageView = null;

    // The listener is removed before the reference is dropped, so the button no longer refers to
    // the activity.
    buttonView.setOnClickListener(null);
    buttonView = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    button4View.setOnClickListener(null);
    button4View = null;

    // Nulling target both releases the activity and marks the binding as cleared for the check
    // above.
    this.target = null;
  }
}
