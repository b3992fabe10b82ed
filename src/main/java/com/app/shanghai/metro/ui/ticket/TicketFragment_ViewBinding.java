/*
 * Binds TicketFragment's layout views to its fields by resource id and routes clicks from fifteen
 * views to target.onClick(View); six of those views are hotspots that have no field. The
 * constructor writes thirty-five fragment fields and keeps a private reference to each clicked
 * view. unbind() nulls those fields, removes each listener and then clears target. The binding
 * must therefore be constructed before it is unbound, and unbind() can succeed only once.
 */
package com.app.shanghai.metro.ui.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.CustomRoundAngleImageView;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Fields are written through T, so the same binding serves TicketFragment and any subclass of it.
 */
public class TicketFragment_ViewBinding<T extends TicketFragment> implements Unbinder {
  /**
   * Null after unbind(); the constructor's listeners capture their own reference to the fragment
   * instead of reading this field.
   */
  protected T target;

  /**
   * These private references exist only so unbind() can remove listeners; hotspots 1 to 6 have no
   * fragment field at all.
   */
  private View viewLayNotice;

  private View viewTvNoticeHandle;

  private View viewLayOpen;

  private View viewImgScanCode;

  private View viewVMore;

  private View viewLayTips;

  private View viewLayChooseTicketType;

  private View viewRlNear;

  private View viewTvNewCity;

  private View viewHotspot1;

  private View viewHotspot2;

  private View viewHotspot3;

  private View viewHotspot4;

  private View viewHotspot5;

  private View viewHotspot6;

