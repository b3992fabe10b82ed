/*
 * Tests the Xiamen BRT code in the ticket tab with ticket type 100007 and a signed-in user. The
 * open-account request is answered through AppRule, and its appToken then goes to the XMBRTLib
 * code service. That service is a JDK HttpServer on a free local port, which records each path and
 * query and replies with keyFactor. keyFactor holds a failure reply until grantKeyFactor replaces
 * it. The gate test reaches the BLE GATT server through reflection and feeds it a write, then
 * checks the started service, the entry screen and the saved record. The Bluetooth test checks the
 * enable request and the redraw on STATE_ON.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattServer;
import android.content.Intent;
import android.widget.ImageView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.data.RecordFactory;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.service.UploadTravelService;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.util.HexUtil;
import com.quavevo.xmbrtlib.common.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Xiamen BRT ride code in the ticket tab: the opened account's token goes to the code service. */
@RunWith(RobolectricTestRunner.class)
public class XiaMenTicketFragmentTest {
    static final String OPEN_ACCOUNT = "com.bangdao.metro.travel.interConnectXm.openAccount";

    @Rule
    public AppRule app = new AppRule();

    HttpServer server;
    /**
     * calls and keyFactor are shared by the server's handler threads and the test thread, so they
     * are a copy-on-write list and a volatile field.
     */
    final List<String> calls = new CopyOnWriteArrayList<>();
    volatile String keyFactor = "{\"code\":1,\"msg\":\"no code here\"}";

    @Before
    public void xiamenTicket() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each call is recorded as path, a question mark and the raw query, so a call with no
            // query records ?null.
            calls.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            byte[] body = keyFactor.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(XMBRTLib.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putString("TicketType", "100007");
        GetUserInfoRes user = new GetUserInfoRes();
        user.userId = "u100";
        user.userMobile = "13800000000";
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
    }

    @After
    public void back() {
        server.stop(0);
        System.clearProperty(XMBRTLib.BASE_URL_PROPERTY);
        SharePreferenceUtils.putString("TicketType", "");
        AppUserInfoUitl.getInstance().loginOut();
    }

    @Test
    public void openedAccountsTokenAsksTheCodeServiceForTheCode() {
        app.answer(OPEN_ACCOUNT, "{\"errCode\":\"9999\",\"appToken\":\"xm-token\"}");
        openTicketTab();
        // Only the first call is checked: it must be getKeyFactor with token xm-token followed by
        // a sign parameter.
        assertTrue(calls.toString(), calls.size() > 0 && calls.get(0).startsWith("/third-acc/getKeyFactor?token=xm-token&sign="));
    }

    @Test
    public void refusedOrFailedAccountAsksForNoCode() {
        app.answer(OPEN_ACCOUNT, "{\"errCode\":\"5001\",\"errMsg\":\"未开通厦门乘车码\"}");
        openTicketTab();
        app.error(OPEN_ACCOUNT, 1, "厦门服务繁忙");
        openTicketTab();
        // Both a refused 5001 reply and a call error must leave the server with no calls at all.
        assertTrue(calls.toString(), calls.isEmpty());
    }

