/*
 * Looks up six views in a layout root and stores them in the matching fields of a suggestion
 * detail screen, then clears those fields again on unbind. The constructor does every lookup at
 * once, so the target's fields are usable only after it returns and must not be used after unbind.
 * A second unbind fails, because the target reference is nulled as the last step.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class SuggestionDetailAct_ViewBinding<T extends SuggestionDetailAct> implements Unbinder {
    protected T target;

    @UiThread
    public SuggestionDetailAct_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is absent from the layout or the view is not of
        // the requested class. The quoted text names the field in that error.
        target.mTvSuggestTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_suggest_time, "field 'mTvSuggestTime'", TextView.class);
        target.mTvSuggestContent = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_suggest_content, "field 'mTvSuggestContent'", TextView.class);
        target.mServiceLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'mServiceLayout'", LinearLayout.class);
        target.mResponseLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.response_layout, "field 'mResponseLayout'", LinearLayout.class);
        target.mTvSuggestContinue = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_suggest_continue, "field 'mTvSuggestContinue'", TextView.class);
        target.mImageRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.image_recyclerview, "field 'mImageRecyclerView'", RecyclerView.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvSuggestTime = null;
        target.mTvSuggestContent = null;
        target.mServiceLayout = null;
        target.mResponseLayout = null;
        target.mTvSuggestContinue = null;
        target.mImageRecyclerView = null;
        this.target = null;
    }
}