  /**
   * Must run on the main thread once the layout containing all these ids is inflated; source is
   * the root searched for each id.
   */
  @UiThread
  public TicketFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The local is reused for each clicked view, so its private reference is saved before the next
    // lookup overwrites it.
    View view;
    // Every lookup here is required: an id missing from the layout throws IllegalStateException
    // with the given description, naming the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.layNotice, "field 'layNotice' and method 'onClick'");
    target.layNotice = view;
    viewLayNotice = view;
    // Each listener forwards the tapped view itself, so TicketFragment.onClick has to tell the
    // fifteen sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTips = Utils.findRequiredViewAsType(source, R.id.tvNoticeTips, "field 'tvNoticeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNoticeHandle, "field 'tvNoticeHandle' and method 'onClick'");
    // castView only type-checks the view already found, so the same untyped reference can also be
    // kept for listener removal.
    target.tvNoticeHandle = Utils.castView(view, R.id.tvNoticeHandle, "field 'tvNoticeHandle'", TextView.class);
    viewTvNoticeHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layOpen, "field 'layOpen' and method 'onClick'");
    target.layOpen = view;
    viewLayOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layHelp and layScan are plain fields here with no listener; layHelp is clickable in
    // TicketFragmentNew's binding.
    target.layHelp = Utils.findRequiredView(source, R.id.layHelp, "field 'layHelp'");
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
    // tvQrCodeTip gets no listener here, so clicks on it do not reach onClick.
    target.tvQrCodeTip = Utils.findRequiredViewAsType(source, R.id.tvQrCodeTip, "field 'tvQrCodeTip'", TextView.class);
    target.tvOpenTip = Utils.findRequiredViewAsType(source, R.id.tvOpenTip, "field 'tvOpenTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vMore, "field 'vMore' and method 'onClick'");
    // vMore is stored as a plain View and listened to directly, with no cast.
    target.vMore = view;
    viewVMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In this layout ivAdvert must be a CustomRoundAngleImageView; a plain ImageView would fail
    // the type check.
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.ivAdvert, "field 'ivAdvert'", CustomRoundAngleImageView.class);
    target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'scrollTextView'", ScrollTextView.class);
    target.layBoom = Utils.findRequiredView(source, R.id.layBoom, "field 'layBoom'");
    target.ivTicketPic = Utils.findRequiredViewAsType(source, R.id.ivTicketPic, "field 'ivTicketPic'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.ivSj = Utils.findRequiredViewAsType(source, R.id.ivSj, "field 'ivSj'", ImageView.class);
    target.tvEnQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvEnQrCodeTitle, "field 'tvEnQrCodeTitle'", TextView.class);
    // ivSwitch, ivSure, ivQr and flScanCode are field-only bindings that TicketFragmentNew's
    // binding does not have.
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    target.ivSure = Utils.findRequiredViewAsType(source, R.id.ivSure, "field 'ivSure'", ImageView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.ivQr, "field 'ivQr'", ImageView.class);
    target.flScanCode = Utils.findRequiredViewAsType(source, R.id.flScanCode, "field 'flScanCode'", FrameLayout.class);
    // layTips is clickable only in this binding.
    view = Utils.findRequiredView(source, R.id.layTips, "field 'layTips' and method 'onClick'");
    target.layTips = view;
    viewLayTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A wrong widget type for tickBanner throws here at bind time, rather than on first use.
    target.tickBanner = Utils.findRequiredViewAsType(source, R.id.tickBanner, "field 'tickBanner'", ConvenientBanner.class);
    // The id is layChooseTicketType but the field is lyChooseTicketType, so renaming either one
    // must keep the R.id and the field name in step.
    view = Utils.findRequiredView(source, R.id.layChooseTicketType, "field 'lyChooseTicketType' and method 'onClick'");
    target.lyChooseTicketType = view;
    viewLayChooseTicketType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStationOpen = Utils.findRequiredViewAsType(source, R.id.ivStationOpen, "field 'ivStationOpen'", ImageView.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.ivLimit, "field 'ivLimit'", ImageView.class);
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.ivAlarm, "field 'ivAlarm'", ImageView.class);
    target.tvStName = Utils.findRequiredViewAsType(source, R.id.tvStName, "field 'tvStName'", TextView.class);
    target.layAllLines = Utils.findRequiredViewAsType(source, R.id.layAllLines, "field 'layAllLines'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlNear, "field 'rlNear' and method 'onClick'");
    // rlNear is stored as a typed RelativeLayout field and also kept untyped in viewRlNear for its
    // listener; tvNewCity below is handled the same way as a TextView.
    target.rlNear = Utils.castView(view, R.id.rlNear, "field 'rlNear'", RelativeLayout.class);
    viewRlNear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivShadow and menuLayout are stored as plain View with no type check.
    target.ivShadow = Utils.findRequiredView(source, R.id.ivShadow, "field 'ivShadow'");
    view = Utils.findRequiredView(source, R.id.tvNewCity, "field 'tvNewCity' and method 'onClick'");
    target.tvNewCity = Utils.castView(view, R.id.tvNewCity, "field 'tvNewCity'", TextView.class);
    viewTvNewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuLayout = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout'");
    // From here on the views are listener-only: the description names only onClick, and unbind()
    // has no field of theirs to clear.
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
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled first, so fragment code that runs after unbind() sees null views
    // instead of a stale layout.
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
    target.ivSwitch = null;
    target.ivSure = null;
    target.ivQr = null;
    target.flScanCode = null;
    target.layTips = null;
    target.tickBanner = null;
    target.lyChooseTicketType = null;
    target.ivStationOpen = null;
    target.ivLimit = null;
    target.ivAlarm = null;
    target.tvStName = null;
    target.layAllLines = null;
    target.rlNear = null;
    target.ivShadow = null;
    target.tvNewCity = null;
    target.menuLayout = null;

    // Removing each listener breaks the link from view to fragment that the anonymous listener
    // holds through its captured target.
    viewLayNotice.setOnClickListener(null);
    viewLayNotice = null;
    viewTvNoticeHandle.setOnClickListener(null);
    viewTvNoticeHandle = null;
    viewLayOpen.setOnClickListener(null);
    viewLayOpen = null;
    viewImgScanCode.setOnClickListener(null);
    viewImgScanCode = null;
    viewVMore.setOnClickListener(null);
    viewVMore = null;
    viewLayTips.setOnClickListener(null);
    viewLayTips = null;
    viewLayChooseTicketType.setOnClickListener(null);
    viewLayChooseTicketType = null;
    viewRlNear.setOnClickListener(null);
    viewRlNear = null;
    viewTvNewCity.setOnClickListener(null);
    viewTvNewCity = null;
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

    // Done last, after all other clearing, so the check at the top treats only a completed unbind
    // as cleared.
    this.target = null;
  }
}
