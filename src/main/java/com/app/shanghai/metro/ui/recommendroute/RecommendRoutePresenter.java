/*
 * Drives the recommended-route screen. It sends requests through MetroDataService and routes each
 * reply to a callback class, which keeps a reference back to this presenter and reads its view.
 * Notices, line notices, transit info and station run times each have their own callback.
 * fillRunTime is the one piece of rendering done here: a run-time callback calls it to write an
 * arrival estimate into a list row.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.DetailModelList;
import com.app.shanghai.metro.output.RouteGetlinenoticelistGetReq;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.Transit;

import java.util.List;

public class RecommendRoutePresenter extends RecommendRouteContract.RecommendRoutePresenter {
    MetroDataService service;

    RecommendRoutePresenter(MetroDataService service) {
        this.service = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void showTransit(int i, Transit transit) {
        // The request carries only the line string. The position i and the whole transit travel in
        // the callback, so the reply can be tagged for the right row.
        RouteGetlinenoticelistGetReq req = new RouteGetlinenoticelistGetReq(transit.lineStr);
        addDisposable(service.fetchLineNoticeList(req, new NoticeRequestCallback(this, view.context(), i,transit)));
    }

    public void loadStationInfo(String nextStationCode) {
        // Only whether nextStationCode is empty matters here. Empty or null shows a null TInfo
        // without any request. Otherwise fetchTInfo is called, and TInfoCallback shows whatever
        // comes back.
        if(TextUtils.isEmpty(nextStationCode)){
            view.showTransitInfo((TInfo) null);
        }else{
            addDisposable(service.fetchTInfo(new TInfoCallback(this, view.context())));
        }
    }

    @Override
    void refresh() {
        service.fetchNotices("","","",new NoticeListCallback(this, view));
    }

    void loadRunTime(LinearLayout itemView,Context context,String stationId,String endStationName,String lineNo) {
        service.fetchStationRunTime(stationId,new StationRunTimeCallback(this,view,itemView,context,endStationName,lineNo));
    }

    public void fillRunTime(LinearLayout itemView,Context context,StationRunTimeModelRsp o,String endStationName,String lineNo) {
        // Reads only the first StationRunTimeModelList; a null or empty list leaves the row
        // untouched.
        List<StationRunTimeModelList> stationRunTimeList = o.myStationRunTimeModelList;
        if(stationRunTimeList != null && stationRunTimeList.size() >0){
            StationRunTimeModelList stationRunTimeModelList = stationRunTimeList.get(0);
            List<StationRunTime> stationRunTimes = stationRunTimeModelList.stationRunTimes;
            if(stationRunTimes != null && stationRunTimes.size() > 0) {
                for (StationRunTime stationRunTime : stationRunTimes) {//所有线路
                    // Only entries for the requested line number are used. If several entries
                    // match, each one is processed in list order.
                    if(stationRunTime.lineNo.equals(lineNo)){
                        DetailModelList upStationDetail = stationRunTime.upStationDetail;
                        DetailModelList downStationDetail = stationRunTime.downStationDetail;
                        if(upStationDetail.detailModelList != null && upStationDetail.detailModelList.size() > 0) {//上行列车
                            DetailModel detailModel = upStationDetail.detailModelList.get(0);//所有列车中的第一个列车
                            // The match is by substring, so an endStationName of "A" also accepts
                            // a first train ending at "A North". This method makes the row visible
                            // but never hides it.
                            if(!TextUtils.isEmpty(detailModel.endStation) && detailModel.endStation.contains(endStationName)){//终点站包含指定站名
                                itemView.setVisibility(View.VISIBLE);
                                TextView runTimeView = (TextView) itemView.getChildAt(2);
                                // The time difference is divided by 1000 and then by 60 in long
                                // arithmetic. So 150000 becomes 2, and anything under 60000
                                // becomes 0, which the next line raises to 1.
                                long runtime = DateUtil.getTimeDiff(stationRunTime.currentTime, detailModel.arriveTime) / 1000 / 60;
                                runTimeView.setText("约"+(runtime < 1?1:runtime) + "分钟");
                            }
                        }

                        // Same check for the down direction. When both directions match, this text
                        // overwrites the up-direction value in the same TextView.
                        if( downStationDetail.detailModelList != null && downStationDetail.detailModelList.size() > 0) {//下行列车
                            DetailModel detailModel = downStationDetail.detailModelList.get(0);//所有列车中的第一个列车
                            if(!TextUtils.isEmpty(detailModel.endStation) && detailModel.endStation.contains(endStationName)){//终点站包含指定站名
                                itemView.setVisibility(View.VISIBLE);
                                TextView runTimeView = (TextView) itemView.getChildAt(2);
                                long runtime = DateUtil.getTimeDiff(stationRunTime.currentTime, detailModel.arriveTime) / 1000 / 60;
                                runTimeView.setText("约"+(runtime < 1?1:runtime) + "分钟");
                            }
                        }
                    }
                }
            }
        }
    }

    public void loadStationTInfo(String tInfoId) {
        addDisposable(service.fetchTInfoById(tInfoId,new TInfoRequestCallback(this,view.context())));
    }
}
