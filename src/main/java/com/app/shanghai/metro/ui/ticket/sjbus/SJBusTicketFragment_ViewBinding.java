/*
 * Binds SJBusTicketFragment's views and click handlers to a root view, and undoes this on unbind.
 * The constructor looks up each required id in source, casts it where a typed field needs it, and
 * stores it on the target. It also attaches one listener object per clickable id, built from this
 * binding and the target. It keeps each clickable view in its own field so that unbind can detach
 * those listeners after nulling the target's view fields.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class SJBusTicketFragment_ViewBinding<T extends SJBusTicketFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  protected T target;

  private View imgScanCodeView;

  private View helpEntryView;

  private View noticeEntryView;

  private View scanEntryView;

  private View layJgsView;

  private View laySjView;

  private View layYlykView;

  private View layRecordView;

  private View layHelpTicketView;

  private View layListView;

  /**
   * Utils.findRequiredView fails if an id is missing from source, so every id listed here must
   * exist in the inflated layout. img_scan_code is both a typed field and a click target, while
   * lay_scan, lay_help and lay_notice are bound only as fields.
   */
  @UiThread public SJBusTicketFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_scan_code, "field 'imgScanCode' and method 'onClick'");
    target.imgScanCode = Utils.castView(view, R.id.img_scan_code, "field 'imgScanCode'", ImageView.class);
    imgScanCodeView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerA(this, target));
    target.layScan = Utils.findRequiredView(source, R.id.lay_scan, "field 'layScan'");
    target.layHelp = Utils.findRequiredView(source, R.id.lay_help, "field 'layHelp'");
    target.layNotice = Utils.findRequiredView(source, R.id.lay_notice, "field 'layNotice'");
    target.tvQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_title, "field 'tvQrCodeTitle'", TextView.class);
    target.tvOpenTip = Utils.findRequiredViewAsType(source, R.id.tv_open_tip, "field 'tvOpenTip'", TextView.class);
    target.ivSj = Utils.findRequiredViewAsType(source, R.id.iv_sj, "field 'ivSj'", ImageView.class);
    target.tvQrCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_tip, "field 'tvQrCodeTip'", TextView.class);
    target.ivTicketPic = Utils.findRequiredViewAsType(source, R.id.iv_ticket_pic, "field 'ivTicketPic'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // These three ids are matched by number, with no R constant.
    view = Utils.findRequiredView(source, 604963512, "method 'onClick'");
    helpEntryView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerB(this, target));
    view = Utils.findRequiredView(source, 604963248, "method 'onClick'");
    noticeEntryView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerC(this, target));
    view = Utils.findRequiredView(source, 604963536, "method 'onClick'");
    scanEntryView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.lay_jgs, "method 'onClick'");
    layJgsView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerE(this, target));
    view = Utils.findRequiredView(source, R.id.lay_sj, "method 'onClick'");
    laySjView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerF(this, target));
    view = Utils.findRequiredView(source, R.id.lay_ylyk, "method 'onClick'");
    layYlykView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerG(this, target));
    view = Utils.findRequiredView(source, R.id.lay_record, "method 'onClick'");
    layRecordView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerH(this, target));
    view = Utils.findRequiredView(source, R.id.lay_help_ticket, "method 'onClick'");
    layHelpTicketView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerI(this, target));
    view = Utils.findRequiredView(source, R.id.lay_list, "method 'onClick'");
    layListView = view;
    view.setOnClickListener(new SJBusTicketFragment_ClickListenerJ(this, target));
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgScanCode = null;
    target.layScan = null;
    target.layHelp = null;
    target.layNotice = null;
    target.tvQrCodeTitle = null;
    target.tvOpenTip = null;
    target.ivSj = null;
    target.tvQrCodeTip = null;
    target.ivTicketPic = null;
    target.contentLayout = null;

    // Each clickable view drops its listener before the reference is released. The listeners hold
    // the target, so this stops the views from keeping the fragment reachable.
    imgScanCodeView.setOnClickListener(null);
    imgScanCodeView = null;
    helpEntryView.setOnClickListener(null);
    helpEntryView = null;
    noticeEntryView.setOnClickListener(null);
    noticeEntryView = null;
    scanEntryView.setOnClickListener(null);
    scanEntryView = null;
    layJgsView.setOnClickListener(null);
    layJgsView = null;
    laySjView.setOnClickListener(null);
    laySjView = null;
    layYlykView.setOnClickListener(null);
    layYlykView = null;
    layRecordView.setOnClickListener(null);
    layRecordView = null;
    layHelpTicketView.setOnClickListener(null);
    layHelpTicketView = null;
    layListView.setOnClickListener(null);
    layListView = null;

    this.target = null;
  }
}
