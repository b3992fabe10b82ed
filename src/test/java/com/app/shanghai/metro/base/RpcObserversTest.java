/*
 * Checks how ViewRpcObserver, RpcObserver and RpcSubscriber report outcomes. An errCode of 9999
 * reaches onBusinessSuccess, while 0000 and failed calls reach onBusinessError with a code and
 * message picked per case. Every callback appends one line to results, so each test compares the
 * whole sequence at the end. app.error queues a failure for an operation the way app.answer queues
 * a reply. The View stub counts hideLoading calls and can report itself destroyed.
 */
package com.app.shanghai.metro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.output.TlineFirstLastStationRsp;
import com.app.shanghai.metro.output.TrainRunTimeModeRsp;
import com.app.shanghai.metro.output.getLineDetailRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** How the three RPC observers turn answers and failed calls into success or business errors. */
@RunWith(RobolectricTestRunner.class)
public class RpcObserversTest {
    static final String LINES = "com.bangdao.metro.travel.line.getStationByDirection.get";
    static final String RUN_TIME = "com.bangdao.metro.travel.runTime.stationRunTime.get";
    static final String TRAINS = "com.bangdao.metro.travel.runTime.getTrainByLine.get";
    static final String DETAIL = "com.bangdao.metro.travel.station.getLineDetail.get";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Shared by all callbacks and by onActive, in arrival order.
     */
    final List<String> results = new ArrayList<>();
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void viewObserverSeparatesSuccessBusinessErrorAndRpcCodes() {
        MetroDataService api = new MetroDataService(context);
        View view = new View();
        // Success reads lineNo from the first row, giving "ok 3".
        app.answer(LINES, "{\"errCode\":\"9999\",\"tlineFirstLastStation\":[{\"lineNo\":\"3\"}]}");
        api.fetchTlineFirstLastStation(lines(view));
        app.tick(1);
        // 0000 is a business error, reported with the rpc_server_error_0000 text.
        app.answer(LINES, "{\"errCode\":\"0000\"}");
        api.fetchTlineFirstLastStation(lines(view));
        app.tick(1);
        // From the expected list: 13 and 4001 get the timeout text, with 4001 reported as 4002. 2
        // gets no_network, and 1, 1002 and 3000 keep the server message. 10 gets an empty message,
        // and the unlisted 77 becomes code 2 with server_connect_failed.
        for (int code : new int[]{13, 1, 2, 10, 1002, 3000, 4001, 77}) {
            app.error(LINES, code, "msg" + code);
            api.fetchTlineFirstLastStation(lines(view));
            app.tick(1);
        }
        assertEquals(list("ok 3", "0000 " + text(R.string.rpc_server_error_0000),
                "13 " + text(R.string.rpc_server_timeout), "1 msg1", "2 " + text(R.string.no_network), "10 ",
                "1002 msg1002", "3000 msg3000", "4002 " + text(R.string.rpc_server_timeout),
                "2 " + text(R.string.server_connect_failed)), results);
        // Ten calls and ten hideLoading calls: loading is hidden on success and on every failure.
        assertEquals(10, view.hidden);

        // once the screen is gone, nothing more is delivered and the loading is left alone
        view.destroyed = true;
        api.fetchTlineFirstLastStation(lines(view));
        app.tick(1);
        // Still ten. A destroyed view gets no callback at all.
        assertEquals(10, results.size());
        assertEquals(10, view.hidden);
    }

