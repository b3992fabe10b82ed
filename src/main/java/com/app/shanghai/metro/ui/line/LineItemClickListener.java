/*
 * Opens the details screen for a tapped row of the line list, passing only the row's lineNo in a
 * Bundle under the key "lineNo" to Navigator.openLineDetails with the owning activity as context.
 */
package com.app.shanghai.metro.ui.line;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.TlineFirstLastStation;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LineListActivity activity;

    LineItemClickListener(LineListActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because LineListActivity sets this listener on a LineStationAdapter,
        // whose items are TlineFirstLastStation.
        TlineFirstLastStation item = (TlineFirstLastStation) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("lineNo", item.lineNo);
        Navigator.openLineDetails(activity, bundle);
    }
}
