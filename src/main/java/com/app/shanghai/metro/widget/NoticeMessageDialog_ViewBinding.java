/*
 * Binds a NoticeMessageDialog's layout container, title and tips text views from a source view,
 * and sends clicks on the cancel button to the dialog's onViewClicked. The constructor fills the
 * target's fields and installs the listener, and unbind later clears them; a second unbind throws
 * because the target is already null.
 */
package com.app.shanghai.metro.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class NoticeMessageDialog_ViewBinding<T extends NoticeMessageDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel button only so unbind can detach its listener, because the dialog has no
   * field for that view.
   */
  private View view604963512;

  @UiThread
  public NoticeMessageDialog_ViewBinding(final T target, View source) {
   this.target = target;

    View view;
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout,  "field 'mDialogLayout'", LinearLayout.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title,  "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTips = Utils.findRequiredViewAsType(source,  R.id.tv_notice_tips, "field 'tvNoticeTips'", TextView.class);
    // findRequiredView throws an exception that names the method when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_agreement_cancel, "method 'onViewClicked'");
    view604963512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void  doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialogLayout = null;
    target.tvNoticeTitle = null;
    target.tvNoticeTips = null;

    view604963512.setOnClickListener(null);
    view604963512 = null;

    this.target = null;
  }
}
