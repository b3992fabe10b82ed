/*
 * Runs the app's helper classes under Robolectric on fixed inputs and checks the exact strings,
 * counts and images they return. The timer test advances the AppRule clock through tick(). The
 * ride-code test encodes with EncodingUtils and reads the image back with ZXing. Native graphics
 * mode gives Bitmap real pixel encoding and decoding, which that round trip needs.
 */
package com.app.shanghai.metro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.widget.EditText;

import com.alipay.mobile.common.rpc.RpcException;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The app's helpers with rules of their own: amounts, names, errors, timers and ride codes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    @Rule
    public AppRule app = new AppRule();

    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void amountsAndDistancesAreShownInTheirUnits() {
        // Input is in hundredths: 2000 gives 20, 150 gives 1.5 and 5 gives 0.05, with trailing
        // zeros dropped. Empty input gives 0 rather than an error.
        assertEquals("20", AmountUtils.changeF2Y("2000"));
        assertEquals("1.5", AmountUtils.changeF2Y("150"));
        assertEquals("0.05", AmountUtils.changeF2Y("5"));
        assertEquals("0", AmountUtils.changeF2Y(""));
        // 850 stays in metres while 1500 becomes 1.5km. Station names split on commas and are
        // joined with arrows.
        assertEquals("850m", StringUtils.meterToKilometer("850"));
        assertEquals("1.5km", StringUtils.meterToKilometer("1500"));
        assertEquals("A → B → C", StringUtils.stationName("A,B,C"));
    }

    @Test
    public void nameFilterCountsChineseCharactersTwice() {
        EditText name = new EditText(context);
        // The limit is 6, and each Chinese character counts 2. 张三丰李 weighs 8 and is cut to 张三丰.
        // ab张三cd weighs 2+4+2 and keeps ab张三. Once the text is at 6, an appended x is refused.
        name.setFilters(new InputFilter[]{new NameLengthFilter(6)});
        name.setText("张三丰李");
        assertEquals("张三丰", name.getText().toString());
        name.setText("ab张三cd");
        assertEquals("ab张三", name.getText().toString());
        name.getText().append("x");
        assertEquals("ab张三", name.getText().toString());
    }

    @Test
    public void failedCallsGiveTheUsersMessage() {
        // 4001 maps to the timeout text and 2 to the no-network text. 1002 passes the server's own
        // message through. An unlisted code such as 99 gives the generic connect failure, and a
        // non-RPC exception gives its own message.
        assertEquals(context.getString(R.string.rpc_server_timeout), ServiceErrorHandel.dealError(new RpcException(4001, "x")));
        assertEquals(context.getString(R.string.no_network), ServiceErrorHandel.dealError(new RpcException(2, "x")));
        assertEquals("余额不足", ServiceErrorHandel.dealError(new RpcException(1002, "余额不足")));
        assertEquals(context.getString(R.string.server_connect_failed), ServiceErrorHandel.dealError(new RpcException(99, "x")));
        assertEquals("broken", ServiceErrorHandel.dealError(new IllegalStateException("broken")));
    }

    @Test
    public void timersTickUntilCancelledAndCountDownOnce() {
        List<Long> ticks = new ArrayList<>();
        List<String> done = new ArrayList<>();
        TimeCountUtil.interval(3, ticks::add);
        TimeCountUtil.timeCount(5, () -> done.add("end"));
        // With a period of 3, two ticks after 4 units means one tick at the start and one at 3,
        // and the third comes by 6. timeCount(5) fires once between units 4 and 6.
        app.tick(4);
        assertEquals(2, ticks.size());
        assertEquals(0, done.size());
        app.tick(2);
        assertEquals(1, done.size());
        assertEquals(3, ticks.size());
        TimeCountUtil.cancel();
        app.tick(6);
        assertEquals(3, ticks.size());

        // Two interval calls followed by 2 units add a single tick, so this class keeps at most
        // one interval running.
        TimeCountTrainUtil.interval(2, ticks::add);
        TimeCountTrainUtil.interval(2, ticks::add);
        app.tick(2);
        assertEquals(4, ticks.size());
        TimeCountTrainUtil.cancel();
    }

    @Test
    public void rideCodesDecodeBackToTheirContent() throws Exception {
        // Each encoder's image must decode back to the same text, including Chinese content with a
        // logo passed in. Empty content gives null instead of an image.
        assertEquals("metro:12345", decode(EncodingUtils.createQRImage("metro:12345", 240, 240, null)));
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        assertEquals("hz-乘车码", decode(EncodingUtils.createHangZhouQRImage("hz-乘车码", 300, 300, logo)));
        assertEquals("nb", decode(EncodingUtils.createQRImageNingBo("nb", 200, 200, null)));
        assertNull(EncodingUtils.createQRImage("", 200, 200, null));
    }

    /**
     * Turns the encoder's bytes back into a Bitmap, copies its pixels into a ZXing luminance
     * source and reads the code. If no code is found, decode throws and the test fails.
     */
    private static String decode(byte[] png) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
