/*
 * Carries one list row, its context, the target end station name and the line number from
 * RecommendRoutePresenter.loadRunTime through the run-time request, then hands them back to
 * fillRunTime. The loading indicator is hidden on both success and error.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

class StationRunTimeCallback extends ViewRpcObserver {

    final RecommendRoutePresenter presenter;
    final LinearLayout layout;
    final Context context;
    final String endStation;
    final String lineNo;

    StationRunTimeCallback(RecommendRoutePresenter presenter, BaseView view,LinearLayout itemView,Context context,String endStationName,String lineNo) {
        super(view);
        this.presenter = presenter;
        this.layout =itemView;
        this.context = context;
        this.endStation = endStationName;
        this.lineNo = lineNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleRunTime((StationRunTimeModelRsp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMessage) {
        // No message is shown on a business error, and the row stays unchanged.
        presenter.view.hideLoading();
    }

    protected void handleRunTime(StationRunTimeModelRsp response) {
        presenter.view.hideLoading();
        // Only an errCode of "9999" fills the row. Any other code just hides the loading indicator
        // and leaves the row as it was.
        if("9999".equals(response.errCode)){
            presenter.fillRunTime(layout,context,response,endStation,lineNo);
        }
    }
}
