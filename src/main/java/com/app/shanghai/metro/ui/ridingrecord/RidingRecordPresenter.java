/*
 * Loads riding records for the record views from three sources. The first is a remote travel flow
 * list, which is saved locally and then read back. The second is a remote bus record page, and the
 * third is the across records obtained through a QR-code SDK. The callback classes in this package
 * read the view, the travelRecords cache and the hasLoadedTravelFlow flag directly, and they
 * decide when the cache is cleared and shown again. In debug builds, a three-second timer falls
 * back to the local records if no travel flow answer has arrived.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.data.RecordFactory;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.ReleaseUtil;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.pelvovo.qrcodesdk.QRCode;
import com.pelvovo.qrcodesdk.data.UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RidingRecordPresenter extends RidingRecordContract.RecordPresenter
{
    private MetroDataService dataService;

    /**
     * The record observers append to this list. The presenter's own methods never clear it; the
     * travel flow and timer callbacks clear it before each paged reload.
     */
    List<PinnedHeaderEntity<TravelRecordModel>> travelRecords;//缓存乘车记录
    /**
     * Reset to false at the start of each loadRecords. TravelFlowRequestCallback sets it to true
     * on any business success, and the debug timer reads it to avoid a second load.
     */
    boolean hasLoadedTravelFlow;

    public RidingRecordPresenter(MetroDataService dataService)
    {
        this.dataService = dataService;
        travelRecords = new ArrayList<>();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadRecords(int i, Context context, boolean flag)
    {
        // Reset before the request is sent, so the timer can tell whether this particular request
        // has answered.
        hasLoadedTravelFlow = false;
        // The view's context goes to the RPC subscriber. The passed context is kept for the local
        // record reads and writes that follow.
        addDisposable(dataService.fetchTravelFlowList(i, new TravelFlowRequestCallback(this, view.context(), context)));
        // 调试包中若3秒内未收到行程数据，则直接读取本地记录
        if (ReleaseUtil.isApkInDebug(view.context()))
            TimeCountUtil.timeCount(3, new TimeCountCompleteListener(this, context));
    }

    final void loadTravelRecordPage(Context context, final int totalPage)
    {
        // 订阅这个调用
        RecordFactory.queryTravelRecords(context).subscribe(new PagedTravelRecordObserver(this, totalPage));
    }

    public void loadBusRecordPage(int nextPage)
    {
        dataService.fetchBusTravelRecords(nextPage, new BusTravelRecordRequestCallback(this, view));
    }

    public void loadTravelFlowList(Context context, int nextPage)
    {
        // Nothing here clears travelRecords, so TravelRecordObserver appends to whatever the cache
        // already holds.
        RecordFactory.queryTravelFlowRecords(context).subscribe(new TravelRecordObserver(this));
    }

    // 查询用户过站记录
    public void showAcrossQRCode(Context context, int t)
    {
        // Needs getUserInfo to return a user, because userId is read from it without a check.
        String userid = AppUserInfoUitl.getInstance().getUserInfo().userId;
        UserInfo userInfo = new UserInfo(userid, "15");
        QRCode qrCode = new QRCode(userInfo, context);//根据用户信息初始化二维码
        // The source is subscribed on the io scheduler and results are delivered on the main
        // thread. This lets AcrossInfoObserver update the view directly.
        Observable.create(new AcrossInfoSubscriber(this, qrCode, t)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AcrossInfoObserver(this, qrCode));
    }
}
