/*
 * Sends a click on a bound view to LineDetailsActivity.onViewClicked. Because it extends
 * ButterKnife's DebouncingOnClickListener, only the first click of a quick burst reaches doClick.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {

    final LineDetailsActivity_ViewBinding viewBinding;
    final LineDetailsActivity target;

    ViewClickListener(LineDetailsActivity_ViewBinding viewBinding, LineDetailsActivity target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
