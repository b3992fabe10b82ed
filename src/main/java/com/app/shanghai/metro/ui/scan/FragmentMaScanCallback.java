/*
 * Adapts the MA scan engine's result callback to ScanFragment. Each MaScanResult is passed
 * unchanged to fragment.onScanResult on the same thread the engine calls back on.
 */
package com.app.shanghai.metro.ui.scan;

import com.alipay.mobile.mascanengine.MaScanCallback;
import com.alipay.mobile.mascanengine.MaScanResult;

final class FragmentMaScanCallback implements MaScanCallback {
    private final ScanFragment fragment;

    private FragmentMaScanCallback(ScanFragment fragment) {
        this.fragment = fragment;
    }

    public static MaScanCallback create(ScanFragment fragment) {
        return new FragmentMaScanCallback(fragment);
    }

    @Override
    public void onResultMa(MaScanResult result) {
        fragment.onScanResult(result);
    }
}
