package com.app.shanghai.metro.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;

/**
 * 扫码指引
 */
public class GuideActivity extends BaseActivity {
    public GuideActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_scan_guide;
    }

    @Override
    public void initInjector() {

    }


    @Override
    public void setActionBar() {

    }


    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onStart() {
        // The floating window is hidden on every start, not only the first, so it stays hidden
        // when the user returns to the guide.
        super.onStart();
        //隐藏悬浮窗
        FloatViewManager.getInstance().hide();
    }

    @OnClick({R.id.tv_skip, R.id.button_close, R.id.ll_next, R.id.tv_start})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
            case R.id.button_close:
                finish();
                break;
            case R.id.ll_next:
            case R.id.tv_start:
                //扫码进入
                Uri uri = Uri.parse("metro://qrcode");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
