/*
 * Builds the scan top view. createTopView returns a new ToolScanTopView for the given activity
 * each time, first passing it the argument Bundle through onArguments. It is returned as
 * BaseScanTopView, so callers depend only on the base type.
 */
package com.app.shanghai.metro.ui.scan;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.scan.BaseScanTopView;
import com.app.shanghai.metro.widget.scan.ToolScanTopView;

public class TopViewFactory {
    public TopViewFactory() {
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public BaseScanTopView createTopView(FragmentActivity activity, Bundle arguments) {
        ToolScanTopView toolScanTopView = new ToolScanTopView(activity);
        toolScanTopView.onArguments(arguments);
        return toolScanTopView;
    }
}
