/*
 * Binds the Xiamen ticket fragment's views in ButterKnife style: the constructor finds each
 * required view in the source hierarchy, stores it in a fragment field and attaches a click
 * listener to eleven views, each through its own XiaMenViewClick class that holds this binding and
 * the fragment. unbind clears the fragment fields, detaches every listener and drops the target.
 * Create one binding per inflated view and call unbind exactly once when that view is torn down; a
 * second call throws.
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
import com.app.shanghai.metro.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The type parameter lets the same binding serve the fragment or any subclass of it.
 */
public class XiaMenTicketFragment_ViewBinding<T extends XiaMenTicketFragment> implements Unbinder {
    protected T target;
    /**
     * Views kept only so unbind can remove their click listeners later.
     */
    private View scanCodeView;
    private View chooseTypeView;
    private View moreView;
    private View newCityView;
    /**
     * Click-only views that have no field on the fragment; clickTargetOne through clickTargetSeven
     * exist only so unbind can detach their listeners.
     */
    private View clickTargetOne;
    private View clickTargetTwo;
    private View clickTargetThree;
    private View clickTargetFour;
    private View clickTargetFive;
    private View clickTargetSix;
    private View clickTargetSeven;

    @UiThread
    public XiaMenTicketFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, using the description
        // string in the error message.
        view = Utils.findRequiredView(source, R.id.imgScanCode, "field 'imgScanCode' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so a layout change to another
        // widget type fails at bind time.
        target.imgScanCode = Utils.castView(view, R.id.imgScanCode, "field 'imgScanCode'", ImageView.class);
        this.scanCodeView = view;
        view.setOnClickListener(new XiaMenViewClickOne(this, target));
        // Plain View fields need no cast; findRequiredViewAsType below both finds and checks the
        // type.
        target.layScan = Utils.findRequiredView(source, R.id.layScan, "field 'layScan'");
        target.layHelp = Utils.findRequiredView(source, R.id.layHelp, "field 'layHelp'");
        target.layNotice = Utils.findRequiredView(source, R.id.layNotice, "field 'layNotice'");
        target.tvQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvQrCodeTitle, "field 'tvQrCodeTitle'", TextView.class);
        target.tvOpenTip = Utils.findRequiredViewAsType(source, R.id.tvOpenTip, "field 'tvOpenTip'", TextView.class);
        target.ivSj = Utils.findRequiredViewAsType(source, R.id.ivSj, "field 'ivSj'", ImageView.class);
        target.tvQrCodeTip = Utils.findRequiredViewAsType(source, R.id.tvQrCodeTip, "field 'tvQrCodeTip'", TextView.class);
        target.ivTicketPic = Utils.findRequiredViewAsType(source, R.id.ivTicketPic, "field 'ivTicketPic'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lyChooseTicketType, "field 'lyChooseTicketType' and method 'onClick'");
        target.lyChooseTicketType = view;
        this.chooseTypeView = view;
        // The listener class names do not follow the order of binding: this view gets
        // XiaMenViewClickFour.
        view.setOnClickListener(new XiaMenViewClickFour(this, target));
        target.tvEnQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvEnQrCodeTitle, "field 'tvEnQrCodeTitle'", TextView.class);
        target.layTravelReord = Utils.findRequiredViewAsType(source, R.id.layTravelReord, "field 'layTravelReord'", LinearLayout.class);
        target.tickBanner = Utils.findRequiredViewAsType(source, R.id.ticketBanner, "field 'tickBanner'", ConvenientBanner.class);
        target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.idTitles, "field 'scrollTextView'", ScrollTextView.class);
        target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.ivAdvert, "field 'ivAdvert'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.vMore, "field 'vMore' and method 'onClick'");
        target.vMore = view;
        this.moreView = view;
        view.setOnClickListener(new XiaMenViewClickFive(this, target));
        target.flScanCode = Utils.findRequiredView(source, R.id.flScanCode, "field 'flScanCode'");
        view = Utils.findRequiredView(source, R.id.tvNewCity, "field 'tvNewCity' and method 'onClick'");
        target.tvNewCity = Utils.castView(view, R.id.tvNewCity, "field 'tvNewCity'", TextView.class);
        this.newCityView = view;
        view.setOnClickListener(new XiaMenViewClickSix(this, target));

        // From here on, views are bound only for clicks; each is stored so its listener can be
        // cleared.
        view = Utils.findRequiredView(source, R.id.layAutoQr, "method 'onClick'");
        this.clickTargetOne = view;
        view.setOnClickListener(new XiaMenViewClickSeven(this, target));

        view = Utils.findRequiredView(source, R.id.ivSelectGsh, "method 'onClick'");
        this.clickTargetTwo = view;
        view.setOnClickListener(new XiaMenViewClickEight(this, target));

        view = Utils.findRequiredView(source, R.id.ivSelectDt, "method 'onClick'");
        this.clickTargetThree = view;
        view.setOnClickListener(new XiaMenViewClickNine(this, target));

        view = Utils.findRequiredView(source, R.id.ivZfData, "method 'onClick'");
        this.clickTargetFour = view;
        view.setOnClickListener(new XiaMenViewClickTen(this, target));

        view = Utils.findRequiredView(source, R.id.viewAutoRegion, "method 'onClick'");
        this.clickTargetFive = view;
        view.setOnClickListener(new XiaMenViewClickEleven(this, target));

        // layOpenCodeScan gets XiaMenViewClickTwo and layMore XiaMenViewClickThree, out of step
        // with the numbering above.
        view = Utils.findRequiredView(source, R.id.layOpenCodeScan, "method 'onClick'");
        this.clickTargetSix = view;
        view.setOnClickListener(new XiaMenViewClickTwo(this, target));

        view = Utils.findRequiredView(source, R.id.layMore, "method 'onClick'");
        this.clickTargetSeven = view;
        view.setOnClickListener(new XiaMenViewClickThree(this, target));

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is read once so the null check and the clearing below act on the same
        // target.
        T target = this.target;
        // A null target means unbind has already run; the second call throws instead of repeating.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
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
            target.flScanCode = null;
            target.tvNewCity = null;
            // Removing each listener means the views no longer reference the listeners, which hold
            // the fragment and this binding.
            this.scanCodeView.setOnClickListener(null);
            this.scanCodeView = null;
            this.chooseTypeView.setOnClickListener(null);
            this.chooseTypeView = null;
            this.moreView.setOnClickListener(null);
            this.moreView = null;
            this.newCityView.setOnClickListener(null);
            this.newCityView = null;
            this.clickTargetOne.setOnClickListener(null);
            this.clickTargetOne = null;
            this.clickTargetTwo.setOnClickListener(null);
            this.clickTargetTwo = null;
            this.clickTargetThree.setOnClickListener(null);
            this.clickTargetThree = null;
            this.clickTargetFour.setOnClickListener(null);
            this.clickTargetFour = null;
            this.clickTargetFive.setOnClickListener(null);
            this.clickTargetFive = null;
            this.clickTargetSix.setOnClickListener(null);
            this.clickTargetSix = null;
            this.clickTargetSeven.setOnClickListener(null);
            this.clickTargetSeven = null;
            // Clearing target last marks the binding as spent, so any later unbind reaches the
            // exception above.
            this.target = null;
        }

    }
}
