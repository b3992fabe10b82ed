/*
 * Binds the views of a testActivity layout to its fields and sends clicks on three buttons to its
 * onViewClicked method, and unbind undoes this. The constructor looks up each required view by id
 * and casts it to the field's widget type. It keeps the three clickable views so their listeners
 * can be removed later. After unbind the target reference is null, so a second call throws instead
 * of touching fields that were already cleared.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class testActivity_ViewBinding<T extends testActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the marker that bindings are still
   * live.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the button itself is also stored on the
   * target.
   */
  private View btn1View;

  private View btn2View;

  /**
   * The clear button has no field on the target, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View extraView;

  @UiThread
  public testActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not the given type; the
    // quoted text is used only in that error message.
    target.edtZhanghuOs = Utils.findRequiredViewAsType(source, R.id.edt_zhanghu_os, "field 'edtZhanghuOs'", EditText.class);
    target.edtZhanghuMac = Utils.findRequiredViewAsType(source, R.id.edt_zhanghu_mac, "field 'edtZhanghuMac'", EditText.class);
    target.edtZhanghuToken = Utils.findRequiredViewAsType(source, R.id.edt_zhanghu_token, "field 'edtZhanghuToken'", EditText.class);
    target.edtZhanghuRenzhengma = Utils.findRequiredViewAsType(source, R.id.edt_zhanghu_renzhengma, "field 'edtZhanghuRenzhengma'", EditText.class);
    target.edtZhanghuFakaMac = Utils.findRequiredViewAsType(source, R.id.edt_zhanghu_faka_mac, "field 'edtZhanghuFakaMac'", EditText.class);
    target.edtYingyongChezhan = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_chezhan, "field 'edtYingyongChezhan'", EditText.class);
    target.edtYingyongKaLeixing = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_ka_leixing, "field 'edtYingyongKaLeixing'", EditText.class);
    target.edtYingyongBiaozhi = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_biaozhi, "field 'edtYingyongBiaozhi'", EditText.class);
    target.edtYingyongInCode = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_in_code, "field 'edtYingyongInCode'", EditText.class);
    target.edtYingyongInTime = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_in_time, "field 'edtYingyongInTime'", EditText.class);
    target.edtYingyongOutCode = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_out_code, "field 'edtYingyongOutCode'", EditText.class);
    target.edtYingyongOutTime = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_out_time, "field 'edtYingyongOutTime'", EditText.class);
    target.edtYingyongMoney = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_money, "field 'edtYingyongMoney'", EditText.class);
    target.edtYingyongAllMoney = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_all_money, "field 'edtYingyongAllMoney'", EditText.class);
    target.edtYingyongAllCount = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_all_count, "field 'edtYingyongAllCount'", EditText.class);
    target.edtYingyongGuochengMac = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_guocheng_mac, "field 'edtYingyongGuochengMac'", EditText.class);
    target.edtYingyongRqCodeCount = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_rq_code_count, "field 'edtYingyongRqCodeCount'", EditText.class);
    target.edtYingyongYuliu = Utils.findRequiredViewAsType(source, R.id.edt_yingyong_yuliu, "field 'edtYingyongYuliu'", EditText.class);
    target.edtAnquanYouxiao = Utils.findRequiredViewAsType(source, R.id.edt_anquan_youxiao, "field 'edtAnquanYouxiao'", EditText.class);
    target.edtAnquanFensan = Utils.findRequiredViewAsType(source, R.id.edt_anquan_fensan, "field 'edtAnquanFensan'", EditText.class);
    target.edtAnquanRenzheng = Utils.findRequiredViewAsType(source, R.id.edt_anquan_renzheng, "field 'edtAnquanRenzheng'", EditText.class);
    View view;
    // Looked up as a plain View so one reference can be cast to Button for the field and also kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
    btn1View = view;
    // The debouncing listener ignores clicks that arrive before the current one's frame has
    // passed, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share onViewClicked, which gets the clicked view so it can tell them
        // apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txt_log, "field 'txtLog'", TextView.class);
    // btn_clear is bound for clicks only, with no field assigned.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    extraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the fields and views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views, so the layout can be
    // released.
    target.edtZhanghuOs = null;
    target.edtZhanghuMac = null;
    target.edtZhanghuToken = null;
    target.edtZhanghuRenzhengma = null;
    target.edtZhanghuFakaMac = null;
    target.edtYingyongChezhan = null;
    target.edtYingyongKaLeixing = null;
    target.edtYingyongBiaozhi = null;
    target.edtYingyongInCode = null;
    target.edtYingyongInTime = null;
    target.edtYingyongOutCode = null;
    target.edtYingyongOutTime = null;
    target.edtYingyongMoney = null;
    target.edtYingyongAllMoney = null;
    target.edtYingyongAllCount = null;
    target.edtYingyongGuochengMac = null;
    target.edtYingyongRqCodeCount = null;
    target.edtYingyongYuliu = null;
    target.edtAnquanYouxiao = null;
    target.edtAnquanFensan = null;
    target.edtAnquanRenzheng = null;
    target.btn1 = null;
    target.btn2 = null;
    target.txtLog = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures target.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    extraView.setOnClickListener(null);
    extraView = null;

    // Cleared last, so the guard above fires on any later unbind call.
    this.target = null;
  }
}
