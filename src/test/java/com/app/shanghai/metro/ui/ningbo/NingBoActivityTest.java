/*
 * Builds NingBoActivity directly and hands a QRCodeContent to QRCodeListener.onQRCodeRefresh, the
 * way the SDK would, then waits for the code image to be drawn. The image must be 220dp square and
 * sit inside the screen, with positive left and top offsets.
 */
package com.app.shanghai.metro.ui.ningbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.pelvovo.qrcodesdk.data.QRCodeContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Ningbo code screen (a manifest entry): each code the SDK hands on is drawn large enough to scan. */
@RunWith(RobolectricTestRunner.class)
public class NingBoActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aRefreshedCodeIsDrawnAtTheSizeOfTheRideCode() throws InterruptedException {
        NingBoActivity screen = Robolectric.buildActivity(NingBoActivity.class).setup().get();
        new QRCodeListener(screen).onQRCodeRefresh(new QRCodeContent("NB-0001-ride", 60L));
        Screens.texts(screen);
        ImageView code = screen.findViewById(R.id.iv_qrcode);
        // Glide decodes the image on a thread of its own
        for (int i = 0; i < 100 && code.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(code.getDrawable());
        float dp = screen.getResources().getDisplayMetrics().density;
        // Width is compared with 220dp in pixels, with one pixel of slack for rounding; at density
        // 2, for example, that is 440 px.
        assertEquals(220 * dp, code.getWidth(), 1);
        assertEquals(code.getWidth(), code.getHeight());
        assertTrue(code.getLeft() > 0 && code.getTop() > 0);
    }
}
