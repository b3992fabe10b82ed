/*
 * Keeps the activity's iv_voiceCircle above the soft keyboard. On every global layout pass it
 * measures how far the visible window bottom sits above the root view's height. It then sets the
 * button's bottom margin to match, with a fixed 20dp on the other three sides.
 */
package com.app.shanghai.metro.ui.search;

import android.graphics.Rect;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchStationActivity activity;

    KeyboardLayoutListener(SearchStationActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //获取当前界面可视部分
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        //此处就是用来获取键盘的高度，在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
        int heightDifference = screenHeight - r.bottom;

        // The button's parent must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout.LayoutParams tempParames = (FrameLayout.LayoutParams) activity.iv_voiceCircle.getLayoutParams();
        int margin = DensityUtil.dip2px(activity, 20.0F);
        // Example: a root height of 1920 and a visible bottom of 1120 give a difference of 800, so
        // the bottom margin becomes 850px. With no keyboard it falls back to the 20dp margin. The
        // extra 50 is raw pixels, not dp.
        int bottom = heightDifference == 0 ? margin : heightDifference + 50;
        // Setting the same margins again would ask for another layout pass, and so another call.
        if (tempParames.leftMargin == margin && tempParames.topMargin == margin
                && tempParames.rightMargin == margin && tempParames.bottomMargin == bottom) {
            return;
        }
        tempParames.setMargins(margin, margin, margin, bottom);
        activity.iv_voiceCircle.setLayoutParams(tempParames);
    }
}
