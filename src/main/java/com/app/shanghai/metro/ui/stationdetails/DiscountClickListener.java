/*
 * Forwards a view click to the activity's onDiscountClick, along with the Discount bound at
 * creation, so each discount view carries its own discount.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.view.View;

import com.app.shanghai.metro.output.Discount;

final class DiscountClickListener implements View.OnClickListener {
    private final StationDetailsActivity activity;
    private final Discount             discount;

    private DiscountClickListener(StationDetailsActivity activity, Discount discount) {
        this.activity = activity;
        this.discount = discount;
    }

    /**
     * The constructor is private, so this static factory is the only way to build the listener.
     */
    public static View.OnClickListener create(StationDetailsActivity activity, Discount discount) {
        return new DiscountClickListener(activity, discount);
    }

    @Override
    public void onClick(View view) {
        this.activity.onDiscountClick(discount, view);
    }
}
