/*
 * Butter Knife view binding for the detail activity. The constructor finds the five content views
 * and the download and share buttons in the source view, assigns the content views to the
 * activity's fields, and attaches click listeners that forward to the activity's onClick. unbind
 * reverses all of this and may run only once.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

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

public class ApologyLetterDetailActivity_ViewBinding<T extends ApologyLetterDetailActivity> implements Unbinder {
    protected T target;

    private View viewDownloadPic;
    private View viewShare;

    @UiThread
    public ApologyLetterDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so layout changes must keep these ids and types.
        target.rlApology = Utils.findRequiredViewAsType(source, R.id.rl_apology, "field 'rlApology'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvLetterInvocing = Utils.findRequiredViewAsType(source, R.id.tv_letter_invocing, "field 'tvLetterInvocing'", TextView.class);
        // The two button views are kept only in this binding, not in the activity, so that unbind
        // can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_download_pic, "method 'onClick'");
        viewDownloadPic = view;
        view.setOnClickListener(new DownloadClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new ShareClickListener(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlApology = null;
        target.tvContent = null;
        target.ivRed = null;
        target.tvDate = null;
        target.tvLetterInvocing = null;

        // Removing the listeners drops their references to the activity and to this binding.
        viewDownloadPic.setOnClickListener(null);
        viewDownloadPic = null;
        viewShare.setOnClickListener(null);
        viewShare = null;

        this.target = null;
    }
}
