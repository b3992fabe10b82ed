package com.zenvono.library.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenvono.library.MetroQrCodeOperator;
import com.zenvono.library.http.HttpRequestManager;
import com.zenvono.library.stations.HexUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The ride-code service with no stored code asks the library's server for one (zenvono.base.url
 * points it at a local server) and installs the answer, or clears the code when the call fails.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothServiceHttpTest {
    private HttpServer server;
    private volatile int status;
    private volatile String answer;
    private volatile String request;
    private final List<String> events = new ArrayList<>();
    private ServiceController<BlueToothService> controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(HttpRequestManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Context app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpRequestManager.BASE_URL_PROPERTY);
        if (controller != null) {
            controller.destroy();
        }
        server.stop(0);
    }

    /** Binds the service as the ticket tab does, with no stored code, and runs the device check. */
    private void checkDevice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlueToothService.class);
        intent.putExtra("city", "shanghai");
        intent.putExtra("qrcode_path", "zenvono-http-" + System.nanoTime());
        intent.putExtra("user_mobile", "13800000000");
        intent.putExtra("thirdUid", "uid-1");
        intent.putExtra("merchantCode", "m-9");
        controller = Robolectric.buildService(BlueToothService.class, intent).create();
        BlueToothService service = controller.get();
        BlueToothService.ServiceBinder binder = (BlueToothService.ServiceBinder) service.onBind(intent);
        service.setOnServiceCheckDeviceListener(code -> events.add("device " + code));
        service.setOnServiceBlueToothStateChangeListener(code -> events.add("state " + code));
        service.setOnServiceBlueToothAdvertiseStateChangeListener(state -> events.add("advertise " + state));
        service.setOnServiceBlueToothGetQrCodeErrorListener(error -> events.add("error " + error));
        service.setOnServiceBlueToothValidateErrorListener(() -> events.add("validate"));
        service.setOnServiceBlueToothMaglevCheckListener(() -> events.add("maglev"));
        service.setOnServiceBlueToothQrCodeVisibleChangeListener(new BlueToothService.QrCodeVisibleChangeListener() {
            public void showQrCode() { events.add("visible"); }
            public void hideQrCode() { events.add("hidden"); }
            public void clearQrCode() { events.add("clear"); }
        });
        service.setOnServiceBlueToothLoadingShowChangeListener(new BlueToothService.LoadingShowChangeListener() {
            public void onShow() { events.add("loading"); }
            public void onHide() { events.add("loaded"); }
        });
        service.setOnServiceBlueToothShowQrCodeListener(new BlueToothService.ShowQrCodeListener() {
            public void onShowQrCode(byte[] bytes, int gateState) { events.add("code " + gateState); }
            public void onShowQrCodeError() { events.add("code error"); }
        });
        service.setOnServiceBlueToothTaskListener(new BlueToothService.TaskListener() {
            public void onTaskComplete(String s, String c, int v, String id, String g, int f, boolean b, Date d) { events.add("task"); }
            public void onTaskError(int code) { events.add("task error " + code); }
        });
        binder.checkDeviceSupport();
        for (int i = 0; i < 250 && !events.contains("loaded"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchesTheCodeFromTheServerAndShowsIt() throws Exception {
        status = 200;
        String factor = String.format("%08X", HexUtil.currentSeconds()) + "2710" + "00" + "1E";
        answer = "{\"errCode\":\"9999\",\"refreshInterval\":\"45\",\"processKey\":\"00112233445566778899AABBCCDDEEFF\","
                + "\"mobile\":\"13800000000\",\"accountToken\":\"A1A2A3A4A5A6A7A8A9AA\",\"accountCertCode\":\"0A0B0C0D\","
                + "\"channelMac\":\"01020304\",\"cardType\":\"01\",\"dataMac\":\"05060708\",\"factor\":\"" + factor + "\"}";
        checkDevice();

        assertTrue(request, request.startsWith("POST /metro-travel/sdkInterconnect/interconnectGetQrCode "));
        assertTrue(request, request.contains("thirdUid=uid-1") && request.contains("merchantCode=m-9"));
        assertEquals("device 0", events.get(1));
        assertTrue(events.toString(), events.containsAll(List.of("loading", "loaded", "code 0")));
        String data = MetroQrCodeOperator.getQrDataHex().toUpperCase();
        assertTrue(data, data.contains("138000000000A1A2A3A4A5A6A7A8A9AA0A0B0C0D01020304FFFF01"));
        assertEquals(45, MetroQrCodeOperator.qrInterval);
    }

    @Test
    public void tooLargeAdvertisingIsNotReportedAsStarted() throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.setName("Zhang Wei's Xiaomi Redmi Note 12 Pro");
        fetchesTheCodeFromTheServerAndShowsIt();
        BlueToothService.ServiceBinder binder = controller.get().binder;
        shadowOf(binder.gattServer).getGattServerCallback().onServiceAdded(BluetoothGatt.GATT_SUCCESS, binder.gattService);
        for (int i = 0; i < 50 && !events.toString().contains("advertise"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(events.toString(), events.contains("advertise 6"));
    }

    @Test
    public void failedOrRefusedCallClearsTheCode() throws Exception {
        status = 500;
        answer = "busy";
        checkDevice();
        assertTrue(request, request.contains("thirdUid=uid-1"));
        assertEquals(List.of("loading", "loaded", "clear"), events.subList(events.size() - 3, events.size()));

        events.clear();
        status = 200;
        answer = "{\"errCode\":\"1001\",\"errMsg\":\"account frozen\"}";
        controller.destroy();
        checkDevice();
        assertEquals(List.of("loading", "loaded", "error account frozen", "clear"), events.subList(events.size() - 4, events.size()));
    }

    @Test
    public void anAnswerWithoutARefreshIntervalClearsTheCode() throws Exception {
        status = 200;
        answer = "{\"errCode\":\"9999\",\"refreshInterval\":\"\",\"processKey\":\"00112233445566778899AABBCCDDEEFF\"}";
        checkDevice();
        assertEquals(List.of("loading", "loaded", "clear"), events.subList(events.size() - 3, events.size()));
    }
}
