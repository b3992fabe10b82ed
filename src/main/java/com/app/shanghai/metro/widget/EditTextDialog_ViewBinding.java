/*
 * Connects the views in an EditTextDialog's layout to its fields and routes taps on the cancel and
 * confirm views to onViewClicked, and unbind reverses this. The two tappable views are each looked
 * up once, cast into their fields and also kept here, so their listeners can be removed later.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class EditTextDialog_ViewBinding<T extends EditTextDialog> implements Unbinder {
  protected T target;

  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public EditTextDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.layout_dialog, "field 'mDialogLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    // findRequiredView throws if the id is missing; castView then checks that the view is a
    // TextView before assigning the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSpaceLine is a plain View, so no cast is needed.
    target.mSpaceLine = Utils.findRequiredView(source, R.id.space_line, "field 'mSpaceLine'");
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialogLayout = null;
    target.mTvTitle = null;
    target.mEtNickName = null;
    target.mTvCancel = null;
    target.mSpaceLine = null;
    target.mTvSure = null;

    // Detaching the listeners drops the references they hold to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
