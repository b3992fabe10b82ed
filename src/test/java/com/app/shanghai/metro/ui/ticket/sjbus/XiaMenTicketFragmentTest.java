package com.app.shanghai.metro.ui.ticket.sjbus;

import static org.junit.Assert.assertTrue;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.GetUserInfoRes;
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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Xiamen BRT ride code in the ticket tab: the opened account's token goes to the code service. */
@RunWith(RobolectricTestRunner.class)
public class XiaMenTicketFragmentTest {
    static final String OPEN_ACCOUNT = "com.bangdao.metro.travel.interConnectXm.openAccount";

    @Rule
    public AppRule app = new AppRule();

    HttpServer server;
    final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void xiamenTicket() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            byte[] body = "{\"code\":1,\"msg\":\"no code here\"}".getBytes(StandardCharsets.UTF_8);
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
        assertTrue(calls.toString(), calls.size() > 0 && calls.get(0).startsWith("/third-acc/getKeyFactor?token=xm-token&sign="));
    }

    @Test
    public void refusedOrFailedAccountAsksForNoCode() {
        app.answer(OPEN_ACCOUNT, "{\"errCode\":\"5001\",\"errMsg\":\"未开通厦门乘车码\"}");
        openTicketTab();
        app.error(OPEN_ACCOUNT, 1, "厦门服务繁忙");
        openTicketTab();
        assertTrue(calls.toString(), calls.isEmpty());
    }

    private void openTicketTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_fl) instanceof XiaMenTicketFragment);
    }
}
