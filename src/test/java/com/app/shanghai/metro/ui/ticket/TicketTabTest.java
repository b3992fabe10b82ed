package com.app.shanghai.metro.ui.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.bom.BomActivity;
import com.app.shanghai.metro.ui.bom.inStation.InActivityTest;
import com.app.shanghai.metro.ui.bom.outStation.OutActivity;
import com.app.shanghai.metro.ui.bom.widget.SelectDialog;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.ticket.sjbus.NingBoTicketFragment;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ticket tab of MainActivity: which variant the ticket type picks, and the Shanghai ride code. */
@RunWith(RobolectricTestRunner.class)
public class TicketTabTest {
    static final String QR_CODE = "com.bangdao.metro.travel.user.getQrCodeOrRefresh.get";
    static final String LINES = "com.bangdao.metro.travel.station.getLines.get";
    static final String LINE = "com.bangdao.metro.travel.station.getLineDetail.get";
    static final String BOM = "com.bangdao.metro.travel.cloudbom.cloudBomUpdate.post";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void setUp() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        AppUserInfoUitl.getInstance().loginOut();
        SharePreferenceUtils.putString("TicketType", "");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** A logged-in user who opened ride payment. */
    static void login() {
        GetUserInfoRes user = new GetUserInfoRes();
        user.userMobile = "13800000000";
        user.isOpenMetropay = "1";
        user.isCertBody = "1";
        user.metropayType = "metropay";
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
    }

    /** Bluetooth on, with LE advertising, as the ride needs it. */
    public static void bluetoothOn(boolean on) {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(on);
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() throws Exception {
        AppUserInfoUitl.getInstance().loginOut();
        InActivityTest.closeRideStore();
        SharePreferenceUtils.remove("tickBanner");
        // the ride code's advertising timer stops with the tab
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    MainActivity openTicketTab() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.selectTicketTab();
        app.tick(1);
        return main;
    }

    static Fragment ticketFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("ticket") != null
                ? main.getSupportFragmentManager().findFragmentByTag("ticket")
                : main.getSupportFragmentManager().findFragmentById(R.id.content_fl);
    }

    @Test
    public void ticketTypePicksTheTabVariant() {
        assertEquals(TicketFragment.class, ticketFragment(openTicketTab()).getClass());
        SharePreferenceUtils.putString("TicketType", "100005");
        assertEquals(NingBoTicketFragment.class, ticketFragment(openTicketTab()).getClass());
    }

