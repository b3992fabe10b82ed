/*
 * Binds the views of ChoiceStationActivity2 in Butter Knife's style: the constructor looks up each
 * required view in source and stores it on the target. It also sends clicks on the clear button
 * through ChoiceStationActivity2ClickAction. unbind clears those fields, detaches that listener
 * and drops the target, so a second unbind throws.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.shanghai.metro.R;

public class ChoiceStationActivity2_ViewBinding<T extends ChoiceStationActivity2> implements Unbinder {
    protected T target;

    private View imgClearView;

    @UiThread
    public ChoiceStationActivity2_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string to name the
        // field and method in the error.
        view = Utils.findRequiredView(source, R.id.mImgClear, "field 'mImgClear' and method 'onViewClicked'");
        target.mImgClear = Utils.castView(view, R.id.mImgClear, "field 'mImgClear'", ImageView.class);
        // Kept so unbind can remove the click listener after the target's field is cleared.
        imgClearView = view;
        view.setOnClickListener(new ChoiceStationActivity2ClickAction(this, target));
        target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.mSearchLayout, "field 'mSearchLayout'", FrameLayout.class);
        target.mStationRecyclerView = Utils.findRequiredViewAsType(source, R.id.station_recycler, "field 'mStationRecyclerView'", RecyclerView.class);
        target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'mSearchRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgClear = null;
        target.mTvNoResult = null;
        target.mEtSearch = null;
        target.mSearchLayout = null;
        target.mStationRecyclerView = null;
        target.mSearchRecyclerView = null;

        imgClearView.setOnClickListener(null);
        imgClearView = null;

        this.target = null;
    }
}
