// Stand-in for the code-scan engine service's picture recognition: finds a QR or bar code in a
// bitmap with the served ZXing library; null when there is none.
package com.alipay.mobile.mascanengine.impl;

import android.graphics.Bitmap;

import com.alipay.mobile.mascanengine.MaScanEngineService;
import com.alipay.mobile.mascanengine.MaScanResult;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;

public class MaScanEngineServiceImpl extends MaScanEngineService {
    public MaScanResult process(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return MaScanEngineImpl.decode(new MultiFormatReader(), new RGBLuminanceSource(width, height, pixels));
    }
}
