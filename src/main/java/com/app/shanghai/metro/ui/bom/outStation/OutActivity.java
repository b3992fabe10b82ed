/*
 * Screen for filing a cloud BOM exit: the user picks an exit station from a line and station
 * dialog and an out time, then submits. Dagger fills presenter, setPresenter attaches this view to
 * it, initData loads lines, showLines builds the station dialog and showStations fills it per
 * line. The reply arrives through the InContract.InView methods. When it carries QR data, the data
 * is written into MetroQrCodeOperator, saved to files on external storage, and the screen closes.
 */
package com.app.shanghai.metro.ui.bom.outStation;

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
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.CloudBomInfoRes;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bluetooth.BluetoothHelper;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.ui.bom.inStation.InContract;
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

public class OutActivity extends BaseActivity implements InContract.InView{

    /**
     * Assigned by OutActivity_MembersInjector; it must be set before attachPresenter runs, or
     * attachView throws a NullPointerException.
     */
    OutPresenter presenter;


    @BindView(R.id.tvInStation) TextView tvInStation;
    @BindView(R.id.tvInTime) TextView tvInTime;
    @BindView(R.id.tvOutStation) TextView tvOutStation;
    @BindView(R.id.tvOutTime) TextView tvOutTime;
    @BindView(R.id.tvCommit) TextView tvCommit;

    Dialog dateDialog;
    /**
     * Null until showLines runs; showStationDialog checks for this, so a tap before the lines
     * arrive does nothing.
     */
    SelectDialog stationDialog;
    /**
     * Out time in yyyyMMddHHmmss form, set by showOutTime. While it is null, CommitClickListener
     * sends the current time instead.
     */
    String formattedTime;

    public OutActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public BasePresenter setPresenter() {
        return attachPresenter();
    }

    @Override public int getContentLayout() {
        return R.layout.activity_cloud_bom_out;
    }

    @Override public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override public void setActionBar() {
        setActivityTitle(getString(R.string.cloud_bom));
    }

    /**
     * Returns the presenter it attached, which is how setPresenter hands it back to BaseActivity.
     */
    public InContract.InBasePresenter attachPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("cloudBomOutStation");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("cloudBomOutStation");
        MobclickAgent.onPause(this);
    }

    /**
     * The date dialog is built once here, but the station dialog waits for the line list in
     * showLines.
     */
    @Override public void initView() {
        dateDialog = new DatePickDialog(this, "", DateChoiceListener.create(this));
        tvOutStation.setOnClickListener(StationClickListener.create(this));
        tvOutTime.setOnClickListener(TimeClickListener.create(this));
        tvCommit.setOnClickListener(new CommitClickListener(this));
    }

    void showStationDialog(View view) {
        if (stationDialog != null) {
            stationDialog.show();
        }
    }

    void showDatePicker(View view) {
        dateDialog.show();
    }

    /**
     * An empty choice is ignored and the earlier time is kept. The picker's yyyy-MM-dd HH:mm:ss
     * string is stored as 14 compact digits for the request and shown to the minute in a localized
     * pattern.
     */
    void showOutTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            formattedTime = DateUtil.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss");
            tvOutTime.setText(DateUtil.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm 出站"));
        }
    }

    @Override public void initData() {
        presenter.loadLines();
    }

    @Override public void showToast2(String msg) {
        showToast(msg);
    }

    @Override public void showLines(List<? extends MLine> lines) {
        // Each call replaces the dialog. Its search text goes to presenter.searchStations, and the
        // picked station goes to showSelectedStation.
        stationDialog = new StationSelectDialog(this, this, lines, StationSelectListener.create(this));
    }

    /**
     * The text shows station.toString(), while the tag keeps stNo, which CommitClickListener sends
     * as stationCode.
     */
    void showSelectedStation(MStation station) {
        tvOutStation.setText(station.toString());
        tvOutStation.setTag(station.getStation().stNo);
    }

    /**
     * A non-empty mobile is required; without one the reply is only logged. The data is written
     * into MetroQrCodeOperator, QR content and an "out" status are saved to files, success is
     * recorded, the BOM timer starts and the screen closes. Empty data or any exception shows the
     * input-failure message and records a failure.
     */
    @Override
    public void onCloudBomInfoResult(CloudBomInfoRes res) {


        String mobile = AppUserInfoUitl.getInstance().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            LogUtil.e("OutActivity", "手机号异常，为空，云BOM补票要进站失败");
        } else {

            String mMd5Mobile = MD5Util.encrypt(mobile);

            try {
                // A literal "null" string is treated like missing data.
                if (res.qrcodeData != null && !res.qrcodeData.equals("") && !res.qrcodeData.equals("null")){
                    LogUtil.e("OutActivity", "要进站补票数据:" + res.qrcodeData);
                    MetroQrCodeOperator.writeCloudBomData(MetroQrUtils.hexStringToByte(res.qrcodeData), 2);
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // Storage permission is only checked, not requested. Without it, the travel
                    // record save and the navigation are skipped, but the file writes below still
                    // run.
                    if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AppDataStore.saveTravelRecord(this, MetroQrCodeOperator.getLatestTravelRecord());

                        Bundle bundle = new Bundle();

                        bundle.putInt("type",1);
                        Navigator.navigate(this, bundle);

                    }

                    byte[] data = BluetoothHelper.buildQrContent(mobile, MetroQrCodeOperator.getQrCodeHex()).getBytes();
                    // The file name joins the MD5 of the mobile, the user's metropayType and
                    // qrFileName, so each user and pay type gets its own file.
                    String name = mMd5Mobile + AppUserInfoUitl.getInstance().getUserInfo().metropayType+ TicketFragment.qrFileName;
                    SDCardHelper.saveFileToSDCardCustomDir(data,TicketFragment.dataDirName, name);
                    // A second file, named from the MD5 of the mobile plus statusFileName, records
                    // "out".
                    SDCardHelper.saveFileToSDCardCustomDir("out".getBytes(),TicketFragment.dataDirName, mMd5Mobile + TicketFragment.statusFileName);

                    showMsg(getString(R.string.cloud_bom_cloudfail_kslch));
                    BuriedPointUtil.getInstance().cloudBomInStation(BuriedPointUtil.SUCCESS, "");
                    TimeCountBomUtil.inTime();
                    finish();
                } else {
                    showMsg(getString(R.string.cloud_bom_cloudfail_input));
                    LogUtil.e("OutActivity", "要进站补票失败,数据为空");
                    BuriedPointUtil.getInstance().cloudBomInStation(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error30020.getErrorCode());
                }
            } catch (Exception e) {
                showMsg(getString(R.string.cloud_bom_cloudfail_input));
                LogUtil.e("OutActivity", "要进站补票异常" + e.getMessage());
                BuriedPointUtil.getInstance().cloudBomInStation(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error30020.getErrorCode());
            }

        }

    }

    @Override
    public void showStations(String lineCode, ArrayList<Station> stations) {
        // Hands one line's stations to the dialog built in showLines.
        stationDialog.loadLineStations(lineCode, stations);
    }

    @Override
    public void showMessage(String msg) {
        // Reached for errCode "0099" from CloudBomInfoCallback, so that message appears as a
        // dialog, not through showMsg.
        MessageDialog dialog = new MessageDialog(this, getString(R.string.cloud_bom_tip), msg, false, null);
        dialog.show();
    }
}
