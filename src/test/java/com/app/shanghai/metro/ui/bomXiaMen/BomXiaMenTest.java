/*
 * Checks the Xiamen exit make-up end to end. A local HttpServer on a free port serves the Xiamen
 * library's requests through XMBRTLib.BASE_URL_PROPERTY. It records the make-up request body and
 * replies with whatever the test put in answer. openExitMakeUp walks from the main activity's
 * ticket tab through the ride result page to BomOutXiaMenActivity. The tests then pick a station,
 * press the make-up button, and check the toast, the posted body, whether the screen finishes, and
 * the upload start. The server, property, ticket type and user set before each test are undone
 * after it.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.service.UploadTravelService;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.quavevo.xmbrtlib.XMBRTLib;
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
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Xiamen make-up: with the Xiamen ticket tab set up (it starts the Xiamen library), the ride result
 * page's exit button leads to the exit make-up, which posts the chosen station and uploads the ride.
 */
@RunWith(RobolectricTestRunner.class)
public class BomXiaMenTest {
    @Rule
    public AppRule app = new AppRule();

    HttpServer server;
    /**
     * Both fields are volatile because the server handler writes makeUp and reads answer on its
     * own thread, while the test thread does the opposite.
     */
    volatile String makeUp;
    volatile String answer;

    @Before
    public void xiamenTicketTab() throws Exception {
        // Port 0 takes any free port; the base URL reads the chosen port back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path except makeUpForTicket gets this code 1 reply. Only the make-up path
            // records its body and returns answer, which is null if a test sets none.
            String body = "{\"code\":1,\"msg\":\"no code here\"}";
            if (exchange.getRequestURI().getPath().endsWith("/third-acc/makeUpForTicket")) {
                makeUp = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = answer;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count rather than the string length, because
            // the Chinese messages take several bytes per character.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Points the Xiamen library at this server; back() clears the property so later tests do
        // not reach a stopped server.
        System.setProperty(XMBRTLib.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        // This stored ticket type sets up the Xiamen ticket tab the test goes through; back()
        // resets it to empty.
        SharePreferenceUtils.putString("TicketType", "100007");
        GetUserInfoRes user = new GetUserInfoRes();
        user.userId = "u100";
        user.userMobile = "13800000000";
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
    }

    @After
    public void back() throws Exception {
        // Closes the ride store shared with InActivityTest, so a ride saved by the make-up does
        // not keep the database open into another test.
        com.app.shanghai.metro.ui.bom.inStation.InActivityTest.closeRideStore();
        server.stop(0);
        System.clearProperty(XMBRTLib.BASE_URL_PROPERTY);
        SharePreferenceUtils.putString("TicketType", "");
        AppUserInfoUitl.getInstance().loginOut();
    }

    @Test
    public void exitMakeUpPostsTheChosenStation() {
        answer = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"ticketSign\":\"s1\"}}";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BomOutXiaMenActivity screen = openExitMakeUp();
        // Pressing make-up before any station is chosen only toasts the choose-station prompt.
        click(screen.findViewById(R.id.bv_replace_ticket));
        assertEquals("请选择站点", ShadowToast.getTextOfLatestToast());

        chooseStation(screen);
        // Services started while opening are cleared, so the next started service seen is the one
        // the make-up itself starts.
        shadowOf(screen).clearStartedServices();
        click(screen.findViewById(R.id.bv_replace_ticket));

        assertEquals("第一码头", ((android.widget.TextView) screen.findViewById(R.id.tv_outStation)).getText().toString());
        // The posted body must contain 01010000, makeUpFlag "1" and the user id u100. The body is
        // the failure message, and it is null if the make-up path was never hit.
        assertTrue(makeUp, makeUp != null && makeUp.contains("01010000") && makeUp.contains("\"makeUpFlag\":\"1\"") && makeUp.contains("u100"));
        assertEquals("补票成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // the made-up ride goes to the upload
        assertEquals(UploadTravelService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void refusedMakeUpShowsTheServersMessage() {
        // A non-zero code is refused: its message is toasted and the screen stays open.
        answer = "{\"code\":500,\"msg\":\"站点无效\"}";
        BomOutXiaMenActivity screen = openExitMakeUp();
        chooseStation(screen);
        click(screen.findViewById(R.id.bv_replace_ticket));

        assertEquals("站点无效", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Opens the station picker and confirms the first site of the shipped station list. */
    private static void chooseStation(BomOutXiaMenActivity screen) {
        click(screen.findViewById(R.id.tv_outStation));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The picker must be showing before btn_sure is pressed, or the station would not be set.
        assertTrue(picker != null && picker.isShowing());
        click(picker.findViewById(R.id.btn_sure));
    }

    /** Butter Knife drops a click until the main looper has run after the last one. */
    private static void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private BomOutXiaMenActivity openExitMakeUp() {
        // the opened account starts the Xiamen library
        app.answer("com.bangdao.metro.travel.interConnectXm.openAccount", "{\"errCode\":\"9999\",\"appToken\":\"xm-token\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        // Ticking the rule and idling the looper let the openAccount answer arrive and its
        // follow-up run before the ride result page is used.
        app.tick(1);
        ShadowLooper.idleMainLooper();
        // the ride result page (its opener without the upload bundle)
        Navigator.startRideResult(main, null);
        // Other activities may have been started on the way, so started intents are drained until
        // the one for BomXiaMenActivity. If none matches, result ends as null.
        Intent result = shadowOf(main).getNextStartedActivity();
        while (result != null && !BomXiaMenActivity.class.getName().equals(result.getComponent().getClassName())) {
            result = shadowOf(main).getNextStartedActivity();
        }
        BomXiaMenActivity page = Robolectric.buildActivity(BomXiaMenActivity.class, result).setup().get();
        // The result page's exit button starts the exit make-up, which is built from that intent.
        // The final idle lets work it posted during setup run.
        click(page.findViewById(R.id.bv_replace_ticket_out));
        BomOutXiaMenActivity screen = Robolectric.buildActivity(BomOutXiaMenActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
