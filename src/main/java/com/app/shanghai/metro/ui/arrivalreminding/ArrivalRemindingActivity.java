/*
 * Shows one metro line as a horizontal strip of stations, marks where trains are relative to a
 * chosen current station, and lets the user run a Bluetooth LE check that opens a train detail
 * screen once a train group id comes back. The presenter drives the flow: onStart asks for the
 * station list, showStations orders it by direction and either requests run times for the current
 * station or asks the presenter to locate one, and showTrainDetail hands train positions to
 * updateTrainGroups, which marks stations and has collectArrivingTrains gather the nearest trains
 * for the arrival view. The stations list, direction, currentStationName and the cached responses
 * are shared state, so a direction toggle reorders stations before labels, markers and times are
 * redrawn. A check resets its flags, asks for location permission where needed, starts a scan and
 * a 10-second countdown, and showPosition stops the scan when a train group id arrives.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.input.DeviceDesc;
import com.app.shanghai.metro.output.Direction;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.PositionRsp;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationBaseRsp;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.output.TrainRunTimeDetail;
import com.app.shanghai.metro.ui.arrivalreminding.dialog.RunInfoDialog;
import com.app.shanghai.metro.ui.arrivalreminding.view.ArrivalTimeView;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.app.shanghai.metro.utils.TimeIntervalUtil;
import com.app.shanghai.metro.utils.blueutil.BluetoothLeDeviceStore;
import com.app.shanghai.metro.utils.blueutil.BluetoothLeScanner;
import com.app.shanghai.metro.utils.blueutil.BluetoothUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArrivalRemindingActivity extends BaseActivity implements ArrivalRemindingContract.View2 {
    @BindView(R.id.fl_down)
    FrameLayout fmDown;
    /**
     * Line number from the launch extras; compared with "04", "05", "10" and "11" throughout to
     * pick line-specific ordering, default stations, labels and train filtering.
     */
    String lineNo;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.arrivalView)
    ArrivalTimeView arrivalView;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvFisrtTime)
    TextView tvFisrtTime;
    @BindView(R.id.tvEndName)
    TextView tvEndName;
    @BindView(R.id.tvStartName)
    TextView tvStartName;
    @BindView(R.id.recyLine)
    RecyclerView recyLine;
    /**
     * Index in stations of the located current station, or -1 after a reset with no match;
     * updateStationLabels scrolls to two items before it.
     */
    private int locatedPosition;
    private ArrivalMultipleItemAdapter adapter;
    @BindView(R.id.tvCurrentStation)
    TextView tvCurrentStation;
    @BindView(R.id.layBlueTips)
    LinearLayout layBlueTips;
    @BindView(R.id.layTips)
    LinearLayout layTips;
    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.tvNotice)
    ScrollTextView tvNotice;
    // 蓝牙工具
    private BluetoothUtils bluetoothUtils;
    /**
     * Built in initData around scanCallback and bluetoothUtils; stopped with scanLeDevice(-1,
     * false) both when a train is found and in onDestroy.
     */
    BluetoothLeScanner bluetoothScanner;
    /**
     * Cleared at the start of every scan in startBluetoothScan.
     */
    BluetoothLeDeviceStore deviceStore;
    MessageDialog messageDialog;
    /**
     * Name of the station the arrival view centres on. When empty, selectDefaultStation picks one;
     * showError clears it when no station name is found in the message.
     */
    String currentStationName;
    /**
     * Cached so updateTimeRange can redraw first and last times after a direction toggle without a
     * new request.
     */
    private StationBaseRsp stationBaseRsp;
    /**
     * Cached train lists for both directions; updateTrainGroups and showPosition both return early
     * while it is null.
     */
    private TrainRunTimeDetail trainRunTimeDetail;
    @Inject
    ArrivalRemindingPresenter presenter;

    /**
     * Station list in display order, index 0 being the first station shown. For lines other than
     * "04", a direction toggle reverses it in place; for "04" the presenter rearranges it.
     */
    ArrayList<Station> stations;

    // 方向：1 或 2（默认 2）
    int direction = 2;
    /**
     * Number of direction toggles made on line "04"; the value passed to switchLoopDirection is
     * the count before this toggle, so the first toggle passes 0.
     */
    private int switchCount = 0;
    /**
     * Created once in showNotices and reused, so it keeps the notice text it was built with.
     */
    private RunInfoDialog runInfoDialog;

    /**
     * Boolean.FALSE unboxes to false, so the logging branch never runs and construction does
     * nothing beyond the base class.
     */
    public ArrivalRemindingActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_arrivalreminding;
    }

    /**
     * Fills the presenter field; setPresenter dereferences that field, so injection has to happen
     * before it.
     */
    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityRight(getString(R.string.arrival_reminding_line),new LineClickListener( this));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    /**
     * Reads the launch extras, which must be a Bundle holding "lineNo", "stName" and "upOrDown",
     * and builds the horizontal station list with the starting direction and line.
     */
    @Override
    public void initView() {
        Bundle bundle = (Bundle) Navigator.getExtra(this);
        lineNo=bundle.getString("lineNo");
        currentStationName=bundle.getString("stName");
        direction = bundle.getInt("upOrDown");
        // Bundle.getInt returns 0 for a missing key, so an absent direction falls back to the
        // default 2.
        if (direction == 0)
            direction = 2;

        setActivityTitle(ResourceUtils.getLineName(lineNo));
        adapter = new ArrivalMultipleItemAdapter(new ArrayList<>(), direction, lineNo);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        recyLine.setLayoutManager(mLayoutManager);
        recyLine.setAdapter(adapter);
        // The tips layout work is posted 50 ms later on the current thread's looper rather than
        // run inline.
        new Handler().postDelayed(new TipsLayoutRunnable(this),50);
    }

    /**
     * bluetoothUtils must exist before the scanner that takes it; scanCallback is already set
     * because field initialisers run during construction, before this method.
     */
    @Override
    public void initData() {
        deviceStore=new BluetoothLeDeviceStore();
        bluetoothUtils = new BluetoothUtils(this);
        bluetoothScanner=new BluetoothLeScanner(scanCallback,bluetoothUtils);
        messageDialog = new MessageDialog(this, getString(R.string.blue_scan_fail), getString(R.string.open_blue_again),false,  null);
        presenter.loadInitialData();
        arrivalView.setOnPageChangeListener(new TrainGroupCallback(this));
    }

    /**
     * Brings item index into view. Negative indexes are clamped to 0. A target at or before the
     * first visible item, or past the last visible one, uses smoothScrollToPosition; a visible
     * target is scrolled by its child's left edge so it lines up at the start, e.g. first=3,
     * last=7, index=5 scrolls by the left of child 2. Any exception, such as a missing child, is
     * swallowed and no scroll happens.
     */
    protected void scrollToItem(int index) {
        try {
            if (index < 0) {
                index = 0;
            }
            LinearLayoutManager manager = (LinearLayoutManager) recyLine.getLayoutManager();
            int firstItem = manager.findFirstVisibleItemPosition();
            int lastItem = manager.findLastVisibleItemPosition();
            if (index <= firstItem) {
                recyLine.smoothScrollToPosition(index);
            } else if (index <= lastItem) {
                View childAt = recyLine.getChildAt(index - firstItem);
                int left = childAt.getLeft();
                recyLine.smoothScrollBy(left, 0);
            } else {
                recyLine.smoothScrollToPosition(index);
            }
        } catch (Exception e) {

        }

    }

    /**
     * From API 23 on, coarse location is a runtime permission, so the scan waits for the
     * RxPermissions result; older versions have no prompt and scan at once.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(BooleanConsumer.create(this));
        }else {
            startBluetoothScan();
        }
    }

       /**
        * Only a grant starts the scan. On denial nothing is shown, although the countdown started
        * by the click still runs.
        */
       void onLocationPermissionResult(Boolean he) {
            if(he){
                startBluetoothScan();
        }
    }

    /**
     * The device store is cleared before every scan so results from an earlier check do not mix
     * in. The scan only starts when Bluetooth is on and LE is supported, but loading is shown
     * either way. The 10-second timer from startScanTimer then ends the check.
     */
    private void startBluetoothScan() {
        boolean isBluetoothOn = bluetoothUtils.isBluetoothOn();
        boolean isBleSupported = bluetoothUtils.isBluetoothLeSupported();
        deviceStore.clear();
        // 教用户如何打开蓝牙
        bluetoothUtils.askUserToEnableBluetoothIfNeeded();
        if(isBluetoothOn && isBleSupported) {
            bluetoothScanner.scanLeDevice(10000, true);
        }
        showLoading();
    }

    /**
     * Check button: with Bluetooth on, it resets the check state and starts permission, scan and
     * countdown; otherwise it asks the system to enable Bluetooth. Arrow: flips the direction and
     * redraws everything for it.
     */
    @OnClick({R.id.tvCheckAll, R.id.tvBlueCheck, R.id.ivArrow})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCheckAll://检测车款
                if(isBluetoothEnabled()){
                    // Resetting detailShown lets showPosition open the detail screen again for
                    // this new check.
                    deviceFilter = "";
                    scannedDevices.clear();
                    detailShown = false;
                    requestLocationPermission();
                    startScanTimer();
                } else {
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Request code 1313 is matched in onActivityResult, which repeats the same
                    // reset and start sequence when the user agrees.
                    startActivityForResult(enableIntent, 1313);
                }
                break;
            case R.id.tvBlueCheck:
            case R.id.lay_tips:
                layTips.setVisibility(View.GONE);
                break;
            case R.id.ivArrow:
            case R.id.btn_start:
            case R.id.btn_end:
                // Any value other than 1 becomes 1, so the toggle only ever produces 1 or 2.
                if (direction == 1) {
                    direction = 2;
                } else {
                    direction = 1;
                }
                if (stations != null) {
                    // The loop line "04" is not simply reversed: the presenter rearranges the list
                    // using the toggle count.
                    if (lineNo.equals("04")) {
                        //单独处理4号线
                        presenter.switchLoopDirection(stations, switchCount);
                        switchCount++;
                    } else {
                        // Reversing in place keeps index 0 as the first station shown, matching
                        // the order showStations sets up for each direction.
                        Collections.reverse(stations);
                    }
                }
                // Order matters here. Labels and the located index are refreshed first, then the
                // train markers for the new direction. selectDefaultStation only picks a default
                // station when none is set. The time range uses the new direction, and the run time
                // is reloaded last.
                updateStationLabels(true);
                updateTrainGroups();
                selectDefaultStation();
                updateTimeRange();
                //重新加载图标位置信息
                presenter.loadTrainRunTime(currentStationName);

                break;

        }
    }

    /**
     * Cancels any countdown still running from an earlier check before starting a new 10-count, so
     * two checks never overlap on the shared TimeIntervalUtil timer.
     */
    public void startScanTimer() {
        TimeIntervalUtil.cancel();
        TimeIntervalUtil.timeCount(10, new ScanCompleteListener(this));
    }

    /**
     * Stations are reloaded on every start, so returning from another screen runs showStations
     * again with the current direction.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.loadLineStations(lineNo);
    }

    /**
     * An empty or null list is ignored. For direction 2 the list is reversed before it is stored.
     * For line "04" the two placeholder Station objects go into the same list object that stations
     * refers to, so they count in every index and size used later, for example in
     * selectDefaultStation.
     */
    @Override
    public void showStations(ArrayList<Station> stations2) {
        if (stations2 != null && stations2.size() > 0) {
            if (direction == 2) {
                Collections.reverse(stations2);
            }
            stations = stations2;

            if (lineNo.equals("04")) {
                //4号线的特殊处理
                Station station = new Station(5);
                Station station1 = new Station(6);
                stations2.add(0, station);
                stations2.add(stations2.size(), station1);
            }

            adapter.setNewData(stations2);
            new Handler().postDelayed(new ReloadRunnable(this),800);
            // A known name comes from the extras or an earlier pass; without one the presenter is
            // asked to locate the station instead.
            if (!TextUtils.isEmpty(currentStationName)){
                presenter.loadStationRunTimes(currentStationName);
                presenter.loadTrainRunTime(currentStationName);
            }else {
                presenter.locateStation();
            }

        }
    }

    /**
     * The error text is searched for a station name, and the first station in list order whose
     * name appears in it becomes current. With no match the name is cleared, and
     * selectDefaultStation then picks a default station.
     */
    @Override
    public void showError(String message) {
        boolean isSuccess = false;
        if (stations != null) {
            for (Station station : stations) {
                if (!TextUtils.isEmpty(station.stName) && message.contains(station.stName)) {
                    currentStationName = station.stName;
                    isSuccess = true;
                    break;
                }
            }

        }

        if (!isSuccess) {
            currentStationName = "";
        }

        if (!TextUtils.isEmpty(currentStationName)) {
            presenter.loadStationRunTimes(currentStationName);
            presenter.loadTrainRunTime(currentStationName);
            // Marks the matched station in the list and scrolls it into view.
            updateStationLabels(true);
        }else {
            selectDefaultStation();
        }

    }

    /**
     * Runs only while no current station is set. Index 5 is the default when the list has more
     * than 5 stations, otherwise index 0; line "10" with more than 8 stations uses index 8, and
     * line "04" with more than 6 uses index 6. Example: line "10" with 7 stations gets index 5,
     * with 30 stations index 8. Any exception is swallowed and no station is chosen.
     */
    public void selectDefaultStation() {
        try {
            if (stations != null && stations.size()>0 && TextUtils.isEmpty(currentStationName)) {
                if (stations.size()>5) {
                    currentStationName = stations.get(5).stName;
                }else {
                    currentStationName = stations.get(0).stName;
                }
                if (lineNo.equals("10") && stations.size()>8) {
                    currentStationName = stations.get(8).stName;
                }
                if (lineNo.equals("04") && stations.size()>6) {
                    currentStationName = stations.get(6).stName;
                }
                tvCurrentStation.setText(currentStationName);
                presenter.loadStationRunTimes(currentStationName);
                presenter.loadTrainRunTime(currentStationName);
                updateStationLabels(true);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Cached before use so a later direction toggle can recompute the times from it.
     */
    @Override
    public void showStationBase(StationBaseRsp stationBaseRsp) {
        this.stationBaseRsp = stationBaseRsp;
        updateTimeRange();
    }

    @Override
    public void showTrainDetail(TrainRunTimeDetail trainRunTimeDetailRsp) {
        trainRunTimeDetail = trainRunTimeDetailRsp;
        updateTrainGroups();
    }

    @Override
    public void showRunTimes(List<StationRunTimeModelList> stationRunTimeModelList) {
        // Passes the direction along so the arrival view reads the run times for the side
        // currently shown.
        arrivalView.setValue(stationRunTimeModelList, lineNo, direction);
        tvCurrentStation.setText(currentStationName);
    }

    /**
     * A position that arrives before train run times are loaded is dropped. Only trainGroupId is
     * carried into the TrainDetail sent to the detail screen. A non-empty id ends the check:
     * loading is hidden, the scan is stopped, and the detail screen opens at most once per check
     * through detailShown.
     */
    @Override
    public void showPosition(PositionRsp positionRsp) {
        if (trainRunTimeDetail == null) {
            return;
        }
        TrainDetail trainDetail = new TrainDetail();
        trainDetail.trainGroupId = positionRsp.trainGroupId;

        if (trainDetail != null && !TextUtils.isEmpty(trainDetail.trainGroupId)) {

            hideLoading();
            bluetoothScanner.scanLeDevice(-1,false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("trainDetail", trainDetail);
            if (!detailShown) {
                Navigator.startTrainDetail(this, bundle);
            }
            detailShown = true;

        }

    }

    /**
     * A null or empty list hides the ticker. Each notice whose lineId equals lineNo overwrites the
     * ticker text, so the last match wins; with no match the ticker keeps its earlier state. The
     * text gets eight trailing spaces, which the trim in the dialog code removes again. Any
     * exception is swallowed.
     */
    @Override
    public void showNotices(ArrayList<Notice> data) {
          try { if (data == null || data.size() == 0) {
                tvNotice.setVisibility(View.GONE);
                return;
            }
            for (Notice notice : data) {
                if (lineNo.equals(notice.lineId)) {
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.setText(notice.remark+"        ");
                    tvNotice.setOnClickListener(ViewClickListener.create(this));
                    // The dialog is built only on the first match and keeps that text; later
                    // notices update the ticker but not this dialog.
                    if(runInfoDialog==null){
                        runInfoDialog= new RunInfoDialog(this,  tvNotice.getText().toString().trim());
                    }
                    if (!runInfoDialog.isShowing()){
                        runInfoDialog.show();
                    }


                    // Padding work for the tips is posted 50 ms later, once per matching notice.
                    new Handler().postDelayed(new TipsPaddingRunnable(this),50);

                }
            }}catch (Exception e){

          }

        }

    /**
     * Builds a fresh dialog on every call, unlike the cached runInfoDialog, so it always shows the
     * ticker's current text.
     */
    void showRunInfoDialog(View view) {
        new RunInfoDialog(this,  tvNotice.getText().toString().trim()).show();

    }



    //获取车辆班次车组信息
    private List<TrainDetail> trainDetails;


    /**
     * Cleared at the start of each check.
     */
    List<DeviceDesc> scannedDevices = new ArrayList<>();

    // 过滤设备的字段
    String deviceFilter = "";

    /**
     * Set once showPosition opens a detail screen; reset by each new check so one check opens at
     * most one detail screen.
     */
    boolean detailShown = false;

    /**
     * Needs both the cached run times and the station list. Markers are set on stations and their
     * branch stations: 1 when a train's begin and end station ids are equal, 2 at the begin
     * station otherwise. Then collectArrivingTrains picks the trains to show. Any exception is
     * swallowed, leaving the markers partly updated.
     */
    public void updateTrainGroups() {
        try { if (trainRunTimeDetail == null || stations == null) {
            return;
        }

        // The field is reset here, but the local declared just below shadows it; the loops in this
        // method use the local direction list, while collectArrivingTrains fills the field.
        trainDetails = new ArrayList<>();

        List<TrainDetail> trainDetails = null;
        if (direction == 1) {
            trainDetails = trainRunTimeDetail.downTrainData;
        } else {
            trainDetails = trainRunTimeDetail.upTrainData;
        }
        //刷新之前先处理数据
        for (Station station : stations) {
            station.showArrivePosition = 0;
            if (station.downStation != null) {
                station.downStation.showArrivePosition = 0;
            }
        }

        for (int i = 0; i < trainDetails.size(); i++) {
            TrainDetail trainDetail = trainDetails.get(i);
            // Equal begin and end station ids mean the train is standing at that station, giving
            // marker 1.
            if (trainDetail.beginStationId.equals(trainDetail.endStationId)) {
                //到达站车辆处理 车辆已经到达站
                for (Station station : stations) {
                    if (station.stNo.equals(trainDetail.beginStationId)) {
                        station.showArrivePosition = 1;
                        //合并
                        if (station.trainDetail != null && station.trainDetail.detailModel != null) {
                            // The detailModel from the train previously stored at this station is
                            // carried over to the new one, so detail data survives a refresh;
                            // collectArrivingTrains later clears it for trains no longer shown.
                            trainDetail.detailModel = station.trainDetail.detailModel;
                        }
                        station.trainDetail = trainDetail;
                    }
                    //支线 到达站车辆处理 车辆已经到达站
                    if (station.downStation!=null && station.downStation.stNo.equals(trainDetail.beginStationId)){
                        station.downStation.showArrivePosition=1;
                        station.downStation.trainDetail=trainDetail;
                    }
                }
            } else {
                //首站正常车到达状况
                for (Station station : stations) {
                    if (station.stNo.equals(trainDetail.beginStationId)) {
                        station.showArrivePosition = 2;

                        // At these branch junctions, and only for the listed line and direction,
                        // the train's end station decides upOrDown: the first named terminus gives
                        // 1, the second gives 2, any other leaves it unchanged.
                        if(StringUtils.equals("10",lineNo)&& StringUtils.equals("龙溪路",station.stName) && direction==1){
                            if(StringUtils.equals(trainDetail.endStationName,"龙柏新村")){
                                station.upOrDown=1;
                            }else if(StringUtils.equals(trainDetail.endStationName,"上海动物园")){
                                station.upOrDown=2;
                            }
                        }

                        if(StringUtils.equals("11",lineNo)&& StringUtils.equals("嘉定新城",station.stName) && direction==1){
                            if(StringUtils.equals(trainDetail.endStationName,"白银路")){
                                station.upOrDown=1;
                            }else if(StringUtils.equals(trainDetail.endStationName,"上海赛车场")){
                                station.upOrDown=2;
                            }
                        }
//5号线东川路
                        if(StringUtils.equals("05",lineNo)&& StringUtils.equals("东川路",station.stName) && direction==2){
                            if(StringUtils.equals(trainDetail.endStationName,"金平路")){
                                station.upOrDown=1;
                            }else if(StringUtils.equals(trainDetail.endStationName,"江川路")){
                                station.upOrDown=2;
                            }
                        }
                        //合并
                        if (station.trainDetail != null && station.trainDetail.detailModel != null) {
                            trainDetail.detailModel = station.trainDetail.detailModel;
                        }
                        station.trainDetail = trainDetail;
                    }
                    //支线到达站车辆位置
                    if (station.downStation!=null && station.downStation.stNo.equals(trainDetail.beginStationId)){
                        // Branch stations get the marker and train but no detailModel carry-over.
                        station.downStation.showArrivePosition=2;
                        station.downStation.trainDetail=trainDetail;
                    }

                }
            }
        }

        //统筹 处理

        collectArrivingTrains();
        // The adapter's direction is updated before the arrival view is refreshed with the
        // collected trains.
        adapter.setDirection(direction);
        arrivalView.setValue(this.trainDetails, adapter);}catch (Exception e){

        }

    }

    /**
     * Walks stations from the last index down to 0. Nothing is taken until the current station is
     * reached; there only a train with marker 1 is added, then each lower index with any marker,
     * stopping once the list holds three or more. Example: current at 10 and trains at 12, 9, 7
     * and 3 gives 9, 7, 3. The joined trainGroupIds then decide which detailModels are kept.
     * Exceptions are swallowed.
     */
    public void collectArrivingTrains() {
        try{
            String trainGroupIds="";
            if (lineNo.equals("04")) {
            int i = stations.size() - 1;
            boolean start = false;
            for (; i > -1; i--) {
                // This test runs before the current-station test in the same pass, so the current
                // station itself is only added through the marker-1 check below.
                if (start) {
                    //这里控制 车组到达数量最大值 在开始班次获取之前可可以暂定为3个班次
                    if (trainDetails.size() >= 3) {
                        break;
                    }
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition != 0) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }

                }
                if (StringUtils.equals(stations.get(i).stName, currentStationName)) {
                    start = true;
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition == 1) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                }
            }
            // Line "04" then scans branch stations from index 0 upward, adding marked ones until
            // three or more trains are held.
            for (i=0;i<stations.size();i++){
                if(trainDetails.size()>=3){
                    break;
                }
                if(stations.get(i).downStation!=null && stations.get(i).downStation.trainDetail !=null && stations.get(i).downStation .showArrivePosition !=0){
                    trainDetails.add(stations.get(i).downStation.trainDetail );
                    trainGroupIds=trainGroupIds+stations.get(i).downStation.trainDetail.trainGroupId+",";
                }
            }
        } else if (lineNo.equals("05")) {
            int i = stations.size() - 1;
            boolean start = false;
            //支线
            boolean downC = false;
            // isLcdy is set when the current station is in the 金平路 group and makes main-line
            // trains at the 江川路 group stations be skipped; downC is set for the 江川路 group and
            // skips branch trains at the 金平路 group.
            boolean isLcdy = false;
            for (; i > -1; i--) {
                if (start) {
                    //这里控制 车组到达数量最大值 在开始班次获取之前可可以暂定为3个班次
                    if (trainDetails.size() >= 3) {
                        break;
                    }
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition != 0) {
                        String stationName=stations.get(i).stName;
                        if(isLcdy){
                            if (StringUtils.equals("江川路", stationName)||
                                    StringUtils.equals("西渡", stationName) || StringUtils.equals("萧塘", stationName) ||
                                    StringUtils.equals("奉浦大道", stationName) || StringUtils.equals("环城东路", stationName) ||
                                    StringUtils.equals("望园路", stationName) || StringUtils.equals("金海湖", stationName)){
                                // continue also skips this index's branch check, so no branch
                                // train is taken at a station whose main-line train was filtered
                                // out.
                                continue;
                            }
                            if(StringUtils.equals("奉贤新城",stationName)){
                                continue;
                            }

                        }

                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                    // Lines "05", "10" and "11" can add a main and a branch train at one index, so
                    // the list can go past three before the check at the top of the next pass.
                    if (stations.get(i).downStation != null && stations.get(i).downStation.trainDetail != null && stations.get(i).downStation.showArrivePosition != 0) {
                        String stName = stations.get(i).downStation.stName;
                        if (downC) {
                            if (StringUtils.equals(stName, "金平路") || StringUtils.equals(stName, "华宁路") || StringUtils.equals(stName, "文井路")) {
                                continue;
                            }
                            if(StringUtils.equals(stName,"闵行开发区")){
                                continue;
                            }
                        }
                        trainDetails.add(stations.get(i).downStation.trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).downStation.trainDetail.trainGroupId+",";
                    }

                }
                if (StringUtils.equals(stations.get(i).stName, currentStationName)) {
                    String sts = "江川路";
                    if (StringUtils.equals(sts, currentStationName)||StringUtils.equals("西渡", currentStationName) || StringUtils.equals("萧塘", currentStationName) ||
                            StringUtils.equals("奉浦大道", currentStationName) || StringUtils.equals("环城东路", currentStationName) ||StringUtils.equals("望园路", currentStationName) ||
                            StringUtils.equals("金海湖", currentStationName) || StringUtils.equals("奉贤新城", currentStationName)
                    ) {
                        downC = true;
                    }
                    if (StringUtils.equals(currentStationName, "金平路") || StringUtils.equals(currentStationName, "华宁路") || StringUtils.equals(currentStationName, "文井路")||StringUtils.equals(currentStationName, "闵行开发区")) {
                        isLcdy=true;
                    }

                    start = true;
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition == 1) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                }
            }
        } else if (lineNo.equals("10")) {
            int i = stations.size() - 1;
            boolean start = false;
            // Set when the current station is 上海动物园 or one of the 虹桥 stations listed below; branch
            // trains at 龙柏新村, 紫藤路 and 航中路 are then skipped.
            boolean isLongxiRoad = false;
            for (; i > -1; i--) {
                if (start) {
                    //这里控制 车组到达数量最大值 在开始班次获取之前可可以暂定为3个班次
                    if (trainDetails.size() >= 3) {
                        break;
                    }
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition != 0) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                    if (stations.get(i).downStation != null && stations.get(i).downStation.trainDetail != null && stations.get(i).downStation.showArrivePosition != 0) {
                        //如果外链接不允许相同=
                        if (stations.get(i) == stations.get(i).downStation) {
                            continue;
                        }
                        String stName = stations.get(i).downStation.stName;
                        if (isLongxiRoad) {
                            if (StringUtils.equals(stName, "龙柏新村") || StringUtils.equals(stName, "紫藤路")) {
                                continue;
                            }
                            if(StringUtils.equals(stName,"航中路")){
                                continue;
                            }
                        }
                        trainDetails.add(stations.get(i).downStation.trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).downStation.trainDetail.trainGroupId+",";
                    }

                }
                if (StringUtils.equals(stations.get(i).stName, currentStationName)) {
                    if (StringUtils.equals("上海动物园", currentStationName) ||
                            StringUtils.equals("虹桥1号航站楼", currentStationName)||
                                    StringUtils.equals("虹桥2号航站楼",currentStationName)||
                            StringUtils.equals("虹桥火车站", currentStationName)) {
                        isLongxiRoad = true;
                    }
                    start = true;
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition == 1) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                }
            }
        } else if (lineNo.equals("11")) {
            int i = stations.size() - 1;
            boolean start = false;
            // Set when the current station is in the 上海赛车场 to 花桥 group; branch trains at 白银路, 嘉定西
            // and 嘉定北 are then skipped.
            boolean downC = false;
            for (; i > -1; i--) {
                if (start) {
                    //这里控制 车组到达数量最大值 在开始班次获取之前可可以暂定为3个班次
                    if (trainDetails.size() >= 3) {
                        break;
                    }
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition != 0) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                    if (stations.get(i).downStation != null && stations.get(i).downStation.trainDetail != null && stations.get(i).downStation.showArrivePosition != 0) {
                        //如果外链接不允许相同=
                        if (stations.get(i) == stations.get(i).downStation) {
                            continue;
                        }

                        if (downC) {
                            String stName = stations.get(i).downStation.stName;
                            if (StringUtils.equals(stName, "白银路") || StringUtils.equals(stName, "嘉定西")) {
                                continue;
                            }
                            if (StringUtils.equals(stName, "嘉定北")) {
                                continue;
                            }
                        }
                        trainDetails.add(stations.get(i).downStation.trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).downStation.trainDetail.trainGroupId+",";
                    }

                }
                if (StringUtils.equals(stations.get(i).stName, currentStationName)) {
                    if (StringUtils.equals("上海赛车场", currentStationName) ||
                            StringUtils.equals("昌吉东路", currentStationName) || StringUtils.equals("上海汽车城", currentStationName) ||
                            StringUtils.equals("安亭", currentStationName) || StringUtils.equals("兆丰路", currentStationName) ||
                            StringUtils.equals("光明路", currentStationName) || StringUtils.equals("花桥", currentStationName)
                    ) {
                        downC = true;
                    }

                    start = true;
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition == 1) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                }
            }
        } else {
            // Other lines use the plain walk on main-line stations only.
            int i = stations.size() - 1;
            boolean start = false;
            for (; i > -1; i--) {
                if (start) {
                    //这里控制 车组到达数量最大值 在开始班次获取之前可可以暂定为3个班次
                    if (trainDetails.size() >= 3) {
                        break;
                    }
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition != 0) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                }
                if (StringUtils.equals(stations.get(i).stName, currentStationName)) {
                    start = true;
                    if (stations.get(i).trainDetail != null && stations.get(i).showArrivePosition == 1) {
                        trainDetails.add(stations.get(i).trainDetail);
                        trainGroupIds=trainGroupIds+stations.get(i).trainDetail.trainGroupId+",";
                    }
                }
            }
            }
            // trainGroupIds is the comma-joined list of every collected train, e.g. "A1,B2,".
            Log.e("doBrightLight",trainGroupIds);
            for(Station station:stations){
                // Detail data is cleared on trains that were not collected. Membership is tested
                // with String.contains on the joined text, so any substring of it counts as a
                // match.
                if(station.trainDetail!=null && station.trainDetail.detailModel != null && !trainGroupIds.contains(station.trainDetail.detailModel.trainGroupId)){
                    station.trainDetail.detailModel=null;
                }
                if(station.downStation!=null &&station.downStation.trainDetail!=null && station.downStation.trainDetail.detailModel!=null && !trainGroupIds.contains(station.downStation.trainDetail.detailModel.trainGroupId)){
                    station.downStation.trainDetail.detailModel=null;
                }

            }
        }catch (Exception e){

          }

    }

    @Override
    public void showToast2(String message) {
        showMsg(message);
    }

    /**
     * Finds the entry for lineNo, then the direction entry whose upDown matches the current
     * direction, and shows its formatted first and last times. With no match the time views keep
     * whatever they showed before; with several matches the last one wins. Exceptions are
     * swallowed.
     */
    public void updateTimeRange() {
        try {
            if (stationBaseRsp != null) {
                List<Line> lineList = stationBaseRsp.lineList;
                if (lineList != null) {
                    for (Line line : lineList) {
                        if (line.lineNo.equals(lineNo)) {
                            ArrayList<Direction> directionList = line.directionList;
                            if (directionList != null) {
                                for (Direction lineDirection : directionList) {
                                    //方向为1时显示下行首末班时间，否则显示上行
                                    String upDown = direction == 1 ? "下行" : "上行";
                                    if (lineDirection.upDown.equals(upDown)) {
                                        tvFisrtTime.setVisibility(View.VISIBLE);
                                        tvFisrtTime.setText(DateUtil.formatTime(lineDirection.startTime));
                                        tvEndTime.setVisibility(View.VISIBLE);
                                        tvEndTime.setText(DateUtil.formatTime(lineDirection.endTime));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sets the terminus labels, marks the current station in the list and optionally scrolls to
     * it. With no stations or no current name, labels and marks are skipped, but the adapter
     * direction and the scroll still run using the previous locatedPosition.
     */
    public void updateStationLabels(boolean needScroll) {
        try{if (stations == null || stations.size() <= 0 || TextUtils.isEmpty(currentStationName)) {
        } else {
            // The loop line has no termini: it shows 外圈 for direction 1 and 内圈 otherwise, and
            // hides the end label and the direction arrow.
            if (lineNo.equals("04")) {
                if (direction == 1) {
                    tvStartName.setText("外圈");
                } else {
                    tvStartName.setText("内圈");
                }
                tvEndName.setVisibility(View.GONE);
                ivArrow.setVisibility(View.GONE);
            } else if (lineNo.equals("11")) {
                tvStartName.setText(stations.get(0).stName);
                tvEndName.setText(stations.get(stations.size() - 1).stName);
                // A terminus label containing 花桥 is replaced with the combined branch label; line
                // "10" below does the same for 航中路.
                if (tvStartName.getText().toString().trim().contains("花桥")) {
                    tvStartName.setText("嘉定北/花桥");
                }
                if (tvEndName.getText().toString().trim().contains("花桥")) {
                    tvEndName.setText("嘉定北/花桥");
                }
            } else if (lineNo.equals("10")) {
                tvStartName.setText(stations.get(0).stName);
                tvEndName.setText(stations.get(stations.size() - 1).stName);
                if (tvStartName.getText().toString().trim().contains("航中路")) {
                    tvStartName.setText("虹桥火车站/航中路");
                }
                if (tvEndName.getText().toString().trim().contains("航中路")) {
                    tvEndName.setText("虹桥火车站/航中路");
                }
            } else {
                tvStartName.setText(stations.get(0).stName);
                tvEndName.setText(stations.get(stations.size() - 1).stName);
            }

            // All marks on stations and branch stations are cleared and locatedPosition is set to
            // -1 before the search, so a name with no match leaves nothing marked.
            for (int i = 0; i < stations.size(); i++) {
                stations.get(i).isLocation = false;
                if(stations.get(i).downStation!=null){
                    stations.get(i).downStation.isLocation = false;
                }
                locatedPosition = -1;
            }
            for (int i = 0; i < stations.size(); i++) {
                Station station = stations.get(i);
                if (!TextUtils.isEmpty(station.stName) &&
                        StringUtils.equals(currentStationName, station.stName)) {
                    station.isLocation = true;
                    locatedPosition = i;
                }
                // A match on a branch station marks that branch station but records the main-list
                // index i, since only main entries have positions. A later match overrides an
                // earlier one.
                if (station.downStation != null && !TextUtils.isEmpty(station.stName) &&
                        StringUtils.equals(currentStationName, station.downStation.stName)) {
                    station.downStation.isLocation = true;
                    locatedPosition = i;
                }
            }
        }

        adapter.setDirection(direction);
        if (needScroll) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyLine.getLayoutManager();
            // Places the located station third from the start, e.g. locatedPosition 7 puts item 5
            // at the left edge.
            layoutManager.scrollToPositionWithOffset(locatedPosition - 2, 0);
        }}catch (Exception e){

        }

    }

    /**
     * Counts Bluetooth as enabled only in STATE_ON; a missing manager or adapter, or an adapter
     * turning on or off, returns false.
     */
    private boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            LogUtil.e("BluetoothManager is null");
            return false;
        }

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            LogUtil.e("BluetoothAdapter is null");
            return false;
        }

        return bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1313:
                switch (resultCode) {
                    // The user agreed to enable Bluetooth, so the check starts with the same reset
                    // as the check button.
                    case Activity.RESULT_OK: {
                        deviceFilter = "";
                        scannedDevices.clear();
                        detailShown = false;
                        requestLocationPermission();
                        startScanTimer();
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        //Didn't turn on bluetooth.
                        break;
                    }
                }
                break;
        }
    }


    /**
     * Final and set during construction, so it exists before initData hands it to the scanner.
     */
    private final BluetoothAdapter.LeScanCallback scanCallback = new BeaconScanCallback(this
    );


    /**
     * Both countdown utilities are cancelled and the scan is stopped so no timer or scan callback
     * reaches this screen after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimeCountUtil.cancel();
        TimeIntervalUtil.cancel();
        bluetoothScanner.scanLeDevice(-1,false);
        clearResourceOnDestroy();
    }
}
