/*
 * Presenter for the recommended route detail screen that turns view actions into MetroDataService
 * requests and hands each response to a callback class from this package. collectLine,
 * loadLineRunInfo and loadStationDetail register their requests through addDisposable;
 * loadRunTimes gives its request to RunTimeCallback, which calls back into renderRunTimes to build
 * the arrival list. The view field inherited from BasePresenter must be set before these calls,
 * since view.context() or view is read when a request starts.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.DetailModelList;
import com.app.shanghai.metro.output.RouteGetlineruninfoGetReq;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.lineCollectDetailRes;

import java.util.List;

public class RecommendRoutePresenterImpl extends RecommendRouteContract2.RecommendRoutePresenter {

    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    private MetroDataService routeService;

    /**
     * Package-private so RecommendRoutePresenterFactory, in the same package, can call it.
     */
    RecommendRoutePresenterImpl(MetroDataService realRouteService) {    //为了依赖注入
        routeService = realRouteService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void collectLine(String type, String collectId, lineCollectDetailRes detailRes, String lineNo, String startStation, String endStation, String extra) {
        // All seven arguments pass unchanged to the service, and CollectLineCallback reports the
        // outcome on the view.
        addDisposable(routeService.collectLine(type, collectId, detailRes, lineNo, startStation, endStation, extra,
                new CollectLineCallback(this, view.context())));
    }

    @Override
    void loadLineRunInfo(String xxxx, TextView startTime, TextView endTime, TextView nearestRun, Busline plan) {
        // The request is built from lineNo, nameShort, lastStName and departureStop in that order;
        // xxxx is not sent but kept in the callback to compare with the fetched service times.
        RouteGetlineruninfoGetReq req = new RouteGetlineruninfoGetReq(
                plan.lineNo, plan.nameShort, plan.lastStName, plan.departureStop);
        addDisposable(routeService.fetchLineRunInfo(req,
                new LineRunInfoCallback(this, view.context(), plan, startTime, endTime, nearestRun, xxxx)));
    }

    //站点信息为空时直接回调空值，否则发起请求
    public void loadStationDetail(String xxxxx) {
        if (TextUtils.isEmpty(xxxxx)) {
            view.onRandomInfoLoaded((TInfo) null);
        } else {
            // StationDetailSubscriber passes randomInfo on success and null on error, so the view
            // gets one onRandomInfoLoaded call either way.
            this.addDisposable(this.routeService.fetchStationDetail(xxxxx, new StationDetailSubscriber(this)));
        }
    }

    @Override
    void loadRunTimes(LinearLayout timeview2, LinearLayout timeview3, LinearLayout timeview4, Context context, String url, LinearLayout timeview5, String stationName, String lineNo) {
        // The run times of the station in url are fetched. The callback renders into the given
        // layouts and matches entries by stationName and lineNo.
        routeService.fetchStationRunTime(
                url,
                new RunTimeCallback(this, view, timeview2, timeview3, timeview4, context, timeview5, stationName, lineNo));
    }

    /**
     * Builds the arrival list for one station inside timeview5, then switches timeview2, timeview3
     * and timeview4 by whether any entry was added. Only the first element of
     * myStationRunTimeModelList is read; within it, each StationRunTime whose lineNo equals lineNo
     * adds its up entries, then its down entries, whose endStation contains stationName.
     */
    public void renderRunTimes(LinearLayout timeview2, LinearLayout timeview3, LinearLayout timeview4, Context context, StationRunTimeModelRsp stationRunTime, LinearLayout timeview5, String stationName, String lineNo) {

        List<StationRunTimeModelList> stationRunTimeModelList = stationRunTime.myStationRunTimeModelList;
        // With a null or empty list the method does nothing at all: no views are cleared and no
        // visibility changes.
        if (stationRunTimeModelList != null && stationRunTimeModelList.size() > 0) {
            StationRunTimeModelList body = stationRunTimeModelList.get(0);
            List<StationRunTime> stationRunTimes = body.stationRunTimes;
            // Old children are removed before adding, so a repeated load replaces the list instead
            // of appending; this also runs when stationRunTimes is empty, leaving the list blank
            // and taking the no-entries branch below.
            timeview5.removeAllViews();
            if (stationRunTimes != null && stationRunTimes.size() > 0) {
                for (StationRunTime runTime : stationRunTimes) {
                    // runTime.lineNo must not be null, because equals is called on it.
                    if (runTime.lineNo.equals(lineNo)) {
                        DetailModelList upStationDetail = runTime.upStationDetail;
                        DetailModelList downStationDetail = runTime.downStationDetail;
                        // A null detail wrapper or null list skips that direction without
                        // affecting the other.
                        if (upStationDetail != null && upStationDetail.detailModelList != null)
                        for (DetailModel upModel : upStationDetail.detailModelList) {
                            //循环添加进去
                            if (!TextUtils.isEmpty(upModel.endStation)) {
                                // A substring match: stationName only has to appear somewhere in
                                // endStation.
                                if (upModel.endStation.contains(stationName)) {
                                    // Each match inflates one entry view and one divider view, and
                                    // the two are always added as a pair.
                                    View view = LayoutInflater.from(context).inflate(R.layout.item_station_runtime, null);
                                    View line = LayoutInflater.from(context).inflate(R.layout.line_view, null);
                                    TextView tv_station = view.findViewById(R.id.tv_station);
                                    TextView tv_end = view.findViewById(R.id.tv_end);
                                    TextView item_unit = view.findViewById(R.id.item_unit);

                                    //距到站的分钟数
                                    long d = DateUtil.diffMillis(runTime.currentTime, upModel.arriveTime);
                                    // Whole minutes, truncated toward zero: a difference of 150000
                                    // ms gives 2 and 45000 ms gives 0.
                                    long l = d / (1000 * 60);
                                    tv_station.setText("" + l);
                                    // Below one minute, including any difference of -60000 ms or
                                    // less, the number is replaced by the toward_station string in
                                    // red, the unit label is hidden and the text size is set to
                                    // 16.
                                    if (l < 1) {
                                        tv_station.setText(this.view.context().getString(R.string.toward_station));
                                        tv_station.setTextColor(this.view.context().getResources().getColor(R.color.red));
                                        item_unit.setVisibility(View.GONE);
                                        tv_station.setTextSize(16);
                                    }
                                    // The end station shown is the full endStation value, with the
                                    // end_prefix string in front.
                                    tv_end.setText(context.getResources().getString(R.string.end_prefix) + upModel.endStation);
                                    // Each entry gets weight 1, and the divider gets a fixed size
                                    // of 1 dp by 50 dp, converted to pixels with
                                    // DensityUtil.dip2px.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.weight = 1;
                                    view.setLayoutParams(layoutParams);
                                    line.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 1), DensityUtil.dip2px(context, 50)));

                                    // Children come in pairs, so adding happens at counts 0, 2, 4
                                    // and 6 and stops at 8: at most four entries in total across
                                    // both directions and all matching run times, because the
                                    // count is read from the shared timeview5.
                                    if (timeview5.getChildCount() <= 6) {
                                        timeview5.addView(view);
                                        timeview5.addView(line);
                                    } else {
                                        // break leaves only the current direction's loop; the next
                                        // loop reads the same count and stops at its first match.
                                        break;
                                    }
                                }
                            }
                        }
                        //下行的时间
                        if (downStationDetail != null && downStationDetail.detailModelList != null)
                        for (DetailModel downModel : downStationDetail.detailModelList) {
                            //循环添加进去
                            if (!TextUtils.isEmpty(downModel.endStation)) {
                                // Down entries follow the up entries, using the same substring
                                // match, minute rules and shared cap.
                                if (downModel.endStation.contains(stationName)) {
                                    View view = LayoutInflater.from(context).inflate(R.layout.item_station_runtime, null);
                                    View line = LayoutInflater.from(context).inflate(R.layout.line_view, null);
                                    TextView tv_station = view.findViewById(R.id.tv_station);
                                    TextView tv_end = view.findViewById(R.id.tv_end);
                                    TextView item_unit = view.findViewById(R.id.item_unit);

                                    //距到站的分钟数
                                    long d = DateUtil.diffMillis(runTime.currentTime, downModel.arriveTime);
                                    // Same truncating minute calculation as the up direction, so
                                    // the same below-one-minute display applies.
                                    long l = d / (1000 * 60);
                                    tv_station.setText("" + l);
                                    if (l < 1) {
                                        tv_station.setText(this.view.context().getString(R.string.toward_station));
                                        tv_station.setTextColor(this.view.context().getResources().getColor(R.color.red));
                                        item_unit.setVisibility(View.GONE);
                                        tv_station.setTextSize(16);
                                    }
                                    tv_end.setText(context.getResources().getString(R.string.end_prefix) + downModel.endStation);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.weight = 1;
                                    view.setLayoutParams(layoutParams);
                                    line.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 1), DensityUtil.dip2px(context, 50)));

                                    // Shares the child count with the up loop, so the down
                                    // direction only fills what room the up entries left.
                                    if (timeview5.getChildCount() <= 6) {
                                        timeview5.addView(view);
                                        timeview5.addView(line);
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (timeview5.getChildCount() > 0) {
                // The last child is always a divider, since every entry is added with one, so
                // hiding it removes the trailing separator.
                timeview5.getChildAt(timeview5.getChildCount() - 1).setVisibility(View.GONE);
                // With entries, timeview3 is shown and timeview2 and timeview4 hidden; from
                // BuslineClickListener these are its captured layout, the row's timeLayout and the
                // row's loadingLayout.
                timeview3.setVisibility(View.VISIBLE);
                timeview2.setVisibility(View.GONE);
                timeview4.setVisibility(View.GONE);
            } else {
                // With no entries the visibilities are reversed, so a reload that finds nothing
                // undoes a list that was shown earlier.
                timeview3.setVisibility(View.GONE);
                timeview2.setVisibility(View.VISIBLE);
                timeview4.setVisibility(View.VISIBLE);
            }
        }

    }
}
