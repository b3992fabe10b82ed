// Stand-in for the code-scan engine: recognises QR and bar codes in camera frames with the served
// ZXing library.
package com.alipay.mobile.mascanengine.impl;

import android.graphics.Rect;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.mascanengine.MaScanCallback;
import com.alipay.mobile.mascanengine.MaScanResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class MaScanEngineImpl extends BQCScanEngine {
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    public Runnable process(byte[] nv21, int width, int height, Rect region, EngineCallback callback) {
        Rect r = region == null || !new Rect(0, 0, width, height).contains(region) ? new Rect(0, 0, width, height) : region;
        LuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, r.left, r.top, r.width(), r.height(), false);
        MaScanResult result = decode(reader, source);
        if (result == null || !(callback instanceof MaScanCallback)) {
            return null;
        }
        return () -> ((MaScanCallback) callback).onResultMa(result);
    }

    static MaScanResult decode(MultiFormatReader reader, LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return new MaScanResult(result.getText());
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
