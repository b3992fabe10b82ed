/*
 * Screen where the user picks a trip origin, destination and start time, then opens route
 * planning. Each endpoint TextView holds the display name as its text and the location as its tag;
 * planRoute and swapEndpoints read both back from the views, while useCollect writes a stored
 * collection straight into routePlan. Picker results arrive as EventBus events on the main thread
 * and go to whichever view pickTarget names, so pickTarget must be set before the picker opens.
 * Collected stations load on start when logged in, and again after a login event.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.widget.DatePickDialog;
import com.app.shanghai.metro.widget.MessageDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripActivity extends BaseActivity {


    @BindView(R.id.tv_start_pos)
    TextView mTvStartPos;
    @BindView(R.id.tv_end_pos)
    TextView mTvEndPos;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;

    /**
     * Request shared with the route planning screen; built in initData and filled just before each
     * Navigator.openRoutePlan call.
     */
    private RoutePlaningReq routePlan;
    /**
     * Which endpoint the next picker result fills: 3 for start, 4 for end; any other value, such
     * as the 0 set before leaving the screen, makes setTipInfo ignore the result.
     */
    private int pickTarget;
    /**
     * Start time from the date dialog; it stays null until showTripTime runs, and it is copied
     * into the request as it is.
     */
    private String tripTime;
    /**
     * Last collected item with flag "01", set by cacheCollects; null means none was found or the
     * list has not loaded.
     */
    private stationCollect startCollect;
    /**
     * Last collected item with flag "02", set by cacheCollects; null means none was found or the
     * list has not loaded.
     */
    private stationCollect endCollect;

    public TripActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_trip_query_choice;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.trip_query_title));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        routePlan = (RoutePlaningReq) Navigator.getRoutePlan(this);
        if (routePlan == null) {
            // The trip tab opens this screen with no plan; the chosen points fill a new one.
            routePlan = new RoutePlaningReq("", "", "", "");
        }
        if (routePlan != null) {
            // The name goes in the text and the location in the tag; planRoute reads both back, so
            // every change to a view must set the two together.
            mTvStartPos.setText(routePlan.originName);
            mTvStartPos.setTag(routePlan.origin);

            mTvEndPos.setText(routePlan.destinationName);
            mTvEndPos.setTag(routePlan.destination);
        }

        // Collections need a login; a logged-out user gets them later through onLoginSuccess.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            loadCollections();
        }
    }

    @OnClick({R.id.tv_start_pos, R.id.tv_end_pos,
            R.id.tv_start_time,
            R.id.view_swap,
            R.id.view_start_collect, R.id.view_end_collect,
            R.id.trip_path_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_pos:
                // Both endpoints open the picker with the same keyword, so pickTarget alone tells
                // setTipInfo which view to fill.
                pickTarget = 3;
                Navigator.openPointPicker(TripActivity.this, "0002");
                break;
            case R.id.tv_end_pos:
                pickTarget = 4;
                Navigator.openPointPicker(TripActivity.this, "0002");
                break;
            case R.id.view_swap:
                swapEndpoints();
                break;
            case R.id.tv_start_time:
                new DatePickDialog(TripActivity.this, tripTime, TripDateChoiceListener.create(this)).show();
                break;
            case R.id.view_start_collect: //上车站收藏
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    // Null here means cacheCollects found no matching item or the list has not
                    // arrived; the toast names the missing point.
                    if (startCollect == null) {
                        showToast(String.format(getString(R.string.trip_query_collect_cancel), getString(R.string.trip_query_start_point_name)));
                        return;
                    }
                    pickTarget = 0;
                    // useCollect replaces only the origin in routePlan, so the end shown on
                    // screen is not copied into the request.
                    useCollect(startCollect);
                } else {
                    // Logged out: the follow-up is left to the dialog's listener, which is built
                    // from this activity.
                    new MessageDialog(TripActivity.this, getString(R.string.query_collect_fail), getString(R.string.forget_submit_retry), true, TripSureListener.create(this)).show();
                }
                break;
            case R.id.view_end_collect://下车收藏
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (endCollect == null) {
                        showToast(String.format(getString(R.string.trip_query_collect_cancel), getString(R.string.trip_query_end_point_name)));
                        return;
                    }
                    pickTarget = 0;
                    useCollect(endCollect);
                } else {
                    new MessageDialog(TripActivity.this, getString(R.string.query_collect_fail), getString(R.string.forget_submit_retry), true, TripRetryListener.create(this)).show();
                }
                break;
            case R.id.trip_path_plan:
                pickTarget = 0;
                planRoute();
                break;
        }
    }

    /**
     * When DateUtil.diffFromNow returns a positive value, the label keeps the raw time and a toast
     * is shown; otherwise the label is replaced by the formatted date string. An empty or null
     * time only sets the label.
     */
    void showTripTime(String tripTime) {
        this.tripTime = tripTime;
        mTvStartTime.setText(tripTime);
        if (!TextUtils.isEmpty(tripTime)) {
            long duration = DateUtil.diffFromNow(tripTime);
            if (duration > 0) {
                showToast(getString(R.string.trip_query_choice_duration_more_one_hour));
            } else {
                mTvStartTime.setText(String.format(getString(R.string.trip_query_choice_date), tripTime));
            }
        }
    }

    void goBackFromStartCollect() {
        Navigator.goBack(this);
    }

    void goBackFromEndCollect() {
        Navigator.goBack(this);
    }


    private void planRoute() {
        // The checks compare visible names only, so two different locations that share a name are
        // rejected and the tags are not checked.
        if (TextUtils.isEmpty(mTvStartPos.getText().toString()) || TextUtils.isEmpty(mTvEndPos.getText().toString())) {
            ToastUtil.show(getString(R.string.trip_query_start_or_end_no_null));
        } else if (TextUtils.equals(mTvStartPos.getText().toString(), mTvEndPos.getText().toString())) {
            ToastUtil.show((getString(R.string.trip_query_start_or_end_no_same)));
        } else {
            // Every field is overwritten from the views, so swaps and picker results made on this
            // screen all reach the request.
            routePlan.tripTime = tripTime;
            routePlan.originName = mTvStartPos.getText().toString();
            routePlan.origin = (String) mTvStartPos.getTag();
            routePlan.destinationName = mTvEndPos.getText().toString();
            routePlan.destination = (String) mTvEndPos.getTag();
            Navigator.openRoutePlan(TripActivity.this, routePlan);
        }
    }

    /**
     * Picker result; events with another keyword are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTipInfo(Payloads.SearchRequest event) {
        if (TextUtils.equals("0002", event.keyword)) {
            if (pickTarget == 3) {
                mTvStartPos.setText(event.point.pointName);
                mTvStartPos.setTag(event.point.pointPosition);
            } else if (pickTarget == 4) {
                mTvEndPos.setText(event.point.pointName);
                mTvEndPos.setTag(event.point.pointPosition);
            }
        }
    }


    /**
     * Swaps name and location together so each text stays paired with its tag; swapping twice
     * restores the first state.
     */
    private void swapEndpoints() {
        String start = mTvStartPos.getText().toString();
        String stop = mTvEndPos.getText().toString();
        String startVal = (String) mTvStartPos.getTag();
        String stopVal = (String) mTvEndPos.getTag();

        mTvStartPos.setText(stop);
        mTvStartPos.setTag(stopVal);
        mTvEndPos.setText(start);
        mTvEndPos.setTag(startVal);

    }


    /**
     * Flag "01" replaces the origin and any other flag replaces the destination. For example, an
     * item with flag "02" sets destinationName and destination and leaves the origin as it already
     * was in routePlan. The views are not read here.
     */
    private void useCollect(stationCollect collect) {
        if (TextUtils.equals("01", collect.collectFlag)) {
            routePlan.originName = collect.collectName;
            routePlan.origin = collect.location;
        } else {
            routePlan.destinationName = collect.collectName;
            routePlan.destination = collect.location;
        }
        routePlan.tripTime = tripTime;
        Navigator.openRoutePlan(TripActivity.this, routePlan);
    }

    /**
     * Loads the user's collected stations.
     */
    public void loadCollections() {
        // The list reaches this screen through the callback object that holds this activity.
        new MetroDataService(TripActivity.this).fetchCollectionList(new TripCollectionListCallback(this));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag event) {
        if (event.active) {
            loadCollections();
        }
    }

    /**
     * Both are reset first so items from an earlier list don't survive, and a null list leaves
     * both null. When several items share a flag the last one wins; flags other than "01" and "02"
     * are skipped.
     */
    void cacheCollects(ArrayList<stationCollect> collects) {
        startCollect = null;
        endCollect = null;
        if (collects != null) {
            for (stationCollect item : collects) {
                if (TextUtils.equals("01", item.collectFlag)) {
                    startCollect = item;
                } else if (TextUtils.equals("02", item.collectFlag)) {
                    endCollect = item;
                }
            }

        }
    }
}
