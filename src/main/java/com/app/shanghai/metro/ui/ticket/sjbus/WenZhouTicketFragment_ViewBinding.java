/*
 * Wires the fragment's view fields and click handlers to views in the inflated layout, and undoes
 * that wiring in unbind. The constructor looks up each required view by id, casts it to the
 * field's type where needed, and attaches a listener object built with both this binding and the
 * target. Every clickable view is also kept in a private field so unbind can detach its listener.
 * unbind nulls each view field on the target, clears those listeners and finally drops the target,
 * so a second call throws.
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
import com.app.shanghai.metro.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class WenZhouTicketFragment_ViewBinding<T extends WenZhouTicketFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
     * bindings that were already cleared.
     */
    protected T target;
    /**
     * This field and the ten after it exist only so unbind can remove the click listener from each
     * clickable view.
     */
    private View imgScanCodeView;
    private View lyChooseTicketTypeView;
    private View vMoreView;
    private View tvNewCityView;
    private View helpButtonView;
    private View noticeButtonView;
    private View scanButtonView;
    private View recordButtonView;
    private View websiteButtonView;
    private View serviceButtonView;
    private View closeButtonView;

    @UiThread
    public WenZhouTicketFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, using the description string
        // in the error message.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.imgScanCode, "field 'imgScanCode' and method 'onClick'");
        // castView also fails with that description if the found view is not an ImageView.
        target.imgScanCode = butterknife.internal.Utils.castView(view, R.id.imgScanCode, "field 'imgScanCode'", ImageView.class);
        imgScanCodeView = view;
        view.setOnClickListener(new ViewBindingClickOne(this, target));
        // Fields typed as plain View need no cast, so the lookup alone is enough.
        target.layScan = butterknife.internal.Utils.findRequiredView(source, R.id.layScan, "field 'layScan'");
        target.layHelp = butterknife.internal.Utils.findRequiredView(source, R.id.layHelp, "field 'layHelp'");
        target.layNotice = butterknife.internal.Utils.findRequiredView(source, R.id.layNotice, "field 'layNotice'");
        target.tvQrCodeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvQrCodeTitle, "field 'tvQrCodeTitle'", TextView.class);
        target.tvOpenTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvOpenTip, "field 'tvOpenTip'", TextView.class);

        // Clickable views reuse the local view variable, so each one is stored in its own private
        // field before the next lookup overwrites it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.lyChooseTicketType, "field 'lyChooseTicketType' and method 'onClick'");
        target.lyChooseTicketType = view;
        lyChooseTicketTypeView = view;
        view.setOnClickListener(new ViewBindingClickFour(this, target));

        target.ivSj = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivSj, "field 'ivSj'", ImageView.class);
        target.tvQrCodeTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvQrCodeTip, "field 'tvQrCodeTip'", TextView.class);
        target.ivTicketPic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivTicketPic, "field 'ivTicketPic'", ImageView.class);
        target.contentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        target.tvEnQrCodeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvEnQrCodeTitle, "field 'tvEnQrCodeTitle'", TextView.class);
        target.scrollTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'scrollTextView'", ScrollTextView.class);
        target.tickBanner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tickBanner, "field 'tickBanner'", ConvenientBanner.class);
        target.ivAdvert = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivAdvert, "field 'ivAdvert'", ImageView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.vMore, "field 'vMore' and method 'onClick'");
        target.vMore = view;
        vMoreView = view;
        view.setOnClickListener(new ViewBindingClickFive(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvNewCity, "field 'tvNewCity' and method 'onClick'");
        target.tvNewCity = butterknife.internal.Utils.castView(view, R.id.tvNewCity, "field 'tvNewCity'", TextView.class);
        tvNewCityView = view;
        view.setOnClickListener(new ViewBindingClickSix(this, target));

        // advertHelp and the views after it have a click handler but no field on the target, so
        // the private field here is their only reference.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.advertHelp, "method 'onClick'");
        helpButtonView = view;
        view.setOnClickListener(new ViewBindingClickSeven(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.advertNotice, "method 'onClick'");
        noticeButtonView = view;
        view.setOnClickListener(new ViewBindingClickEight(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.advertScan, "method 'onClick'");
        scanButtonView = view;
        view.setOnClickListener(new ViewBindingClickNine(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.advertRecord, "method 'onClick'");
        recordButtonView = view;
        view.setOnClickListener(new ViewBindingClickTen(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.advertWebSite, "method 'onClick'");
        websiteButtonView = view;
        view.setOnClickListener(new WenZhouTicketViewClick(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.advertService, "method 'onClick'");
        serviceButtonView = view;
        view.setOnClickListener(new ViewBindingClickTwo(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        closeButtonView = view;
        view.setOnClickListener(new ViewBindingClickThree(this, target));

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the fragment's references to the view tree, so the views can
        // be garbage collected after the fragment's view is destroyed even while the fragment
        // itself lives on.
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

        // Each listener object holds this binding and the target, so detaching it first keeps the
        // views from pointing back at them.
        this.imgScanCodeView.setOnClickListener(null);
        this.imgScanCodeView = null;
        this.lyChooseTicketTypeView.setOnClickListener(null);
        this.lyChooseTicketTypeView = null;
        this.vMoreView.setOnClickListener(null);
        this.vMoreView = null;
        this.tvNewCityView.setOnClickListener(null);
        this.tvNewCityView = null;
        this.helpButtonView.setOnClickListener(null);
        this.helpButtonView = null;
        this.noticeButtonView.setOnClickListener(null);
        this.noticeButtonView = null;
        this.scanButtonView.setOnClickListener(null);
        this.scanButtonView = null;
        this.recordButtonView.setOnClickListener(null);
        this.recordButtonView = null;
        this.websiteButtonView.setOnClickListener(null);
        this.websiteButtonView = null;
        this.serviceButtonView.setOnClickListener(null);
        this.serviceButtonView = null;
        this.closeButtonView.setOnClickListener(null);
        this.closeButtonView = null;

        // Cleared last, after all other references, so the guard at the top only trips on a later
        // call.
        this.target = null;
    }
}
