package com.app.shanghai.metro.ui.bom.inStation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.MetroQrCodeInfo;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.service.UploadTravelService;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Cloud BOM make-up of the entry: the station picked, the request, and the new code data saved. */
@RunWith(RobolectricTestRunner.class)
public class InActivityTest {
    static final String LINES = "com.bangdao.metro.travel.station.getLines.get";
    static final String BOM = "com.bangdao.metro.travel.cloudbom.cloudBomUpdate.post";
    static final String UPLOAD = "com.bangdao.metro.travel.metropay.travelFlowBatchUpload.post";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void setUp() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppUserInfoUitl.getInstance().loginOut();
        GetUserInfoRes user = new GetUserInfoRes();
        user.userMobile = "13800000000";
        user.isOpenMetropay = "1";
        user.metropayType = "metropay";
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
        // the ride code the ticket tab installed from the server's answer
        MetroQrCodeInfo info = new MetroQrCodeInfo();
        info.setBluetoothAddress("138000000000");
        info.setUserToken("00112233445566778899");
        info.setCertCode("0A0B0C0D");
        info.setCardMac("01020304");
        info.setLocation("ffff");
        info.setCardType("01");
        info.setProcessDataMac("05060708");
        info.setFactor(MetroQrUtils.createFactor());
        info.setProcessKey("00112233445566778899AABBCCDDEEFF");
        MetroQrCodeOperator.refreshQrCode(info, true, false);
    }

    @After
    public void tearDown() throws Exception {
        AppUserInfoUitl.getInstance().loginOut();
        closeRideStore();
    }

    public static void closeRideStore() throws Exception {
        // the ride store keeps its database open in a static; the next test starts on its own
        Field helper = AppDataStore.class.getDeclaredField("helper");
        helper.setAccessible(true);
        if (helper.get(null) != null) {
            ((SQLiteOpenHelper) helper.get(null)).close();
            helper.set(null, null);
        }
    }

    InActivity open() {
        InActivity in = Robolectric.buildActivity(InActivity.class).setup().get();
        app.tick(1);
        return in;
    }

    /** Turns the shown time picker to 2023-03-05 08:30 and confirms it. */
    public static void pickTime(Dialog picker) {
        ShadowLooper.idleMainLooper();
        int[] wheels = {R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute};
        int[] items = {22, 2, 4, 8, 30};
        for (int i = 0; i < wheels.length; i++) {
            ((MyWheelView) picker.findViewById(wheels[i])).setCurrentItem(items[i]);
        }
        picker.findViewById(R.id.tv_copy).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void noStationChosenIsAskedFor() {
        InActivity in = open();
        assertNotNull(app.request(LINES));
        in.tvCommit.performClick();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals(in.getString(R.string.choose_and_in_station), msg.getText().toString());
        assertNull(app.request(BOM));
    }

    @Test
    public void makeUpSendsTheStationAndSavesTheNewCode() throws Exception {
        // the gate's new transaction part: entered at terminal 01020304
        app.answer(BOM, "{\"errCode\":\"9999\",\"qrcodeData\":\"010102030465A0B0C00000000000000000000000000000000000\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InActivity in = open();
        Station station = new Station();
        station.stNo = "0102";
        station.stName = "People's Square";
        in.onStationSelected(new MStation(station));
        in.tvInTime.performClick();
        pickTime(ShadowDialog.getLatestDialog());
        in.tvCommit.performClick();
        app.tick(1);
        JSONObject body = JSON.parseObject(app.request(BOM)).getJSONObject("body").getJSONObject("_requestBody");
        assertEquals("0102", body.getString("stationCode"));
        assertEquals("2", body.getString("updateType"));
        assertEquals("20230305083000", body.getString("updateTime"));
        assertEquals("01020304", MetroQrUtils.bytesToHexString(java.util.Arrays.copyOfRange(MetroQrCodeOperator.qrData, 29, 33)));
        String md5 = MD5Util.encrypt("13800000000");
        File status = new File(SDCardHelper.getSDCardBaseDir() + "/metro/" + md5 + "status.metro");
        assertEquals("in", new String(Files.readAllBytes(status.toPath())));
        assertTrue(new File(SDCardHelper.getSDCardBaseDir() + "/metro/" + md5 + "metropaymetro_qr.metro").isFile());
        // the ride is kept as the latest record and uploaded, and no other form opens
        assertTrue(AppDataStore.hasTravelRecord(in));
        assertNull(shadowOf(in).getNextStartedActivity());
        Intent upload = shadowOf(in).getNextStartedService();
        assertEquals(UploadTravelService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildIntentService(UploadTravelService.class, upload).create().handleIntent();
        assertTrue(app.request(UPLOAD), app.request(UPLOAD).contains("01020304"));
    }
}
