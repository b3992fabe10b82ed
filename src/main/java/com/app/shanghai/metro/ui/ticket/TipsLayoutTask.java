/*
 * Places the first-use tips overlay over the real ticket views and then shows it, but only while
 * layScan is visible and the "tickTips" preference reads 0. Each target's top margin adds the
 * view's getTop to the getTop of each container, which gives an offset within layScan's parent,
 * and then shifts it by a dp amount. Any exception is swallowed before layTips is made visible, so
 * the overlay stays hidden; one example is layout params that are not FrameLayout.LayoutParams.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

class TipsLayoutTask implements Runnable {

    final TicketFragment fragment;

    TipsLayoutTask(TicketFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        try {
            if (fragment.layScan != null &&
                    fragment.layScan.getVisibility() == View.VISIBLE
                    && SharePreferenceUtils.getInt("tickTips") == 0) {

                FrameLayout.LayoutParams switchParam =
                        (FrameLayout.LayoutParams) fragment.ivSwitch.getLayoutParams();

                // For example, if the title top is 20, layScan's top is 100 and dp2px(30) returns
                // 60, the margin without a scroll notice is 20 + 100 - 60 = 60.
                if (fragment.hasScrollNotice) {
                    switchParam.topMargin = fragment.tvQrCodeTitle.getTop()
                            + fragment.layScan.getTop()
                            + DensityUtil.dp2px(fragment.activity, 10.0F);
                } else {
                    switchParam.topMargin = fragment.tvQrCodeTitle.getTop()
                            + fragment.layScan.getTop()
                            - DensityUtil.dp2px(fragment.activity, 30.0F);
                }

                fragment.ivSwitch.setLayoutParams(switchParam);

                FrameLayout.LayoutParams qrParam =
                        (FrameLayout.LayoutParams) fragment.ivQr.getLayoutParams();
                // Adds flScanCode as the extra container level between imgScanCode and layScan,
                // and places the highlight 15 dp above the code.
                qrParam.topMargin = fragment.imgScanCode.getTop() + fragment.flScanCode.getTop()
                        + fragment.layScan.getTop() - DensityUtil.dp2px(fragment.activity, 15.0F);
                // The highlight is the code's size plus 30 dp. A width or height of 0, as before
                // layout, falls back to 120 dp.
                qrParam.width = fragment.imgScanCode.getWidth() == 0
                        ? DensityUtil.dp2px(fragment.activity, 120.0F) :
                        fragment.imgScanCode.getWidth() + DensityUtil.dp2px(fragment.activity, 30.0F);
                qrParam.height = fragment.imgScanCode.getHeight() == 0
                        ? DensityUtil.dp2px(fragment.activity, 120.0F) :
                        fragment.imgScanCode.getHeight() + DensityUtil.dp2px(fragment.activity, 30.0F);
                fragment.ivQr.setLayoutParams(qrParam);

                FrameLayout.LayoutParams sureParam =
                        (FrameLayout.LayoutParams) fragment.ivSure.getLayoutParams();

                // Both branches add 32 dp, so hasScrollNotice does not change this margin.
                if (fragment.hasScrollNotice) {
                    sureParam.topMargin = fragment.menuLayout.getTop() + fragment.layScan.getTop()
                            + DensityUtil.dp2px(fragment.activity, 32.0F);
                } else {
                    sureParam.topMargin = fragment.menuLayout.getTop() + fragment.layScan.getTop()
                            + DensityUtil.dp2px(fragment.activity, 32.0F);
                }

                fragment.ivSure.setLayoutParams(sureParam);
                fragment.layTips.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }
}
