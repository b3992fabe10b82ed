/*
 * Fills the first-train, last-train and next-arrival text views of one bus line row when the line
 * run info request returns. On code "9999" it copies the fetched times into the row's Busline,
 * formats them into the views, may replace the next-arrival text with the line_stop string
 * depending on how selectedTime compares with the start and end times, and then calls
 * onLineRunInfoShown; other codes open an error dialog.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.GetLineRunInfoRes;

class LineRunInfoCallback extends RpcSubscriber {
    final RecommendRoutePresenterImpl presenter;
    final Busline busline;
    final TextView startTimeView;
    final TextView endTimeView;
    final TextView nearView;
    final String selectedTime;

    LineRunInfoCallback(RecommendRoutePresenterImpl presenter, Context context, Busline line, TextView startTimeView, TextView endTimeView, TextView nearView, String selectedTime) {
        super(context);
        this.presenter = presenter;
        this.busline = line;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
        this.nearView = nearView;
        this.selectedTime = selectedTime;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        GetLineRunInfoRes res = (GetLineRunInfoRes) response;
        bindRunInfo(res);
    }

    protected void bindRunInfo(GetLineRunInfoRes res) {
        if (this.presenter.view != null) {
            if (TextUtils.equals("9999", res.errCode)) {
                //首班
                this.busline.startTime = res.startTime;
                //末班车
                this.busline.endTime = res.endTime;
                // Writing into the Busline passed in by loadLineRunInfo keeps the fetched times on
                // that object after the callback ends, not only in the views.
                this.busline.near1st = res.near1st;
                this.busline.near2nd = res.near2nd;
                this.startTimeView.setText(DateUtil.formatTime(this.busline.startTime));
                // When compareTime(start, end) is negative the last-train text gets the
                // last_to_morrow string as a prefix; otherwise only the formatted end time is
                // shown.
                if (DateUtil.compareTime(res.startTime, res.endTime) < 0L) {
                    this.endTimeView.setText(this.presenter.view.context().getString(R.string.last_to_morrow) + DateUtil.formatTime(this.busline.endTime));
                } else {
                    this.endTimeView.setText(DateUtil.formatTime(this.busline.endTime));
                }
                // Both near times go into next_arrive together even if only one of them is
                // non-empty; with both empty the view is set to an empty string so no earlier text
                // remains.
                if (!TextUtils.isEmpty(res.near1st) || !TextUtils.isEmpty(res.near2nd)) {
                    //就是下一班车时间
                    this.nearView.setText(this.presenter.view.context().getString(R.string.next_arrive, new Object[]{DateUtil.formatTime(res.near1st), DateUtil.formatTime(res.near2nd)}));
                } else {
                    this.nearView.setText("");
                }
                // This check runs after the next-arrival text is set so that line_stop can
                // overwrite it, and it is skipped when selectedTime, startTime or endTime is
                // empty.
                if (!TextUtils.isEmpty(this.selectedTime) && !TextUtils.isEmpty(res.startTime) && !TextUtils.isEmpty(res.endTime)) {
                    // The sign of compareTime(start, end) picks the test: above zero, line_stop is
                    // shown when either bound comparison matches; at zero or below, both
                    // comparisons must match.
                    if (DateUtil.compareTime(res.startTime, res.endTime) > 0L) {
                        //不在线路的时间里
                        if (DateUtil.compareTime(res.startTime, this.selectedTime) < 0L || DateUtil.compareTime(res.endTime, this.selectedTime) > 0L) {
                            this.nearView.setText(this.presenter.view.context().getString(R.string.line_stop));
                        }
                    } else if (DateUtil.compareTime(res.startTime, this.selectedTime) < 0L && DateUtil.compareTime(res.endTime, this.selectedTime) > 0L) {
                        this.nearView.setText(this.presenter.view.context().getString(R.string.line_stop));
                    }
                }
                // Reached only on the "9999" path and only after all three views have been filled.
                this.presenter.view.onLineRunInfoShown();
            } else {
                // Only the code is passed to the dialog here; errMsg is not used on this path.
                ErrorDialogs.showErrorDialog(this.presenter.view.context(), res.errCode);
            }
        }

    }

    @Override
    protected void onBusinessError(String errCode, String message) {
        // A business error only shows a toast; the three views keep whatever text they already
        // had.
        this.presenter.view.showToast2(message);
    }
}