    @Test
    public void loggedOutAsksToLogIn() {
        MainActivity main = openTicketTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layNotice).getVisibility());
        TextView handle = main.findViewById(R.id.tvNoticeHandle);
        assertEquals(main.getString(R.string.qrcodeLoginMessageBtn), handle.getText().toString());
        shadowOf(main).clearNextStartedActivities();
        handle.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void rideCodeIsFetchedSavedShownAndAdvertised() throws Exception {
        login();
        bluetoothOn(true);
        app.answer(QR_CODE, "{\"errCode\":\"9999\",\"refreshInterval\":\"60\",\"mobile\":\"13800000000\","
                + "\"processKey\":\"00112233445566778899AABBCCDDEEFF\",\"channelMac\":\"01020304\",\"dataMac\":\"05060708\","
                + "\"cardType\":\"01\",\"accountCertCode\":\"0A0B0C0D\",\"factor\":\"" + MetroQrUtils.createFactor() + "\","
                + "\"accountToken\":\"00112233445566778899\"}");
        MainActivity main = openTicketTab();
        assertEquals("SMT", JSON.parseObject(app.request(QR_CODE)).getJSONObject("body").getString("pubmsCode"));
        TicketFragment ticket = (TicketFragment) ticketFragment(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layScan).getVisibility());
        assertEquals(2, ticket.qrMode);
        // the code is kept, encrypted with the mobile, for the next start
        File saved = new File(SDCardHelper.getSDCardBaseDir() + "/metro/" + MD5Util.encrypt("13800000000") + "metropaymetro_qr.metro");
        assertTrue(saved.isFile());
        // once the radio reports the ride service added, the code's Bluetooth part is advertised
        BluetoothGattServer server = ticket.gattServer;
        shadowOf(server).getGattServerCallback().onServiceAdded(0, server.getServices().get(0));
        for (int i = 0; i < 250 && (ticket.bleAdvertiser == null
                || shadowOf(ticket.bleAdvertiser).getAdvertisementRequestCount() == 0); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, shadowOf(ticket.bleAdvertiser).getAdvertisementRequestCount());
        byte[] advertised = ticket.advertiseData.getManufacturerSpecificData().get(76);
        assertEquals("138000000000", MetroQrUtils.bytesToHexString(advertised));
    }

    @Test
    public void aMakeUpOnTheSavedCodeNamesItsStation() {
        login();
        bluetoothOn(true);
        app.answer(QR_CODE, "{\"errCode\":\"9999\",\"refreshInterval\":\"60\",\"mobile\":\"13800000000\","
                + "\"processKey\":\"00112233445566778899AABBCCDDEEFF\",\"channelMac\":\"01020304\",\"dataMac\":\"05060708\","
                + "\"cardType\":\"01\",\"accountCertCode\":\"0A0B0C0D\",\"factor\":\"" + MetroQrUtils.createFactor() + "\","
                + "\"accountToken\":\"00112233445566778899\"}");
        openTicketTab();
        // the next start shows the code saved on the phone
        new File(app.dir(), QR_CODE + ".json").delete();
        assertEquals(2, ((TicketFragment) ticketFragment(openTicketTab())).qrMode);
        // a cloud BOM entry make-up at 人民广场 (0123) writes the gate's part and keeps the ride
        MetroQrCodeOperator.writeCloudBomData(MetroQrUtils.hexStringToByte("010123000065A0B0C00000000000000000000000000000000000"), 1);
        String name = MetroQrCodeOperator.getLatestTravelRecord().getInStationName();
        assertTrue(name, name.startsWith("人民广场(手机自助补票)"));
    }

    @Test
    public void aMakeUpRightAfterTheServerCodeNamesItsStation() {
        login();
        bluetoothOn(true);
        app.answer(QR_CODE, "{\"errCode\":\"9999\",\"refreshInterval\":\"60\",\"mobile\":\"13800000000\","
                + "\"processKey\":\"00112233445566778899AABBCCDDEEFF\",\"channelMac\":\"01020304\",\"dataMac\":\"05060708\","
                + "\"cardType\":\"01\",\"accountCertCode\":\"0A0B0C0D\",\"factor\":\"" + MetroQrUtils.createFactor() + "\","
                + "\"accountToken\":\"00112233445566778899\"}");
        app.answer(LINES, "{\"errCode\":\"9999\",\"lineList\":[{\"lineNo\":\"2\",\"lineName\":\"2号线\"}]}")
                .answer(LINE, "{\"errCode\":\"9999\",\"stationList\":[{\"stNo\":\"0234\",\"stName\":\"徐泾东\"}]}")
                // the gate's part of the made-up exit: out at 徐泾东 (0234), terminal 0202
                .answer(BOM, "{\"errCode\":\"9999\",\"qrcodeData\":\"02000000000000000002340202"
                        + "65A0B0C0000000000000000000\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // no code saved yet: the tab shows the server's
        MainActivity main = openTicketTab();
        assertNotNull(app.request(QR_CODE));
        main.findViewById(R.id.vMore).performClick();
        shadowOf(main).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.v_bom).performClick();
        BomActivity bom = Robolectric.buildActivity(BomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        bom.findViewById(R.id.vIn).performClick();
        app.tick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        OutActivity out = Robolectric.buildActivity(OutActivity.class, shadowOf(bom).getNextStartedActivity()).setup().get();
        app.tick(1);
        out.findViewById(R.id.tvOutStation).performClick();
        app.tick(1);
        // the picker shows line 2's stations; its first, 徐泾东, is taken
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SelectDialog).findFirst().get()
                .findViewById(R.id.btn_sure).performClick();
        // the user sets the exit to 2023-03-05 08:30 in the time picker
        out.findViewById(R.id.tvOutTime).performClick();
        InActivityTest.pickTime(ShadowDialog.getLatestDialog());
        out.findViewById(R.id.tvCommit).performClick();
        ShadowLooper.idleMainLooper();
        JSONObject body = JSON.parseObject(app.request(BOM)).getJSONObject("body").getJSONObject("_requestBody");
        assertEquals("0234", body.getString("stationCode"));
        assertEquals("1", body.getString("updateType"));
        assertEquals("20230305083000", body.getString("updateTime"));
        String name = AppDataStore.getInstance(out).getOutStationName();
        assertTrue(name, name.startsWith("徐泾东(手机自助补票) 02340202"));
        assertTrue("the make-up is confirmed", ShadowToast.showedToast(out.getString(R.string.cloud_bom_cloudfail_kslch)));
        assertTrue(out.isFinishing());
    }

    @Test
    public void failedCodeCallShowsItsMessage() {
        login();
        bluetoothOn(true);
        app.error(QR_CODE, 1, "server busy");
        openTicketTab();
        assertTrue(ShadowToast.showedToast("server busy"));
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndRefusalIsExplained() {
        login();
        bluetoothOn(false);
        MainActivity main = openTicketTab();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(app.request(QR_CODE));
        ticketFragment(main).onActivityResult(1313, Activity.RESULT_CANCELED, null);
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals(main.getString(R.string.ticket_match_phone), msg.getText().toString());
    }

    @Test
    public void bannersShowTheirImagesOpenTheirLinksAndAreShownAgainAtTheNextStart() {
        app.answer("com.bangdao.metro.travel.banner.appbanner.get", "{\"errCode\":\"9999\",\"bannerList\":["
                + "{\"imageUrl\":\"http://localhost/a.png\",\"clickUrl\":\"http://localhost/a\",\"showType\":\"banner\"},"
                + "{\"imageUrl\":\"http://localhost/b.png\",\"clickUrl\":\"http://localhost/b\",\"showType\":\"banner\"}]}");
        openTicketTab();
        // a later start shows the saved banners before (and without) a new answer
        app.error("com.bangdao.metro.travel.banner.appbanner.get", 1, "offline");
        MainActivity main = openTicketTab();
        Screens.texts(main);
        ConvenientBanner banner = main.findViewById(R.id.tickBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        Screens.texts(main);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("http://localhost/b", web.getStringExtra(H5ActivitiesActivity.EXTRA_URL));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bannerSitsAtTheBottomOfTheTabBelowTheNotice() {
        app.answer("com.bangdao.metro.travel.banner.appbanner.get", "{\"errCode\":\"9999\",\"bannerList\":["
                + "{\"imageUrl\":\"http://localhost/a.png\",\"clickUrl\":\"http://localhost/a\",\"showType\":\"banner\"},"
                + "{\"imageUrl\":\"http://localhost/b.png\",\"clickUrl\":\"http://localhost/b\",\"showType\":\"banner\"}]}");
        MainActivity main = openTicketTab();
        assertTrue(Screens.texts(main).contains(main.getString(R.string.qrcodeLoginMessageBtn)));
        View banner = main.findViewById(R.id.tickBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getTop() >= main.findViewById(R.id.layNotice).getBottom());
        assertEquals(main.findViewById(R.id.content_layout).getHeight(), banner.getBottom());
    }

    @Test
    public void rideMenuOpensCloudBomWhoseEntryAsksToConfirm() {
        login();
        bluetoothOn(true);
        MainActivity main = openTicketTab();
        main.findViewById(R.id.vMore).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        shadowOf(main).clearNextStartedActivities();
        menu.findViewById(R.id.v_bom).performClick();
        BomActivity bom = Robolectric.buildActivity(BomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        bom.findViewById(R.id.vIn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        View root = confirm.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        TextView msg = confirm.findViewById(R.id.tv_msg);
        assertEquals(bom.getString(R.string.cloud_warning), msg.getText().toString());
        assertTrue(msg.getHeight() > 0);
        // no ride on record: confirming goes on to the exit make-up
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals(OutActivity.class.getName(), shadowOf(bom).getNextStartedActivity().getComponent().getClassName());
    }
}
