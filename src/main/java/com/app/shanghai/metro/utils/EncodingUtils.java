/*
 * Every public entry point funnels into one private encode and differs only in error-correction
 * level, margin and character set. encode renders the ZXing bit matrix as a black-on-white bitmap,
 * overlays a scaled logo when one is given, and compresses the result to PNG. Empty content, a
 * non-positive size or any exception during encoding or drawing gives null.
 */
package com.app.shanghai.metro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws ride codes as QR images and hands them back as PNG bytes; a logo, when given, is put in
 * the middle. Null when the content is empty or cannot be encoded.
 */
public class EncodingUtils {

    public static byte[] createQRImage(String content, int width, int height, Bitmap logo) {
        return encode(content, width, height, logo, ErrorCorrectionLevel.M, 1);
    }

    /** A binary code (Shanghai bus): its bytes go into the QR code one for one, in byte mode. */
    public static byte[] createQRImage(byte[] content, int width, int height, Bitmap logo) {
        // ISO-8859-1 maps each byte value from 0 to 255 to the char of the same value, so encoding
        // the string back with that charset reproduces the original bytes; a null array returns
        // null before any work is done.
        return content == null ? null : encode(new String(content, StandardCharsets.ISO_8859_1), "ISO-8859-1",
                width, height, logo, ErrorCorrectionLevel.M, 1);
    }

    /** Same as createQRImage; used where the code is read at the gates of other cities. */
    public static byte[] createQRCode(String content, int width, int height, Bitmap logo) {
        return encode(content, width, height, logo, ErrorCorrectionLevel.M, 1);
    }

    /** Ningbo gates read codes with the lowest error correction and no quiet-zone margin. */
    public static byte[] createQRImageNingBo(String content, int width, int height, Bitmap logo) {
        return encode(content, width, height, logo, ErrorCorrectionLevel.L, 0);
    }

    /** Hangzhou gates read codes with the highest error correction. */
    public static byte[] createHangZhouQRImage(String content, int width, int height, Bitmap logo) {
        return encode(content, width, height, logo, ErrorCorrectionLevel.H, 1);
    }

    private static byte[] encode(String content, int width, int height, Bitmap logo, ErrorCorrectionLevel level, int margin) {
        return encode(content, "utf-8", width, height, logo, level, margin);
    }

    private static byte[] encode(String content, String charset, int width, int height, Bitmap logo, ErrorCorrectionLevel level, int margin) {
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, charset);
            hints.put(EncodeHintType.ERROR_CORRECTION, level);
            // The margin is the quiet zone in modules around the symbol, and the writer scales the
            // matrix to fill the requested width and height.
            hints.put(EncodeHintType.MARGIN, margin);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so (x, y) sits at y * width + x; for example x
                    // 3, y 2 in a 100-wide image is index 203. Set modules become opaque black and
                    // all others opaque white.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int w = src.getWidth();
        int h = src.getHeight();
        int lw = logo.getWidth();
        int lh = logo.getHeight();
        // A zero-size logo would divide by zero when the scale is computed, so the code is
        // returned without it.
        if (lw == 0 || lh == 0) {
            return src;
        }
        // The logo is scaled to a fifth of the code's width; a 500 px code and a 200 px logo give
        // 500 / 5 / 200 = 0.5, so the logo draws 100 px wide.
        float scale = w * 1.0f / 5 / lw;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre and then drawing the logo centred in unscaled coordinates keeps
        // it centred after scaling.
        canvas.scale(scale, scale, w / 2f, h / 2f);
        canvas.drawBitmap(logo, (w - lw) / 2f, (h - lh) / 2f, null);
        return out;
    }
}
