/*
 * Binds the ticket fragment's fields to views found by id in the given root and wires eleven
 * clickable views to its onClick. The constructor looks up each view, casts those typed as
 * ImageView, TextView, RelativeLayout, ScrollTextView or ConvenientBanner, and wraps every click
 * in a DebouncingOnClickListener that forwards to target.onClick. It keeps its own reference to
 * each clickable view so unbind can remove the listeners later; unbind then clears every fragment
 * field and works only once.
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

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.ScrollTextView;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class NingBoTicketFragment_ViewBinding<T extends NingBoTicketFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are held only so unbind can detach their listeners; those with no matching
   * fragment field exist only here.
   */
  private View view604963678;

  private View view604963674;

  private View view604963621;

  private View view604963627;

  private View view604963512;

  private View view604963248;

  private View view604963536;

  private View view604963403;

  private View view604963547;

  private View view604963591;

  private View view604963091;

  @UiThread
  public NingBoTicketFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, using this description in the
    // message, so every id here must exist in the fragment's layout.
    view = butterknife.internal.Utils.findRequiredView(source, 604963678, "field 'imgScanCode' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning; any other type fails
    // with the field name in the message.
    target.imgScanCode = butterknife.internal.Utils.castView(view, 604963678, "field 'imgScanCode'", ImageView.class);
    view604963678 = view;
    // The debouncing wrapper drops rapid repeat clicks; each click forwards the tapped view, so
    // onClick switches on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields typed as plain View need no cast and are assigned straight from the lookup.
    target.layScan = butterknife.internal.Utils.findRequiredView(source, 604963623, "field 'layScan'");
    target.layHelp = butterknife.internal.Utils.findRequiredView(source, 604963622, "field 'layHelp'");
    target.layNotice = butterknife.internal.Utils.findRequiredView(source, 604963625, "field 'layNotice'");
    target.tvQrCodeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, 604963675, "field 'tvQrCodeTitle'", TextView.class);
    target.tvOpenTip = butterknife.internal.Utils.findRequiredViewAsType(source, 604963673, "field 'tvOpenTip'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, 604963674, "field 'lyChooseTicketType' and method 'onClick'");
    target.lyChooseTicketType = view;
    view604963674 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSj = butterknife.internal.Utils.findRequiredViewAsType(source, 604963676, "field 'ivSj'", ImageView.class);
    target.tvQrCodeTip = butterknife.internal.Utils.findRequiredViewAsType(source, 604963677, "field 'tvQrCodeTip'", TextView.class);
    target.ivTicketPic = butterknife.internal.Utils.findRequiredViewAsType(source, 604963620, "field 'ivTicketPic'", ImageView.class);
    target.contentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, 604962926, "field 'contentLayout'", RelativeLayout.class);
    target.tvEnQrCodeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, 604963681, "field 'tvEnQrCodeTitle'", TextView.class);
    target.scrollTextView = butterknife.internal.Utils.findRequiredViewAsType(source, 604963135, "field 'scrollTextView'", ScrollTextView.class);
    target.tickBanner = butterknife.internal.Utils.findRequiredViewAsType(source, 604963619, "field 'tickBanner'", ConvenientBanner.class);
    target.ivAdvert = butterknife.internal.Utils.findRequiredViewAsType(source, 604963680, "field 'ivAdvert'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, 604963621, "field 'vMore' and method 'onClick'");
    target.vMore = view;
    view604963621 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 604963627, "field 'tvNewCity' and method 'onClick'");
    target.tvNewCity = butterknife.internal.Utils.castView(view, 604963627, "field 'tvNewCity'", TextView.class);
    view604963627 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Method-only bindings: these views get the click handler but no fragment field, so onClick
    // tells them apart by id alone.
    view = butterknife.internal.Utils.findRequiredView(source, 604963512, "method 'onClick'");
    view604963512 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 604963248, "method 'onClick'");
    view604963248 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 604963536, "method 'onClick'");
    view604963536 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 604963403, "method 'onClick'");
    view604963403 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 604963547, "method 'onClick'");
    view604963547 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 604963591, "method 'onClick'");
    view604963591 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, 604963091, "method 'onClick'");
    view604963091 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's hold on the old view tree.
    target.imgScanCode = null;
    target.layScan = null;
    target.layHelp = null;
    target.layNotice = null;
    target.tvQrCodeTitle = null;
    target.tvOpenTip = null;
    target.lyChooseTicketType = null;
    target.ivSj = null;
    target.tvQrCodeTip = null;
    target.ivTicketPic = null;
    target.contentLayout = null;
    target.tvEnQrCodeTitle = null;
    target.scrollTextView = null;
    target.tickBanner = null;
    target.ivAdvert = null;
    target.vMore = null;
    target.tvNewCity = null;

    // Removing each listener breaks the path from the view back to the fragment captured by the
    // anonymous wrapper.
    view604963678.setOnClickListener(null);
    view604963678 = null;
    view604963674.setOnClickListener(null);
    view604963674 = null;
    view604963621.setOnClickListener(null);
    view604963621 = null;
    view604963627.setOnClickListener(null);
    view604963627 = null;
    view604963512.setOnClickListener(null);
    view604963512 = null;
    view604963248.setOnClickListener(null);
    view604963248 = null;
    view604963536.setOnClickListener(null);
    view604963536 = null;
    view604963403.setOnClickListener(null);
    view604963403 = null;
    view604963547.setOnClickListener(null);
    view604963547 = null;
    view604963591.setOnClickListener(null);
    view604963591 = null;
    view604963091.setOnClickListener(null);
    view604963091 = null;

    this.target = null;
  }
}
