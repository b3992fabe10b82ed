/*
 * Cloud BOM screen: shows entry (vIn) and exit (vOut) buttons, loads a web page into a WebView,
 * and updates itself from presenter results and timed event-bus payloads. Button state starts from
 * the static TimeCountBomUtil flags, and each button opens a confirmation dialog whose listener
 * either submits a request through BomPresenter or opens another screen. A successful response
 * arrives in showBomInfo, which writes the returned QR data, stores a travel record and files,
 * starts the entry countdown and closes the screen. The presenter field must be injected by
 * initInjector before setPresenter runs, because createPresenter dereferences it.
 */
package com.app.shanghai.metro.ui.bom;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.R2;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CloudBomInfoRes;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bluetooth.BluetoothHelper;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.ui.ticket.TicketFragment;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.utils.TimeCountBomUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BomActivity extends BaseActivity implements BomContract.View2 {

    @BindView(R2.id.vIn)
    TextView vIn;
    @BindView(R2.id.vOut)
    TextView vOut;
    @BindView(R2.id.web_bom)
    WebView webBom;
    /**
     * Filled by BomActivityMembersInjector. It is package-visible so the injector and
     * BomSubmitListener can reach it directly.
     */
    BomPresenter presenter;
    /**
     * Inflated with a null root in initView, so it takes no layout params from a parent. Only its
     * "know" button gets a listener.
     */
    private View tipView;
    /**
     * Loaded into webBom by initData.
     */
    private String bomUrl = "https://www.bompage.example/p/q/jac7ci9b/pages/home/indexxubcwe5ona.html";

    public BomActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return createPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.ac_bom;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.ac_cloud_bom));
    }

    public BomContract.Presenter createPresenter() {
        // Attaching before returning means view is non-null when BomPresenter and BomCallback use
        // it. If injection has not run yet, presenter is null and this throws.
        presenter.attachView(this);
        return presenter;
    }

    //友盟统计
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("cloudBomInstructions");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("cloudBomInstructions");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {
        // These flags are static, so they outlive this activity. Reopening the screen while a
        // countdown is pending keeps the button disabled.
        if (!TimeCountBomUtil.inComplete) {
            vIn.setEnabled(false);
        }

        // 初次进入禁用出站
        if (!TimeCountBomUtil.outComplete) {
            vOut.setEnabled(false);
            // White text marks the disabled exit button; onCloudBomSucess switches the colour back
            // when it is re-enabled.
            vOut.setTextColor(Color.WHITE);
        }

        vIn.setOnClickListener(new BomInClickListener(BomActivity.this));
        vOut.setOnClickListener(new BomOutClickListener(this));


        tipView = LayoutInflater.from(this).inflate(R.layout.dialog_cloud_bom_info, null);
        tipView.findViewById(R.id.know).setOnClickListener(BomViewClickListener.getInstance());
    }

    @Override
    public void initData() {
        // Shown each time data is initialised. Its select listener is null, so the button only
        // dismisses it.
        new MessageDialog(this, getString(R.string.dialog_title), "", false, null)
                .showDialog()
                .setSureValue(getString(R.string.know_btn))
                .setMsgValue(getString(R.string.cloud_bom_info))
                .setTipsValue("<font color='#FF0000'>" + getString(R.string.cloud_warning) + "</font>");
        // 加载云bom网页
        webBom.loadUrl(bomUrl);
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    /**
     * Runs on the main thread because it changes views. flags == 1 targets the entry button and
     * any other value targets the exit button. level == 1 enables the button with its plain label;
     * any other level disables it and appends the remaining seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloudBomSucess(Payloads.TimedFlags payload) {
        if (payload.flags == 1) {
            if (payload.level == 1) {
                // 能够入站
                vIn.setEnabled(true);
                vIn.setText(getString(R.string.cloud_point_in));
            } else {
                vIn.setEnabled(false);
                // For example, timestamp 30 gives the entry label followed by "(30s)".
                vIn.setText(getString(R.string.cloud_point_in) + "(" + payload.timestamp + "s)");
            }


        } else {
            if (payload.level == 1) {
                vOut.setEnabled(true);
                vOut.setText(getString(R.string.cloud_point_out));
                vOut.setTextColor(getResources().getColor(R.color.page_out_bom_text_color));
            } else {
                vOut.setEnabled(false);
                vOut.setText(getString(R.string.cloud_point_out) + "(" + payload.timestamp + "s)");
                vOut.setTextColor(getResources().getColor(R.color.bg_white));
            }

        }
    }

    @Override
    public void showBomInfo(CloudBomInfoRes data) {
        // The mobile number is used both inside the QR record and, hashed, in the file names. If
        // it is empty, only a log is written; BomCallback has already hidden the loading
        // indicator, so the user sees nothing.
        String mobile = AppUserInfoUitl.getInstance().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            LogUtil.e("BomActivity", "手机号异常，为空，云BOM补票进站失败");
        } else {
            String md5Mobile = MD5Util.encrypt(mobile);

            try {
                // Null, the empty string and the literal text "null" are all treated as missing QR
                // data.
                if (data.qrcodeData == null || data.qrcodeData.equals("") || data.qrcodeData.equals("null")) {
                    showMsg(getString(R.string.cloud_bom_error));
                    LogUtil.e("BomActivity", "进站补票失败,数据为空");
                    BuriedPointUtil.getInstance().CloudBomeOutStation(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error30019.getErrorCode()); // 云BOM进闸失败
                } else {
                    LogUtil.e("BomActivity", "BomActivity进站补票数据:" + data.qrcodeData);
                    //将码数据写入二维码
                    MetroQrCodeOperator.writeCloudBomData(MetroQrUtils.hexStringToByte(data.qrcodeData), 2);
                    //判断是否有SD卡写入权限
                    if (new RxPermissions(BomActivity.this).isGranted((Manifest.permission.WRITE_EXTERNAL_STORAGE))) {

                        //缓存二维码状态 云BOM二维码
                        AppDataStore.saveTravelRecord(this, MetroQrCodeOperator.getLatestTravelRecord());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        Navigator.openTicketPage(this, bundle);
                    }
                    //设置SD卡文件数据保存
                    SDCardHelper.saveFileToSDCardCustomDir(
                            BluetoothHelper.buildQrRecord(mobile,
                                    MetroQrCodeOperator.getQrCodeHex()).getBytes(),
                            TicketFragment.dataDirName,
                            md5Mobile + AppUserInfoUitl.getInstance().getUserInfo().metropayType + TicketFragment.qrFileName);
                    // Writes the status file with the content "out" under the same hashed-mobile
                    // prefix.
                    SDCardHelper.saveFileToSDCardCustomDir("out".getBytes(), TicketFragment.dataDirName, md5Mobile + TicketFragment.statusFileName);
                    BuriedPointUtil.getInstance().CloudBomeOutStation(BuriedPointUtil.SUCCESS, ""); // 云BOM进站成功
                    showMsg(getString(R.string.cloud_bom_in_success));

                    // 入站倒计时
                    TimeCountBomUtil.inTime();
                    finish();
                }
            } catch (Exception e) {
                showMsg(getString(R.string.cloud_bom_error));
                BuriedPointUtil.getInstance().CloudBomeOutStation(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error30019.getErrorCode()); // 云BOM进闸失败
                LogUtil.e("BomActivity", "BomActivity进站补票异常" + e.getMessage());
            }
        }
    }

    @Override
    public void showError(String err) {
        // BomCallback routes here when errCode is "0099"; other non-success codes use showMsg
        // instead.
        new MessageDialog(this, getString(R.string.dialog_title), err, false, null).show();
    }
}
