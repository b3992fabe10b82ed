/*
 * Routes a tap on the online-service item to the bill detail activity's onClick. The ButterKnife
 * debouncing base class filters out rapid repeat clicks.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BillDetailClickListener extends DebouncingOnClickListener {

    final BillDetailAct_ViewBinding binding;
    final BillDetailAct act;

    BillDetailClickListener(BillDetailAct_ViewBinding binding, BillDetailAct act) {
        super();
        this.binding = binding;
        this.act = act;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged to the activity.
        act.onClick(view);
    }
}
