/*
 * Shows a two-step first-run overlay on the main screen, circling views[0] first and then
 * views[1]. It runs only while SharePreferenceUtils holds 0 under "isFirst". The flag is set to 1
 * only when the second step is shown, so closing the app during the first step shows both steps
 * again next time. Both controllers are built before anything is shown, because the first step's
 * removal listener calls show on the second. Callers must pass at least two views, or views[1]
 * throws ArrayIndexOutOfBoundsException.
 */
package com.app.shanghai.metro.utils;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.guide.Controller;
import com.app.shanghai.library.guide.Guide;
import com.app.shanghai.library.guide.HighLight;
import com.app.shanghai.library.guide.OnGuideChangedListener;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.main.MainActivity;

public class ShowGuideUtil {

    private static ShowGuideUtil Instance;

    public ShowGuideUtil() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static ShowGuideUtil getInstance() {
        if (Instance == null) {
            synchronized (ShowGuideUtil.class) {
                if (Instance == null) {
                    Instance = new ShowGuideUtil();
                }
            }
        }
        return Instance;
    }

    public void showGuide(MainActivity activity, View... views) {
        // A missing key is also treated as first run if getInt returns 0 for it.
        if (SharePreferenceUtils.getInt("isFirst") == 0) {

            final Controller controller2 = Guide.with(activity)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            // The flag is written when the second step appears, not when the first
                            // appears.
                            SharePreferenceUtils.putInt("isFirst", 1);
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                        }
                    })
                    .setBackgroundColor(0xFF000000).setLayoutRes(R.layout.guide_view2, new int[]{})
                    .alwaysShow(true).setBackgroundColor(Color.parseColor("#00000000")).addHighLight(views[1], HighLight.Type.CIRCLE).setLabel("guide2")
                    .setEverywhereCancelable(false)
                    .build();
            controller2.resetLabel("guide2");
            controller2.remove();

            final Controller controller1 = Guide.with(activity)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // the second guide is shown once the first one is dismissed
                            controller2.show();

                        }
                    })
                    .setBackgroundColor(0xFF000000).setLayoutRes(R.layout.guide_view, new int[]{})
                    .alwaysShow(true).setBackgroundColor(Color.parseColor("#00000000")).addHighLight(views[0], HighLight.Type.CIRCLE).setLabel("guide1")
                    .setEverywhereCancelable(false)
                    .build();
            controller1.resetLabel("guide1");
            controller1.remove();

            // Only the first controller is shown directly; the second appears from the first's
            // onRemoved callback.
            controller1.show();
        }
    }
}
