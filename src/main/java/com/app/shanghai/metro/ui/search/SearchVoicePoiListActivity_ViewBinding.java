/*
 * ButterKnife binding that finds recyPoiList in the source view for SearchVoicePoiListActivity and
 * clears it on unbind. findRequiredViewAsType throws if the view is missing or has a different
 * type.
 */
package com.app.shanghai.metro.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;

public class SearchVoicePoiListActivity_ViewBinding<T extends SearchVoicePoiListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SearchVoicePoiListActivity_ViewBinding(T target, View source) {
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        target.recyPoiList = Utils.findRequiredViewAsType(source, 604963328, "field 'recyPoiList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyPoiList = null;

        this.target = null;
    }
}
