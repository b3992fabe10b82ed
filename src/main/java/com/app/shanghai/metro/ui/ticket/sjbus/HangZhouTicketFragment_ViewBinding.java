/*
 * Connects HangZhouTicketFragment's annotated fields and its onClick ids to the inflated layout,
 * and later undoes that. The constructor looks up each view by id, assigns it to the fragment, and
 * for clickable ids installs a separate listener object, keeping that view in a private field.
 * unbind uses those fields to detach every listener and nulls all fragment view fields, so it can
 * run once per binding.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.ScrollTextView;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * One instance per bind; target stays set until unbind clears it.
 */
public class HangZhouTicketFragment_ViewBinding<T extends HangZhouTicketFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from each clicked view.
     */
    private View scanCodeView;
    private View ticketTypeView;
    private View moreView;
    private View newCityView;
    private View dialogCloseView;
    private View refreshView;
    private View noticeView;
    private View helpView;
    private View cityGuideView;
    private View travelRecordView;
    private View moreTipView;

    /**
     * Must run on the UI thread; findRequiredView and findRequiredViewAsType throw when an id is
     * missing from source, and the text argument only names the field or method in that error.
     */
    @UiThread
    public HangZhouTicketFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // For ids that are both a field and a click target, one lookup serves both the cast field
        // and the listener.
        view = Utils.findRequiredView(source, 604963678, "field 'imgScanCode' and method 'onClick'");
        target.imgScanCode = Utils.castView(view, 604963678, "field 'imgScanCode'", ImageView.class);
        scanCodeView = view;
        // Each clickable id gets its own listener class, all given this binding and the target.
        view.setOnClickListener(new ViewClickAction1(this, target));
        target.layScan = Utils.findRequiredView(source, 604963623, "field 'layScan'");
        target.layHelp = Utils.findRequiredView(source, 604963622, "field 'layHelp'");
        target.layNotice = Utils.findRequiredView(source, 604963625, "field 'layNotice'");
        target.tvQrCodeTitle = Utils.findRequiredViewAsType(source, 604963675, "field 'tvQrCodeTitle'", TextView.class);
        target.tvOpenTip = Utils.findRequiredViewAsType(source, 604963673, "field 'tvOpenTip'", TextView.class);
        target.ivSj = Utils.findRequiredViewAsType(source, 604963676, "field 'ivSj'", ImageView.class);
        target.tvQrCodeTip = Utils.findRequiredViewAsType(source, 604963677, "field 'tvQrCodeTip'", TextView.class);
        target.ivTicketPic = Utils.findRequiredViewAsType(source, 604963620, "field 'ivTicketPic'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, 604962926, "field 'contentLayout'", RelativeLayout.class);
        // Stored as a plain View, matching the field's declared type, so no cast is needed.
        view = Utils.findRequiredView(source, 604963674, "field 'lyChooseTicketType' and method 'onClick'");
        target.lyChooseTicketType = view;
        ticketTypeView = view;
        view.setOnClickListener(new ViewClickAction4(this, target));
        target.tvEnQrCodeTitle = Utils.findRequiredViewAsType(source, 604963681, "field 'tvEnQrCodeTitle'", TextView.class);
        target.layTravelReord = Utils.findRequiredViewAsType(source, 604963683, "field 'layTravelReord'", LinearLayout.class);
        target.tickBanner = Utils.findRequiredViewAsType(source, 604963619, "field 'tickBanner'", ConvenientBanner.class);
        target.scrollTextView = Utils.findRequiredViewAsType(source, 604963135, "field 'scrollTextView'", ScrollTextView.class);
        target.ivAdvert = Utils.findRequiredViewAsType(source, 604963680, "field 'ivAdvert'", ImageView.class);
        view = Utils.findRequiredView(source, 604963621, "field 'vMore' and method 'onClick'");
        target.vMore = view;
        moreView = view;
        view.setOnClickListener(new ViewClickAction5(this, target));
        view = Utils.findRequiredView(source, 604963627, "field 'tvNewCity' and method 'onClick'");
        target.tvNewCity = Utils.castView(view, 604963627, "field 'tvNewCity'", TextView.class);
        newCityView = view;
        view.setOnClickListener(new ViewClickAction6(this, target));
        // From here on the ids are click targets only, with no fragment field assigned.
        view = Utils.findRequiredView(source, 604963512, "method 'onClick'");
        dialogCloseView = view;
        view.setOnClickListener(new ViewClickAction7(this, target));
        view = Utils.findRequiredView(source, 604963248, "method 'onClick'");
        refreshView = view;
        view.setOnClickListener(new ViewClickAction8(this, target));
        view = Utils.findRequiredView(source, 604963536, "method 'onClick'");
        noticeView = view;
        view.setOnClickListener(new HangZhouClickAction(this, target));
        view = Utils.findRequiredView(source, 604963403, "method 'onClick'");
        helpView = view;
        view.setOnClickListener(new HangZhouClickAction2(this, target));
        view = Utils.findRequiredView(source, 604963547, "method 'onClick'");
        cityGuideView = view;
        view.setOnClickListener(new HangZhouClickAction3(this, target));
        view = Utils.findRequiredView(source, 604963591, "method 'onClick'");
        travelRecordView = view;
        view.setOnClickListener(new ViewClickAction2(this, target));
        view = Utils.findRequiredView(source, 604963091, "method 'onClick'");
        moreTipView = view;
        view.setOnClickListener(new ViewClickAction3(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ",ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local first lets a second call fail fast on the null check.
        T target = this.target;
        if (target == null){
            // Calling unbind twice on the same binding throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the fields drops the fragment's references to views from this layout.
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
        target.lyChooseTicketType = null;
        target.tvEnQrCodeTitle = null;
        target.layTravelReord = null;
        target.tickBanner = null;
        target.scrollTextView = null;
        target.ivAdvert = null;
        target.vMore = null;
        target.tvNewCity = null;
        // Listeners are removed before the view references are dropped, since afterwards there is
        // no handle left to remove them with.
        scanCodeView.setOnClickListener(null);
        scanCodeView = null;
        ticketTypeView.setOnClickListener(null);
        ticketTypeView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        newCityView.setOnClickListener(null);
        newCityView = null;
        dialogCloseView.setOnClickListener(null);
        dialogCloseView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        cityGuideView.setOnClickListener(null);
        cityGuideView = null;
        travelRecordView.setOnClickListener(null);
        travelRecordView = null;
        moreTipView.setOnClickListener(null);
        moreTipView = null;

        // Marks the binding as cleared so any later unbind call throws.
        this.target = null;
    }
}
