/*
 * Same flow as the entry-side screen, but for the out-station field. initView builds the ticket
 * client with an OutXiaMenStatusListener, which writes the SDK's code status into currentStatus
 * and turns station data into lines through LineMapper and StationLineObserver. A choice from the
 * dialog comes back through onStationChosen. The replace button checks currentStatus and
 * selectedSite, then calls the client with this activity as result listener. Success writes a
 * travel record when storage permission is held and closes the screen.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.bomXiaMen.model.LineItem;
import com.app.shanghai.metro.ui.bomXiaMen.widget.SelectXiaMenDialog;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.quavevo.xmbrtlib.BRTReplacementTicket;
import com.quavevo.xmbrtlib.bean.SiteInfoBean;
import com.quavevo.xmbrtlib.bean.TransactionBean;
import com.quavevo.xmbrtlib.listener.OnReplacementTicketListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class BomOutXiaMenActivity extends BaseActivity implements SelectXiaMenDialog.OnStationChoiceListener, OnReplacementTicketListener {

    @BindView(R.id.tv_outStation)
    TextView tvOutStation;
    /**
     * onClick shows this only when it is non-null; nothing in this class assigns it.
     */
    SelectXiaMenDialog stationDialog;
    /**
     * Created empty in initView; nothing in this class adds to it.
     */
    List<LineItem> lineList;
    /**
     * Set only by onStationChosen; a null value makes the replace button show a prompt instead of
     * calling the client.
     */
    private SiteInfoBean selectedSite;
    private BRTReplacementTicket ticket;
    /**
     * Written by OutXiaMenStatusListener with 1 or 2, default 0; here only 2 blocks a replacement,
     * the reverse of the entry-side screen.
     */
    int currentStatus;

    public BomOutXiaMenActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.bomout;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.ticketing));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        lineList = new ArrayList<>();
        // onClick calls replacementTicket on this client without a null check, so initView must
        // have run before the replace button is tapped.
        ticket = BRTReplacementTicket.with()
                .setOnCurrentCodeStatusListener(new OutXiaMenStatusListener(this))
                .build();
    }

    @Override
    public void initData() {
    }

    /**
     * Called by the dialog; keeps the site and shows its name in the out-station field.
     */
    @Override
    public void onStationChosen(SiteInfoBean site) {
        selectedSite = site;
        tvOutStation.setText(selectedSite.getSiteName());
    }

    @OnClick({R.id.tv_outStation, R.id.bv_replace_ticket})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_outStation:
                if (null != stationDialog) {
                    stationDialog.show();
                }
                break;
            case R.id.bv_replace_ticket:
                // Status 2 ends with a message; 0 or 1 continue, so status 1 with a chosen site
                // reaches replacementTicket.
                if (currentStatus == 2) {
                    showMsg("当前二维码正常请正常出站");
                } else {
                    if (null == selectedSite) {
                        showMsg("请选择站点");
                    } else {
                        ticket.replacementTicket(selectedSite, this);
                    }
                }
                break;
        }
    }

    /**
     * Builds the travel record from the client's result. The first string plus suffix plus card
     * number becomes the station name, e.g. "S" and "C" give "S(手机自助补票) C". i2 becomes the serial
     * number text.
     */
    @Override
    public void onReplacementSuccess(String qrcode, String mac, String cardNo, int tag, int i2, TransactionBean transaction) {
        TravelRecordModel mRecord = new TravelRecordModel();
        mRecord.setMobile(AppUserInfoUitl.getInstance().getMobile());
        mRecord.setSerialNo("" + i2);
        // Which side of the record is filled depends on tag, not on this screen: 1 sets entry
        // fields and mark 01000000, 2 sets exit fields and mark 10000000, and other tags set
        // neither.
        if (tag == 1) {
            mRecord.setInStationName(qrcode + "(手机自助补票) " + cardNo);
            mRecord.setInStationNameTemp(qrcode);
            mRecord.setInNumber(cardNo);
            mRecord.setInTime(com.app.shanghai.library.util.DateUtil.format("yyyy-MM-dd HH:mm:ss"));
            mRecord.setMark("01000000");
        } else if (tag == 2) {
            mRecord.setOutStationName(qrcode + "(手机自助补票) " + cardNo);
            mRecord.setOutStationNameTemp(qrcode);
            mRecord.setOutNumber(cardNo);
            mRecord.setOutTime(com.app.shanghai.library.util.DateUtil.format("yyyy-MM-dd HH:mm:ss"));
            mRecord.setMark("10000000");
        }
        // The permission is only checked, never requested. When it is missing, no record is saved
        // or shown, but the success message and finish still happen.
        RxPermissions mRxPermissions = new RxPermissions(this);
        if (mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AppDataStore.saveTravelRecord(this, mRecord);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            Navigator.openRecord(this, bundle);
        }
        showMsg("补票成功");
        finish();
    }

    /**
     * Failure keeps the activity open and shows the client's message unchanged.
     */
    @Override
    public void onReplacementFailed(int code, String message) {
        showMsg(message);
    }
}
