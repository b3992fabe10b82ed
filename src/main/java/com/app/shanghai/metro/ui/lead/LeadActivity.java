/*
 * Shows one full-screen lead image and leaves for the main screen when it is tapped. onCreate
 * inflates the layout, then initViews loads the drawable into the ImageView and attaches a
 * LeadStartClickListener, which finishes this activity. Gaining window focus reports launch time,
 * and onStart notifies the shared float-view manager.
 */
package com.app.shanghai.metro.ui.lead;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.metro.R;
import com.mpaas.mpaasadapter.api.MPLogger;

import java.util.ArrayList;
import java.util.List;

public class LeadActivity extends Activity {
    private List<Integer> imageIds = new ArrayList<>();

    public LeadActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);
        // Must follow setContentView, because initViews looks up leadImage in the layout inflated
        // there.
        initViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not just the first, since focus can be lost and regained while
        // the activity lives.
        if (hasFocus) {
            // 任意一个 activity 在启动完成后调用该函数上报监控点，监控应用启动时间。
            MPLogger.monitorLauncherTime(this);
        }
    }

    ImageView leadImage;

    public void initViews() {
        leadImage = (ImageView) findViewById(R.id.leadImage);
        ImageLoader.load(this, leadImage, R.drawable.lead5);
        leadImage.setOnClickListener(new LeadStartClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatViewManager.getInstance().onActivityStart();
    }
}
