/*
 * Butter Knife binding for LineListActivity: the constructor finds recyLineList in the source view
 * and writes it into the target's field, and unbind clears that field and drops the target. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.app.shanghai.metro.ui.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class LineListActivity_ViewBinding<T extends LineListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LineListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Fails when the id is missing or the view is not a RecyclerView; the quoted text names
        // the field in that error.
        target.recyLineList = Utils.findRequiredViewAsType(source, R.id.recyLineList, "field 'recyLineList'", RecyclerView.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyLineList = null;

        this.target = null;
    }
}
