/*
 * Looks up views in the fragment's layout by resource id and stores them in the fragment's fields.
 * It installs click listeners that all forward to one onClick(View), which must tell the views
 * apart by the view passed in. The constructor needs the inflated layout, because every lookup is
 * required and a missing id throws. unbind() can succeed only once.
 */
package com.app.shanghai.metro.ui.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.R;

/**
 * Binds TicketFragmentNew's layout views to its fields and sends the clicks of fourteen views to
 * target.onClick(View). unbind() undoes both the field assignments and the listeners.
 */
public class TicketFragmentNew_ViewBinding<T extends TicketFragmentNew> implements Unbinder {
  /**
   * The fragment that receives the views; unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  protected T target;

  /**
   * Each viewXxx field keeps a clicked view only so unbind() can remove its listener; the hotspots
   * and layChooseTicketType have no other reference, because the fragment has no field for them.
   */
  private View viewLayNotice;

  private View viewTvNoticeHandle;

  private View viewLayOpen;

  private View viewLayHelp;

  private View viewImgScanCode;

  private View viewTvQrCodeTip;

  private View viewVMore;

  private View viewHotspot1;

  private View viewHotspot2;

  private View viewHotspot3;

  private View viewHotspot4;

  private View viewHotspot5;

  private View viewHotspot6;

  private View viewLayChooseTicketType;

  @UiThread
  public TicketFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clicked view, so each viewXxx field is assigned right after
    // its lookup, before the next lookup overwrites the local.
    View view;
    // findRequiredView throws IllegalStateException quoting this description if layNotice is
    // absent, so a layout without it fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.layNotice, "field 'layNotice' and method 'onClick'");
    target.layNotice = view;
    viewLayNotice = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks after the previous one, then passes the view to target.onClick; it captures the
    // constructor's final target, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTips = Utils.findRequiredViewAsType(source, R.id.tvNoticeTips, "field 'tvNoticeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNoticeHandle, "field 'tvNoticeHandle' and method 'onClick'");
    // castView only checks that the view already found is a TextView and throws if it is not; the
    // untyped reference is still saved for the listener.
    target.tvNoticeHandle = Utils.castView(view, R.id.tvNoticeHandle, "field 'tvNoticeHandle'", TextView.class);
    viewTvNoticeHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layOpen, "field 'layOpen' and method 'onClick'");
    // layNotice, layOpen, layHelp and vMore are stored as plain View, so no cast is needed.
    target.layOpen = view;
    viewLayOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layHelp, "field 'layHelp' and method 'onClick'");
    target.layHelp = view;
    viewLayHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layScan is bound but gets no listener, so unbind() has no listener to remove from it.
    target.layScan = Utils.findRequiredView(source, R.id.layScan, "field 'layScan'");
    view = Utils.findRequiredView(source, R.id.imgScanCode, "field 'imgScanCode' and method 'onClick'");
    target.imgScanCode = Utils.castView(view, R.id.imgScanCode, "field 'imgScanCode'", ImageView.class);
    viewImgScanCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvQrCodeTitle, "field 'tvQrCodeTitle'", TextView.class);
    // tvQrCodeTip is clickable in this binding, unlike in TicketFragment's binding.
    view = Utils.findRequiredView(source, R.id.tvQrCodeTip, "field 'tvQrCodeTip' and method 'onClick'");
    target.tvQrCodeTip = Utils.castView(view, R.id.tvQrCodeTip, "field 'tvQrCodeTip'", TextView.class);
    viewTvQrCodeTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenTip = Utils.findRequiredViewAsType(source, R.id.tvOpenTip, "field 'tvOpenTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vMore, "field 'vMore' and method 'onClick'");
    target.vMore = view;
    viewVMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields; a wrong widget type throws from
    // findRequiredViewAsType.
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.ivAdvert, "field 'ivAdvert'", ImageView.class);
    target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'scrollTextView'", ScrollTextView.class);
    target.layBoom = Utils.findRequiredView(source, R.id.layBoom, "field 'layBoom'");
    target.ivTicketPic = Utils.findRequiredViewAsType(source, R.id.ivTicketPic, "field 'ivTicketPic'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.ivSj = Utils.findRequiredViewAsType(source, R.id.ivSj, "field 'ivSj'", ImageView.class);
    target.tvEnQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvEnQrCodeTitle, "field 'tvEnQrCodeTitle'", TextView.class);
    // Hotspots 1 to 6 are listener-only: the description names only the method, and no fragment
    // field receives them.
    view = Utils.findRequiredView(source, R.id.hotspot1, "method 'onClick'");
    viewHotspot1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotspot2, "method 'onClick'");
    viewHotspot2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotspot3, "method 'onClick'");
    viewHotspot3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotspot4, "method 'onClick'");
    viewHotspot4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotspot5, "method 'onClick'");
    viewHotspot5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotspot6, "method 'onClick'");
    viewHotspot6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layChooseTicketType is listener-only here too, whereas TicketFragment's binding also stores
    // it in lyChooseTicketType.
    view = Utils.findRequiredView(source, R.id.layChooseTicketType, "method 'onClick'");
    viewLayChooseTicketType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read once into a local, so the null check and the field clears all use the same instance.
    T target = this.target;
    // A second unbind() finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields drops its references to the views; fragment code that touches
    // them after unbind() sees null.
    target.layNotice = null;
    target.tvNoticeTitle = null;
    target.tvNoticeTips = null;
    target.tvNoticeHandle = null;
    target.layOpen = null;
    target.layHelp = null;
    target.layScan = null;
    target.imgScanCode = null;
    target.tvQrCodeTitle = null;
    target.tvQrCodeTip = null;
    target.tvOpenTip = null;
    target.vMore = null;
    target.ivAdvert = null;
    target.scrollTextView = null;
    target.layBoom = null;
    target.ivTicketPic = null;
    target.contentLayout = null;
    target.ivSj = null;
    target.tvEnQrCodeTitle = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds target and would otherwise keep the fragment reachable from the view.
    viewLayNotice.setOnClickListener(null);
    viewLayNotice = null;
    viewTvNoticeHandle.setOnClickListener(null);
    viewTvNoticeHandle = null;
    viewLayOpen.setOnClickListener(null);
    viewLayOpen = null;
    viewLayHelp.setOnClickListener(null);
    viewLayHelp = null;
    viewImgScanCode.setOnClickListener(null);
    viewImgScanCode = null;
    viewTvQrCodeTip.setOnClickListener(null);
    viewTvQrCodeTip = null;
    viewVMore.setOnClickListener(null);
    viewVMore = null;
    viewHotspot1.setOnClickListener(null);
    viewHotspot1 = null;
    viewHotspot2.setOnClickListener(null);
    viewHotspot2 = null;
    viewHotspot3.setOnClickListener(null);
    viewHotspot3 = null;
    viewHotspot4.setOnClickListener(null);
    viewHotspot4 = null;
    viewHotspot5.setOnClickListener(null);
    viewHotspot5 = null;
    viewHotspot6.setOnClickListener(null);
    viewHotspot6 = null;
    viewLayChooseTicketType.setOnClickListener(null);
    viewLayChooseTicketType = null;

    this.target = null;
  }
}
