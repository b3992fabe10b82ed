/*
 * Binds the child views of an ArriveTimeItemView3 layout into the target's fields, attaches click
 * listeners, and undoes both in unbind. The constructor looks up each required child under source
 * by id, checks its type, stores it on the target, and gives each clickable one a debounced
 * listener that calls back into the target. References to the clickable views are also kept here
 * so that unbind can later remove their listeners. unbind may run only once per instance.
 */
package com.app.shanghai.metro.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.countdownview.CountdownViewNormal;
import com.app.shanghai.metro.R;

public class ArriveTimeItemView3_ViewBinding<T extends ArriveTimeItemView3> implements Unbinder {
    /**
     * The bound owner. It is set in the constructor and nulled at the end of unbind, and unbind
     * uses that null to detect a repeated call.
     */
    protected T target;

    /**
     * This and the fields below hold the clickable views only so that unbind can clear their
     * listeners after the target's fields are gone.
     */
    private View tvStartNameView;

    private View tvEndNameView;

    private View cvStartView;

    private View cvEndView;

    private View tvStartArriveView;

    private View tvEndArriveView;

    private View firstClickView;

    private View secondClickView;

    @UiThread
    public ArriveTimeItemView3_ViewBinding(final T target, View source) {
        this.target = target;

        // Shared temporary. Each findRequiredView result is assigned here inside the castView
        // call, so the same view can then take its listener.
        View view;
        // findRequiredView throws if source has no view with this id, and castView throws if the
        // view is not a TextView; the string names the field in that message. A failure partway
        // leaves the earlier target fields already set.
        target.tvStartName = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_start_name, "field 'tvStartName' and method 'onClick'"), R.id.tv_start_name, "field 'tvStartName'", TextView.class);
        view.setOnClickListener(new ArriveTimeItemView3TvStartNameClickListener(this, target));
        tvStartNameView = view;

        target.tvEndName = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_end_name, "field 'tvEndName' and method 'onClick'"), R.id.tv_end_name, "field 'tvEndName'", TextView.class);
        view.setOnClickListener(new ArriveTimeItemView3TvEndNameClickListener(this, target));
        tvEndNameView = view;

        // These five image views have no click handler, so they use the combined find-and-cast
        // helper and are not kept in a field of this class.
        target.ivSmallLeft = Utils.findRequiredViewAsType(source, R.id.iv_small_left, "field 'ivSmallLeft'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivSmallRight = Utils.findRequiredViewAsType(source, R.id.iv_small_right, "field 'ivSmallRight'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);

        // cvStart and cvEnd must be CountdownViewNormal instances. Their clicks reach the same
        // target onClick as the text views.
        target.cvStart = Utils.castView(view = Utils.findRequiredView(source, R.id.cv_start, "field 'cvStart' and method 'onClick'"), R.id.cv_start, "field 'cvStart'", CountdownViewNormal.class);
        view.setOnClickListener(new ArriveTimeItemView3CvStartClickListener(this, target));
        cvStartView = view;

        target.cvEnd = Utils.castView(view = Utils.findRequiredView(source, R.id.cv_end, "field 'cvEnd' and method 'onClick'"), R.id.cv_end, "field 'cvEnd'", CountdownViewNormal.class);
        view.setOnClickListener(new ArriveTimeItemView3CvEndClickListener(this, target));
        cvEndView = view;

        target.tvStartArrive = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_start_arrive, "field 'tvStartArrive' and method 'onClick'"), R.id.tv_start_arrive, "field 'tvStartArrive'", TextView.class);
        view.setOnClickListener(new ArriveTimeItemView3TvStartArriveClickListener(this, target));
        tvStartArriveView = view;

        target.tvEndArrive = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_end_arrive, "field 'tvEndArrive' and method 'onClick'"), R.id.tv_end_arrive, "field 'tvEndArrive'", TextView.class);
        view.setOnClickListener(new ArriveTimeItemView3TvEndArriveClickListener(this, target));
        tvEndArriveView = view;

        // first_click and second_click are bound only for their listeners. The target has no field
        // for them, so these fields are the only references kept.
        firstClickView = Utils.findRequiredView(source, R.id.first_click, "method 'onClick'");
        firstClickView.setOnClickListener(new ArriveTimeItemView3ClickListener(this, target));

        secondClickView = Utils.findRequiredView(source, R.id.second_click, "method 'onClick'");
        secondClickView.setOnClickListener(new ArriveTimeItemView3ClickListener2(this, target));

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the guard and the clearing below both work on one value.
        T target = this.target;
        // A second call fails here, before any view is touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target fields are nulled first, so the view holds no child references after unbind.
        target.tvStartName = null;
        target.tvEndName = null;
        target.ivSmallLeft = null;
        target.ivLeft = null;
        target.ivSmallRight = null;
        target.ivRight = null;
        target.ivLine = null;
        target.cvStart = null;
        target.cvEnd = null;
        target.tvStartArrive = null;
        target.tvEndArrive = null;

        // Removing each listener drops the child view's reference to the listener, which holds
        // this binding and the target. The field is nulled right after.
        tvStartNameView.setOnClickListener(null);
        tvStartNameView = null;
        tvEndNameView.setOnClickListener(null);
        tvEndNameView = null;
        cvStartView.setOnClickListener(null);
        cvStartView = null;
        cvEndView.setOnClickListener(null);
        cvEndView = null;
        tvStartArriveView.setOnClickListener(null);
        tvStartArriveView = null;
        tvEndArriveView.setOnClickListener(null);
        tvEndArriveView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;

        // This is cleared last, so the guard above trips on any later call.
        this.target = null;
    }
}