    @Test
    public void expiredLoginLogsOutExceptForStationRunTimes() {
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        MetroDataService api = new MetroDataService(context);
        View view = new View();
        // 2008 is the errCode that logs the user out on other operations.
        app.answer(RUN_TIME, "{\"errCode\":\"2008\"}");
        api.fetchStationRunTime("人民广场", new ViewRpcObserver<StationRunTimeModelRsp>(view) {
            protected void onBusinessError(String code, String msg) {
                results.add("error");
            }

            protected void onBusinessSuccess(StationRunTimeModelRsp response) {
                results.add("ok");
            }
        });
        app.tick(1);
        // For station run times, 2008 reaches neither callback and the token survives.
        assertTrue(results.isEmpty());
        assertTrue(AppUserInfoUitl.getInstance().isLogin());

        // Registered only around this call and removed in finally, so a failing call cannot leave
        // the test subscribed for later tests.
        EventBus.getDefault().register(this);
        try {
            app.answer(LINES, "{\"errCode\":\"2008\"}");
            api.fetchTlineFirstLastStation(lines(view));
            app.tick(1);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // First the ActiveFlag post with false, then onBusinessError with an empty code and an
        // empty message, which join to a single space.
        assertEquals(list("inactive", " "), results);
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
        // One hide across both calls, so the swallowed run-time answer did not hide loading
        // either.
        assertEquals(1, view.hidden);
    }

    @Subscribe
    public void onActive(Payloads.ActiveFlag flag) {
        results.add(flag.active ? "active" : "inactive");
    }

    @Test
    public void viewlessObserverAndSubscriberUseTheirOwnTexts() {
        MetroDataService api = new MetroDataService(context);
        // An RpcObserver without a view reports fixed texts of its own instead of string
        // resources.
        app.answer(TRAINS, "{\"errCode\":\"0000\"}");
        api.fetchTrainRunTime("01", trains());
        app.tick(1);
        // A queued failure wins over the earlier canned answer for the same operation.
        app.error(TRAINS, 4001, "slow");
        api.fetchTrainRunTime("01", trains());
        app.tick(1);
        app.error(TRAINS, 13, "slow");
        api.fetchTrainRunTime("01", trains());
        app.tick(1);
        assertEquals(list("0000 系统异常", "4002 网络超时", "13 网络超时"), results);

        results.clear();
        // RpcSubscriber keeps 4001 unchanged and uses the timeout resource, unlike the view
        // observer's 4002.
        app.error(DETAIL, 4001, "slow");
        api.fetchLineDetail("01", detail());
        app.tick(1);
        // Deleting the stored failure lets the next call reach the canned answer.
        new File(app.dir(), DETAIL + ".error.json").delete();
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"stationList\":[{\"stNo\":\"0101\",\"stName\":\"莘庄\"}]}");
        api.fetchLineDetail("01", detail());
        app.tick(1);
        assertEquals(list("4001 " + text(R.string.rpc_server_timeout), "ok 莘庄"), results);
    }

    private ViewRpcObserver<TlineFirstLastStationRsp> lines(View view) {
        return new ViewRpcObserver<TlineFirstLastStationRsp>(view) {
            protected void onBusinessError(String code, String msg) {
                results.add(code + " " + msg);
            }

            protected void onBusinessSuccess(TlineFirstLastStationRsp response) {
                results.add("ok " + response.tlineFirstLastStation.get(0).lineNo);
            }
        };
    }

    private RpcObserver<TrainRunTimeModeRsp> trains() {
        return new RpcObserver<TrainRunTimeModeRsp>() {
            protected void onBusinessError(String code, String msg) {
                results.add(code + " " + msg);
            }

            protected void onBusinessSuccess(TrainRunTimeModeRsp response) {
                results.add("ok");
            }
        };
    }

    private RpcSubscriber<getLineDetailRes> detail() {
        return new RpcSubscriber<getLineDetailRes>(context) {
            protected void onBusinessError(String code, String msg) {
                results.add(code + " " + msg);
            }

            protected void onBusinessSuccess(getLineDetailRes response) {
                results.add("ok " + response.stationList.get(0).stName);
            }
        };
    }

    private String text(int id) {
        return context.getString(id);
    }

    private static List<String> list(String... items) {
        List<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        return list;
    }

    /** A screen as the observers see it. */
    static class View implements BaseView {
        /**
         * Number of hideLoading calls so far.
         */
        int hidden;
        /**
         * What isDestory reports. Setting it stops all delivery.
         */
        boolean destroyed;

        public void showMsg(String text) {
        }

        public void showToast2(String text) {
        }

        public Context context() {
            return RuntimeEnvironment.getApplication();
        }

        public Boolean isDestory() {
            return destroyed;
        }

        public void showLoading() {
        }

        public void showLoading(boolean isNetError) {
        }

        public void hideLoading() {
            hidden++;
        }
    }
}
