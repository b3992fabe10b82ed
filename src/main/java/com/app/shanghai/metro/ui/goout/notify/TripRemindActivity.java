/*
 * Shows the user's saved trip reminders. The injected presenter loads the list at setup, on each
 * resume and after an active login event. The reply reaches showTripList, which stores it in
 * tripList and gives it to TripRemindAdapter, whose rows read tripList to find the last row. A tap
 * on a row's remove icon queues that trip in removingTrips and asks the presenter to delete it.
 * Each success reply pops the oldest queued trip and removes it from the list by id. Errors set an
 * error view whose button closes the screen.
 */
package com.app.shanghai.metro.ui.goout.notify;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.lineCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripRemindActivity extends BaseActivity implements TripRemindContract.View2 {

    /**
     * Set by TripRemindActivity_MembersInjector during initInjector. setPresenter dereferences it,
     * so injection has to run before that call.
     */
    TripRemindPresenter presenter;
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_ptr)
    PullToRefreshLayout mPullToRefresh;
    private BaseQuickAdapter adapter;
    /**
     * Trips whose remove tap still waits for the server reply, oldest first. Each reply removes
     * the oldest one.
     */
    private final ArrayList<lineCollect> removingTrips = new ArrayList<>();

    /**
     * Null until showTripList stores the first reply. TripRemindAdapter reads its size to decide
     * which row is last.
     */
    ArrayList<lineCollect> tripList;

    public TripRemindActivity() {
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_trip_remind;
    }


    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.title_activity_trip_remind));
        setActivityRight(getString(R.string.middle_refresh_bt), this::onNavClick);
    }

    void onNavClick(View v) {
        Navigator.toAddTripRemind(this);
    }


    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        mPullToRefresh.setCanRefresh(false);
        adapter = new TripRemindAdapter(this, R.layout.list_item_remind, tripList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_remove:
                // The trip is queued before the request is sent because the success reply carries
                // only a text and no id. Matching a reply to its trip in onRemoveSuccess therefore
                // depends on replies arriving in tap order.
                removingTrips.add(tripList.get(position));
                presenter.deleteTrip(tripList.get(position).lineCollectId);
                break;
            case R.id.fl_done_click:
                Navigator.toTripRemindDetail(this, tripList.get(position));
                break;
        }
    }

    @Override
    public void initData() {
        presenter.loadTrips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume as well as in initData, so the list is fetched again each time
        // the screen comes back into view.
        presenter.loadTrips();
    }

    /**
     * 展示行程列表
     */
    @Override
    public void showTripList(ArrayList<lineCollect> tripList) {
        this.tripList = tripList;
        adapter.setNewData(this.tripList);
        // A null or empty reply sets the "no reminders" view, whose button closes the screen. A
        // non-empty reply leaves in place any empty view set earlier.
        if (tripList == null || tripList.size() == 0) {
            mPullToRefresh.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void onRemoveSuccess(String text) {
        // Removes the tapped trip by id, then rebinds all rows so the last-row line
        // is recomputed.
        int position = removingTrips.isEmpty() ? -1 : indexOfTrip(removingTrips.remove(0));
        if (position >= 0) {
            tripList.remove(position);
        }
        adapter.setNewData(tripList);
    }

    private int indexOfTrip(lineCollect trip) {
        if (tripList == null || trip == null) {
            return -1;
        }
        for (int i = 0; i < tripList.size(); i++) {
            // Ids are compared as strings through String.valueOf, so two null ids count as equal,
            // and the first match wins.
            if (String.valueOf(tripList.get(i).lineCollectId).equals(String.valueOf(trip.lineCollectId))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 行程提醒错误提示
     */
    @Override
    public void showToast2(String text) {
        showToast(text);
        // Builds the same layout as createEmptyView but with error text and an error icon, and its
        // button finishes the screen. It replaces any empty view already set.
        View view = getLayoutInflater().inflate(R.layout.view_empty_center, null);
        view.findViewById(R.id.tv_got_it_bt).setOnClickListener(this::onBackClick);
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(getString(R.string.public_error_get_error));
        imageView.setImageResource(R.mipmap.ic_system_error_n);
        mPullToRefresh.setEmptyView(view);
    }

    void onBackClick(View v) {
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag flag) {
        // Only an active flag triggers a reload. Other login events are ignored.
        if (flag.active) {
            presenter.loadTrips();
        }
    }

    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.view_empty_center, null);
        view.findViewById(R.id.tv_got_it_bt).setOnClickListener(this::onCloseClick);
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(getString(R.string.title_remind_empty));
        imageView.setImageResource(R.mipmap.list_empty_n);
        return view;
    }

    void onCloseClick(View v) {
        finish();
    }


}
