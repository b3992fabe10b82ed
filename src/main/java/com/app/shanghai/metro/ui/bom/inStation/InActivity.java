/*
 * Screen where the user picks an entry station and an entry time, then sends them with the stored
 * QR data to the cloud service. initView wires the three fields to small listener classes, and
 * initData asks InPresenter for the lines. When the lines arrive, showLines builds the station
 * picker, and a search typed in that picker comes back through showStations. The chosen station's
 * code is kept in tvInStation's tag and the chosen time in inTime, and SubmitClickListener reads
 * both to send the request. onCloudBomInfoResult then stores the returned QR data, reports the
 * outcome and closes the screen on success.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CloudBomInfoRes;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bluetooth.BluetoothHelper;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.ui.bom.widget.SelectDialog;
import com.app.shanghai.metro.ui.ticket.TicketFragment;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.utils.TimeCountBomUtil;
import com.app.shanghai.metro.widget.DatePickDialog;
import com.app.shanghai.metro.widget.MessageDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 云BOM补票 -- 进站
 */

public class InActivity extends BaseActivity implements InContract.InView {


    @BindView(R.id.tv_in_station)
    TextView tvInStation;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Inject
    InPresenter inPresenter;

    /**
     * Entry time as yyyyMMddHHmmss; it stays null until a date is picked, and while it is null the
     * submit uses the current time.
     */
    String inTime;

    /**
     * Null until showLines runs, so tapping the station field does nothing before the lines have
     * loaded.
     */
    SelectDialog selectDialog;
    Dialog datePickDialog;

    public InActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_in;
    }

    @Override
    public BasePresenter setPresenter() {
        return initPresenter();
    }

    /**
     * Attaches this view before handing the presenter to the base class. inPresenter is only set
     * by injection in initInjector, so injection has to happen first.
     */
    public InContract.InBasePresenter initPresenter() {
        inPresenter.attachView(this);
        return inPresenter;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.cloud_bom_supplement_certificate));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("cloudBomInStation");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("cloudBomInStation");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {
        datePickDialog = new DatePickDialog(this, "", ActivityDateChoiceListener.create(this));

        tvInStation.setOnClickListener(SelectDialogClickListener.create(this));

        tvInTime.setOnClickListener(DatePickClickListener.create(this));

        tvCommit.setOnClickListener(new SubmitClickListener(this));

    }

    /**
     * Keeps two forms of the same picked time: a compact one for the request and a readable label
     * for the field. An empty string leaves both unchanged.
     */
    void setInTime(String dateTime) {

        if (!TextUtils.isEmpty(dateTime)) {
            inTime = DateUtil.convertDateFormat(dateTime, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss");
            tvInTime.setText(DateUtil.convertDateFormat(dateTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm 进站"));
        }

    }

    void showSelectDialog(View v) {
        if (selectDialog != null) {
            selectDialog.show();
        }
    }

    void showDatePicker(View view) {
        datePickDialog.show();
    }

    @Override
    public void initData() {
        inPresenter.loadLines();
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    @Override
    public void showLines(List<? extends MLine> lines) {
        selectDialog = new InSelectDialog(this, this, lines, StationSelectListener.create(this));
    }

    /**
     * A chosen station shows its name and stores its stNo as the tag that later becomes the
     * request's stationCode; this assumes the wrapped Station is set. A null choice reloads the
     * lines instead, which rebuilds the picker.
     */
    void onStationSelected(MStation station) {
        if (station != null) {
            tvInStation.setText(station.toString());
            tvInStation.setTag(station.getStation().stNo);
        } else {
            inPresenter.loadLines();
        }
    }

    @Override
    public void showStations(String lineCode, ArrayList<Station> stations) {
        // Reached only after InSelectDialog has started a search, so selectDialog is already built
        // here.
        selectDialog.loadLineStations(lineCode, stations);
    }

    @Override
    public void showMessage(String message) {
        new MessageDialog(this, getString(R.string.prompt), message, false, null).show();
    }

    @Override
    public void onCloudBomInfoResult(CloudBomInfoRes res) {
        // The phone number is required because its MD5 hash names the saved files. Without it
        // nothing is stored or shown, and the failure is only logged.
        String mobile = AppUserInfoUitl.getInstance().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            LogUtil.e("InActivity", "手机号异常，为空，云BOM补票要出站失败");
        } else {
            String mobileHash = MD5Util.encrypt(mobile);
            try {
                // Treats null, empty and the literal text "null" alike as no data, which leads to
                // the failure branch.
                if (res.qrcodeData != null && !res.qrcodeData.equals("") && !res.qrcodeData.equals("null")) {
                    LogUtil.e("InActivity", "要出站补票数据长度:" + res.qrcodeData.length());
                    //解析二维码数据到本地
                    byte[] qrCodeData = MetroQrUtils.hexStringToByte(res.qrcodeData);
                    // Stores the decoded QR bytes. An exception thrown anywhere from the hex
                    // decoding up to finish is caught below and reported as a failure.
                    MetroQrCodeOperator.writeCloudBomData(qrCodeData, 1);
                    RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance

                    // Only the travel-record save and opening the ride detail with type 1 depend
                    // on this permission check. The permission is not requested here, and the two
                    // file saves below run either way.
                    if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AppDataStore.saveRecord(InActivity.this, MetroQrCodeOperator.getLatestTravelRecord());


                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        Navigator.openRideDetail(this, bundle);
                    }
                    //保存二维码
                    SDCardHelper.saveFileToSDCardCustomDir(BluetoothHelper.buildQrString(mobile, MetroQrCodeOperator.getQrCodeHex()).getBytes(), TicketFragment.dataDirName, mobileHash + AppUserInfoUitl.getInstance().getUserInfo().metropayType + TicketFragment.qrFileName);
                    // Writes "in" as the status to a second file, named from the same phone hash.
                    SDCardHelper.saveFileToSDCardCustomDir("in".getBytes(), TicketFragment.dataDirName, mobileHash + TicketFragment.statusFileName);


                    showMsg(getString(R.string.out_station_successed));

                    TimeCountBomUtil.outTime();

                    BuriedPointUtil.getInstance().CloudBomeOutStation(BuriedPointUtil.SUCCESS, "");

                    // The screen closes only on this success path; on failure it stays open for
                    // another try.
                    finish();

                } else {
                    showMsg(getString(R.string.cloud_bom_failed));
                    LogUtil.e("InActivity", "要出站补票失败,数据为空");
                    BuriedPointUtil.getInstance().CloudBomeOutStation(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error30019.getErrorCode());
                }
            } catch (Exception e) {
                showMsg(getString(R.string.cloud_bom_failed));
                LogUtil.e("InActivity", "要出站补票异常" + e.getMessage());
                BuriedPointUtil.getInstance().CloudBomeOutStation(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error30019.getErrorCode());
            }
        }
    }

}