    @Test
    public void grantedCodeIsShownAndAGatePassNamesTheStation() throws Exception {
        String factor = grantKeyFactor();
        // Bluetooth is switched on through TicketTabTest's helper, and storage write permission is
        // granted, before the tab opens.
        com.app.shanghai.metro.ui.ticket.TicketTabTest.bluetoothOn(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.answer(OPEN_ACCOUNT, "{\"errCode\":\"9999\",\"appToken\":\"xm-token\"}");
        MainActivity main = openTicketTab();
        ImageView code = main.findViewById(R.id.imgScanCode);
        assertNotNull(code.getDrawable());
        com.app.shanghai.metro.ui.Screens.texts(main);
        // The expected width is 220 dp in pixels: at a density of 1.0 that is 220, and at 2.0 it
        // is 440.
        assertEquals("drawn at the ride code's size, large enough to scan",
                Math.round(220 * main.getResources().getDisplayMetrics().density), code.getWidth());

        // the gate writes an entry (6A) at site 0103 0000
        Object session = field(field(main.getSupportFragmentManager().findFragmentById(R.id.content_fl), "brtQrCode"), "qrCodeSession");
        // Reflection follows the fragment's brtQrCode, its qrCodeSession and that object's
        // gattServer, so renaming any of these breaks the test at run time.
        BluetoothGattServer gatt = (BluetoothGattServer) field(session, "gattServer");
        // The frame embeds the granted factor's first 8 hex digits, the current time in seconds,
        // in two places, and is sent as a single write.
        byte[] frame = HexUtil.toBytes("0032" + "2101" + "6A" + "01030000" + "00000012" + factor.substring(0, 8) + "41"
                + "01030000" + factor.substring(0, 8) + "00000000" + "00000000" + "0000" + "00000000" + "0000" + "0001"
                + "00000000" + "00000000");
        // Earlier starts are cleared so that the service and activity read next are the ones
        // caused by this write.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).clearStartedServices();
        // A write request from a fixed remote address to the first service's write characteristic,
        // with request id 1, not prepared, no response needed and offset 0.
        shadowOf(gatt).notifyOnCharacteristicWriteRequest(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), 1,
                gatt.getServices().get(0).getCharacteristic(UUID.fromString(Constants.WRITE_UUID)), false, false, 0, frame);
        ShadowLooper.idleMainLooper();
        // the entry notice, and the saved ride goes to the upload
        assertEquals(UploadTravelService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        Intent entered = shadowOf(main).getNextStartedActivity();
        assertEquals(InSuccessActivity.class.getName(), entered.getComponent().getClassName());
        // The station name arrives as the extra keyed EXTRA_ARG plus 0.
        assertEquals("思北", entered.getStringExtra(Navigator.EXTRA_ARG + 0));
        List<String> saved = new ArrayList<>();
        // The query is subscribed and the looper idled so the result lands in saved; only the
        // first record's in-station name is collected.
        RecordFactory.queryTravelRecords(main).subscribe(records -> saved.add(records.get(0).getInStationName()));
        ShadowLooper.idleMainLooper();
        assertEquals("[思北 00000012]", saved.toString());
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndTheCodeAppearsOnceItIs() {
        grantKeyFactor();
        com.app.shanghai.metro.ui.ticket.TicketTabTest.bluetoothOn(false);
        app.answer(OPEN_ACCOUNT, "{\"errCode\":\"9999\",\"appToken\":\"xm-token\"}");
        MainActivity main = openTicketTab();
        // With Bluetooth off, the first activity started is the system enable request and no code
        // is drawn.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivity().getAction());
        ImageView code = main.findViewById(R.id.imgScanCode);
        assertNull(code.getDrawable());

        com.app.shanghai.metro.ui.ticket.TicketTabTest.bluetoothOn(true);
        // Turning the adapter on and broadcasting STATE_ON must be enough to draw the code without
        // reopening the tab.
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        ShadowLooper.idleMainLooper();
        assertNotNull(code.getDrawable());
    }

    /** The code service grants an hour of riding; returns the factor it hands out. */
    private String grantKeyFactor() {
        // The factor is the current epoch seconds as 8 uppercase hex digits, then 0000000 and 3C,
        // 17 characters in all; its first 8 characters feed the gate frame.
        String factor = String.format("%08X", System.currentTimeMillis() / 1000) + "0000000" + "3C";
        // The reply is assigned to the volatile field so the server thread sees it on its next
        // call.
        keyFactor = "{\"code\":0,\"data\":{\"cityCode\":\"3610\",\"businessCode\":\"6102221\",\"merchantNo\":\"01\","
                + "\"merchantAcc\":\"02\",\"conProKey\":\"00112233\",\"factor\":\"" + factor + "\",\"token\":\"0A0B\","
                + "\"userAuth\":\"0C0D\",\"bankMac\":\"0E0F\",\"cardType\":\"01\",\"dataMac\":\"05060708\","
                + "\"refreshInterval\":\"60\",\"rfu\":\"00\",\"remark\":\"\"}}";
        return factor;
    }

    /**
     * Only fields declared on the object's own class are found, so a field inherited from a
     * superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private MainActivity openTicketTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        // An extra idle after the tick lets work posted by the account reply run before the
        // fragment check.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_fl) instanceof XiaMenTicketFragment);
        return main;
    }
}
