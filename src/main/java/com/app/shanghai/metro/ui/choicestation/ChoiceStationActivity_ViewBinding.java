/*
 * Finds the views of a ChoiceStationActivity layout, stores them in the activity's fields, and
 * wires three clickable views to the activity's onViewClicked; unbind undoes all of this. The
 * constructor looks up every id under source, so that view must already hold the inflated layout.
 * unbind may run only once: it sets target to null, so a second call throws.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.LetterSideBar;
import com.app.shanghai.metro.R;

public class ChoiceStationActivity_ViewBinding<T extends ChoiceStationActivity> implements Unbinder {
    /**
     * unbind sets this to null and uses it to detect that the bindings were already cleared.
     */
    protected T target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View clearView;
    private View backView;
    private View confirmView;

    @UiThread
    public ChoiceStationActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // class. The quoted text names the field in that error.
        target.mLetterSideBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.letter_side_bar, "field 'mLetterSideBar'", LetterSideBar.class);
        target.mTvMask = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_mask, "field 'mTvMask'", TextView.class);
        // The clear icon is both a field and a click target. It is fetched as a plain View to keep
        // for unbind, then cast for the activity field.
        clearView = butterknife.internal.Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'onViewClicked'");
        target.mImgClear = butterknife.internal.Utils.castView(clearView , R.id.img_clear, "field 'mImgClear'", ImageView.class);
        // Each clickable view gets its own listener instance, and all of them call the same
        // onViewClicked, which tells them apart by view.
        clearView.setOnClickListener(new ClearClickAction(this, target));
        target.mNoSearchLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llt_no_search, "field 'mNoSearchLayout'", RelativeLayout.class);
        target.mTvNoResult = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_station_result, "field 'mTvNoResult'", TextView.class);
        target.mTvNoStation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_station, "field 'mTvNoStation'", TextView.class);
        target.mEtSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mSearchLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'mSearchLayout'", FrameLayout.class);
        target.mTypeRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rcv_line_type, "field 'mTypeRecyclerView'", RecyclerView.class);
        target.mStationRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rcv_station_recycler_view, "field 'mStationRecyclerView'", RecyclerView.class);
        target.mSearchRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'mSearchRecyclerView'", RecyclerView.class);
        // The back and commit buttons are not stored on the activity; only this binding keeps
        // them, for unbind.
        backView = butterknife.internal.Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new FirstClickAction(this, target));
        confirmView = butterknife.internal.Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        confirmView.setOnClickListener(new SecondClickAction(this, target));
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is used so the null check and the clearing below act on one reference.
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mLetterSideBar = null;
            target.mTvMask = null;
            target.mImgClear = null;
            target.mNoSearchLayout = null;
            target.mTvNoResult = null;
            target.mTvNoStation = null;
            target.mEtSearch = null;
            target.mSearchLayout = null;
            target.mTypeRecyclerView = null;
            target.mStationRecyclerView = null;
            target.mSearchRecyclerView = null;
            // Removing the listeners drops their references to the activity, which they hold in
            // fields.
            clearView.setOnClickListener(null);
            clearView = null;
            backView.setOnClickListener(null);
            backView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;

            // This is cleared last, so a repeated unbind throws instead of running the clearing
            // again.
            this.target = null;
        }
    }
}
