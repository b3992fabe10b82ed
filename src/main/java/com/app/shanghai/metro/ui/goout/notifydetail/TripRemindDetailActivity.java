/*
 * Shows one saved trip reminder and lets the user change its reminder time or cancel it. initView
 * builds a RecyclerView with a header (from-station and expandable tips) and a footer
 * (to-station). initData asks the injected presenter for the detail, and its subscriber calls
 * showDetail to fill the text and route segments. The two bottom buttons open a time picker or a
 * confirm dialog. Their listeners call changeRemindTime or cancelRemind, which record actionType
 * so that onLoginSuccess can repeat the last request after a login event; a successful change
 * posts SelectedFlag on EventBus.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.CollectModReq;
import com.app.shanghai.metro.output.Segment;
import com.app.shanghai.metro.output.collectStationRes;
import com.app.shanghai.metro.output.lineCollect;
import com.app.shanghai.metro.output.lineCollectDetailRes;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteDetailAdapter;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.ReminderTimePickerDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripRemindDetailActivity extends BaseActivity implements TripRemindContract.View {

    @BindView(604962993)
    RecyclerView mRecyclerView;

    @BindView(604963058)
    TextView   tvStartTime;
    @BindView(604963461)
    TextView   tvGoTime;
    @BindView(604963329)
    TextView   mTvLineName;
    @BindView(604963462)
    TextView   mTvChangeRemindTime;
    @BindView(604963463)
    TextView   mTvCancelRemind;
    @BindView(604963295)
    LinearLayout  mLayBottom;

    private TextView fromStationText;
    private TextView toStationText;
    TextView         tipText;
    LinearLayout     expandLayout;

    private RecommendRouteDetailAdapter adapter;

    @Inject
    TripRemindDetailPresenter presenter;

    /**
     * Kept in HH:mm:ss form and handed to the adapter as its selected time.
     */
    private String departureTime;               //出发时间

    /**
     * Both stay empty unless collectName contains an arrow. For "A→B", showDetail sets fromStation
     * to "A" and toStation to "B".
     */
    private String fromStation = "";                 //开始站点
    private String toStation   = "";                   //终点站点

    private lineCollect collectLine;

    private lineCollectDetailRes     detailRes;
    /**
     * showSegments refills this same list in place and then calls notifyDataSetChanged on the
     * adapter built from it.
     */
    private List<Segment> segments      = new ArrayList<>();
    /**
     * Kept after changeRemindTime so that a login event with actionType "02" can send the
     * identical request again.
     */
    private CollectModReq modRequest;

    /**
     * Nothing here sets it back to "01", so after a modify or cancel attempt, a later login event
     * repeats that action instead of reloading the detail.
     */
    private String  actionType = "01"; //01 getDetail  02 modifyCollect  03 cancelCollect

    public TripRemindDetailActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242058;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570520));
    }

    /**
     * The presenter receives this view through attachView. null is what the base class gets
     * back.
     */
    @Override
    public BasePresenter setPresenter() {
        // Dereferences the injected field, so this relies on initInjector having already filled
        // presenter.
        presenter.attachView(this);
        return null;
    }

    @Override
    public void initView() {
        // Header and footer are inflated against the RecyclerView's parent but not attached
        // (false), so they get layout params from it while the adapter decides where they appear.
        View headerView = getLayoutInflater().inflate(604242219, (ViewGroup) mRecyclerView.getParent(), false);
        fromStationText = (TextView) headerView.findViewById(604963885);
        tipText = (TextView) headerView.findViewById(604963867);
        expandLayout = (LinearLayout) headerView.findViewById(604963866);
        ToggleButton tipToggleButton = (ToggleButton) headerView.findViewById(604963868);
        // Tips start collapsed to one line, which matches the toggle's unchecked state that
        // toggleTipLines reads.
        tipText.setLines(1);
        expandLayout.setOnClickListener(ToggleLinesListener.create(this, tipToggleButton));
        // The adapter gets the injected presenter and the shared segments list, so this must run
        // after injection.
        adapter = new RecommendRouteDetailAdapter(presenter, segments);
        View footerView = getLayoutInflater().inflate(604242218, (ViewGroup) mRecyclerView.getParent(), false);
        toStationText = (TextView) footerView.findViewById(604963883);
        LinearLayoutManager mManager = new LinearLayoutManager(TripRemindDetailActivity.this);
        mRecyclerView.setLayoutManager(mManager);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        adapter.setShowHint(false);
        mRecyclerView.setAdapter(adapter);

    }

    void toggleTipLines(ToggleButton tipToggleButton, View view) {
        // Checked means expanded. Unchecking collapses the text back to one line; checking calls
        // setSingleLine(false), which lifts the one-line limit so the whole text can wrap.
        if (tipToggleButton.isChecked()) {
            tipToggleButton.setChecked(false);
            tipText.setLines(1);
        } else {
            tipToggleButton.setChecked(true);
            tipText.setSingleLine(false);
        }
    }

    @Override
    public void initData() {
        // A pushFlag of "1" hides the bottom bar, so a screen opened that way offers no change or
        // cancel buttons.
        if (TextUtils.equals("1", getIntent().getStringExtra("pushFlag"))) {
            mLayBottom.setVisibility(View.GONE);
        }
        // There are two entry paths: a serialized lineCollect, or the bare id string that a push
        // puts under "PARCELABLE". If both are present, the detail is requested twice.
        collectLine = (lineCollect) Navigator.getSerializableParam(this);
        if (collectLine != null) {
            // Keeps only the time part, e.g. a value ending in 08:30:00 becomes "08:30:00";
            // showDetail later overwrites it from the response.
            departureTime = DateUtil.convertFormat(collectLine.departureTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            presenter.loadDetail(collectLine.lineCollectId);
        }
        String pushCollectId = getIntent().getStringExtra("PARCELABLE");
        // The push id is loaded independently of collectLine.
        if (!TextUtils.isEmpty(pushCollectId)) {
            presenter.loadDetail(pushCollectId);
        }
    }

    @Override
    public void showDetail(lineCollectDetailRes lineCollectDetailRes) {
        detailRes = lineCollectDetailRes;
        // Recomputed from the server's value, so the adapter shows the response's time even when
        // the screen was opened with a lineCollect.
        departureTime = DateUtil.convertFormat(detailRes.departureTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
        tvGoTime.setText(StringUtils.stationName(detailRes.departureTime + " " + getString(604569721)));
        if (detailRes.collectName.contains("→")) {
            // Splits on the arrow: "A→B" gives "A" as the start and "B" as the end station.
            String[] split = detailRes.collectName.split("→");
            fromStation = split[0];
            toStation = split[1];
        }
        tvStartTime.setText(detailRes.departureTime + getString(604569721));
        //拼接站点提示，没有提示时隐藏
        if (detailRes.noticeList != null && detailRes.noticeList.size() > 0) {
            // Joins the remarks with a newline between them but not after the last, e.g. remarks
            // "x" and "y" give "x\ny".
            String tip = "";
            for (int i = 0; i < detailRes.noticeList.size(); i++) {
                if (i != detailRes.noticeList.size() - 1) {
                    tip = tip + detailRes.noticeList.get(i).remark + "\n";
                } else {
                    tip = tip + detailRes.noticeList.get(i).remark;
                }
            }
            // If every remark is blank, the joined text trims to empty and the tips area is
            // hidden, as it is when the list is null or empty.
            if (tip.trim().length() > 0) {
                tipText.setText(tip);
                expandLayout.setVisibility(View.VISIBLE);
            } else {
                expandLayout.setVisibility(View.GONE);
            }
        } else {
            expandLayout.setVisibility(View.GONE);
        }
        // Runs after the station names are parsed above, because showSegments writes them into the
        // header and footer.
        showSegments(detailRes);
        mTvLineName.setText(detailRes.collectName);
    }

    @Override
    public void onCancelRemindSuccess(collectStationRes response) {
        ToastUtil.show(getString(604570146));
        // The screen stays open; SelectedFlag(true) goes out on the default EventBus for any other
        // screen subscribed to it.
        EventBus.getDefault().post(new Payloads.SelectedFlag(true));
    }

    @Override
    public void onModifyRemindSuccess(collectStationRes response) {
        // Posts the event before finish so that subscribers hear of the change even though this
        // screen closes.
        EventBus.getDefault().post(new Payloads.SelectedFlag(true));
        finish();
    }

    private void showSegments(lineCollectDetailRes lineCollectDetail) {
        // A null or empty segment list only shows a toast and keeps the previous segments; station
        // labels and the selected time are still refreshed below.
        if (lineCollectDetail.segmentList != null && lineCollectDetail.segmentList.size() > 0) {
            segments.clear();
            segments.addAll(lineCollectDetail.segmentList);
        } else {
            ToastUtil.show(getString(604570314));
        }

        toStationText.setText(getString(604570316, toStation));
        fromStationText.setText(getString(604570323, fromStation));
        adapter.setSelectedTime(departureTime);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    @OnClick({604963462, 604963463})
    public void onClick(View view) {
        switch (view.getId()) {
            case 604963462:                                               //edit
                // Without a loaded detail there is no departure time to preset the picker, so the
                // click does nothing.
                if (detailRes == null) {
                    break;
                }
                // The time difference is divided by 1000 and then treated as seconds. hours =
                // |seconds/3600| capped at 72, and min = |seconds/60 % 60|. For 5400 s that gives
                // 1 h 30 min, and for 300000 s it gives 83 h, capped to 72.
                long currentTime = DateUtil.getTimeDiff(detailRes.departureTime) / 1000;
                int hours = Math.abs(Integer.valueOf("" + currentTime).intValue() / 3600) > 72 ? 72
                        : Math.abs(Integer.valueOf("" + currentTime).intValue() / 3600);
                int min = Math.abs((Integer.valueOf("" + currentTime).intValue() / 60) % 60);
                // Exactly 3600 s would preset 1 h 0 min; the picker opens at 0 h 59 min instead.
                if(hours ==1 && min ==0){
                    hours = 0;
                    min =59;
                }
                // The picker opens preset to hours and min, titled with a resource string plus the
                // departure time. The chosen string comes back through ReminderTimeListener to
                // changeRemindTime.
                ReminderTimePickerDialog timePickerDialog = new ReminderTimePickerDialog(this, hours, min, 2, 0,  getString(604570500) + detailRes.departureTime, ReminderTimeListener.create(this));
                timePickerDialog.show();
                break;
            case 604963463:                                        //cancel
                // Confirming this dialog reaches cancelRemind through CancelRemindConfirmListener;
                // the dialog's other choice sends nothing.
                MessageDialog mMessageDialog = new MessageDialog(this, getString(604570203), getString(604569840), true,  CancelRemindConfirmListener.create(this));
                mMessageDialog.show();
                break;
            default:
                break;
        }
    }

    void changeRemindTime(String type) {
        // actionType is set before the request goes out, so a login event that follows a failed
        // attempt replays the modify.
        actionType = "02";
        // Reads collectLine's id, so this needs a screen opened with a serialized lineCollect. The
        // request is stored in modRequest for the login replay.
        modRequest = new CollectModReq(collectLine.lineCollectId, "03", type);
        presenter.modifyCollect(modRequest);
    }

    void cancelRemind() {
        // Recorded first so that onLoginSuccess repeats the cancel. Like changeRemindTime, this
        // needs collectLine to be set.
        actionType = "03";
        presenter.cancelCollect(collectLine.lineCollectId);
    }

    /**
     * After a login event, this repeats whichever request was last attempted. "01" reloads by
     * collectLine's id, or by the push id when the screen was opened without a collectLine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag activeFlag) {
        // An inactive flag does nothing. Each branch re-sends a request through the presenter,
        // whose subscribers then update this view.
        if (activeFlag.active) {
            if ("01".equals(actionType)) {
                if (collectLine != null) {
                    presenter.loadDetail(collectLine.lineCollectId);
                } else if (!TextUtils.isEmpty(getIntent().getStringExtra("PARCELABLE"))) {
                    presenter.loadDetail(getIntent().getStringExtra("PARCELABLE"));
                }
            } else if ("02".equals(actionType)) {
                // Re-sends the stored object, not one rebuilt from the current picker.
                presenter.modifyCollect(modRequest);
            } else if ("03".equals(actionType)) {
                presenter.cancelCollect(collectLine.lineCollectId);
            }
        }
    }
}
