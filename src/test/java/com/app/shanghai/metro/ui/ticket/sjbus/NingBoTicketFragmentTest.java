package com.app.shanghai.metro.ui.ticket.sjbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.pelvovo.qrcodesdk.QRCode;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The Ningbo ride code in the ticket tab, made by the code service (a local server here). */
@RunWith(RobolectricTestRunner.class)
public class NingBoTicketFragmentTest {
    static final String CONSULT = "com.bangdao.metro.travel.interconnect.qrCodeConsult.get";
    static final String LOGIN = "/itps/api/sdk/user/tp/15/login";
    static final String BUILD = "/itps/api/sdk/qr/build";

    @Rule
    public AppRule app = new AppRule();

    HttpServer server;
    final Map<String, String> answers = new ConcurrentHashMap<>();
    final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void ningboTicket() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(path + " " + exchange.getRequestHeaders().getFirst("iTPS_TOKEN"));
            byte[] body = answers.getOrDefault(path, "{\"Code\":0,\"Data\":{\"Items\":[]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(QRCode.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putString("TicketType", "100005");
        GetUserInfoRes user = new GetUserInfoRes();
        user.userId = "u100";
        user.userMobile = "13800000000";
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
    }

    @After
    public void back() {
        server.stop(0);
        System.clearProperty(QRCode.BASE_URL_PROPERTY);
        SharePreferenceUtils.putString("TicketType", "");
        AppUserInfoUitl.getInstance().loginOut();
    }

    @Test
    public void signsInToTheCodeServiceAndFetchesTheCodeWithItsToken() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        answers.put(LOGIN, "{\"Code\":0,\"Data\":{\"Token\":\"itps-1\"}}");
        answers.put(BUILD, "{\"Code\":0,\"Data\":{\"TimeBeginBuild\":\"" + format.format(new Date()) + "\",\"ListQRCodeDetail\":"
                + "[{\"Content\":\"NB0001\",\"TimeInvalid\":\"" + format.format(new Date(System.currentTimeMillis() + 600000)) + "\"}]}}");
        app.answer(CONSULT, "{\"errCode\":\"9999\"}");
        openTicketTab();
        assertTrue(waitFor(() -> calls.contains(BUILD + " itps-1")));
        assertTrue(calls.toString(), calls.get(0).startsWith(LOGIN));
    }

    /** Setting the code's listener again once signed in, as the Wenzhou ticket page does, keeps the code refreshing. */
    @Test
    public void settingTheListenerAgainKeepsFetchingTheCode() {
        answers.put(LOGIN, "{\"Code\":0,\"Data\":{\"Token\":\"itps-1\"}}");
        app.answer(CONSULT, "{\"errCode\":\"9999\"}");
        NingBoTicketFragment ningbo = openTicketTab();
        assertTrue(waitFor(() -> calls.contains(BUILD + " itps-1")));
        calls.clear();
        ningbo.ticketPresenter.getQrCode(ningbo.getActivity()).setOnQRCodeListener(new QrCodeListener(ningbo.ticketPresenter, ningbo.getActivity()));
        assertTrue(waitFor(() -> calls.contains(BUILD + " itps-1")));
    }

    @Test
    public void refusedSignInAndFailedCallShowTheirMessages() {
        answers.put(LOGIN, "{\"Code\":4001,\"Message\":\"宁波乘车码未授权\"}");
        app.answer(CONSULT, "{\"errCode\":\"9999\"}");
        openTicketTab();
        assertTrue(waitFor(() -> ShadowToast.showedToast("宁波乘车码未授权")));

        app.error(CONSULT, 1, "宁波服务繁忙");
        openTicketTab();
        assertTrue(ShadowToast.showedToast("宁波服务繁忙"));
    }

    /** A later city prompt, after the first was cancelled, switches to its own city. */
    @Test
    public void aLaterCityPromptSwitchesToItsOwnCity() {
        app.answer(CONSULT, "{\"errCode\":\"9999\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        NingBoTicketFragment ningbo = (NingBoTicketFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_fl);
        List<QrMarchant> cities = Arrays.asList(city("021"), city("0571"));
        ningbo.ticketPresenter.updateTicketByLocation(cities, at("021"));
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        ningbo.ticketPresenter.updateTicketByLocation(cities, at("0571"));
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        assertEquals("100006", AppUserInfoUitl.getInstance().getCurrentQrType());
    }

    private static QrMarchant city(String code) {
        QrMarchant city = new QrMarchant();
        city.cityId = code;
        city.state = true;
        return city;
    }

    private static AMapLocation at(String cityCode) {
        AMapLocation location = new AMapLocation("gps");
        location.setCityCode(cityCode);
        return location;
    }

    private NingBoTicketFragment openTicketTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_fl) instanceof NingBoTicketFragment);
        return (NingBoTicketFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_fl);
    }

    /** Lets the service's answers (okhttp's own threads) reach the main looper. */
    private static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }
}
