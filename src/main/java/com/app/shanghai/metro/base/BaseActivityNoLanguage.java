/*
 * Abstract base for screens, with the same lifecycle wiring as BaseActivity but without that
 * class's toast, loading-display, resource-adding and scheduler helpers, and without its
 * LanguageChangedEvent handler. Float view init and registration apply to every subclass, with no
 * check on the class name. Between onResume and onPause a screenshot detector runs when write
 * storage permission is already granted. Between onStart and onStop the stopped flag gates the
 * train reminder dialog.
 */
package com.app.shanghai.metro.base;

import android.Manifest;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.framework.app.ui.BaseFragmentActivity;
import com.app.shanghai.library.R;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.library.util.ToastHelper;
import com.app.shanghai.library.widget.LoadingDialog;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.rx.SubscriptionManager;
import com.app.shanghai.metro.utils.ActivityManagerA;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.ScreenDialog;
import com.github.piasy.rxscreenshotdetector.RxScreenshotDetector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Variant of BaseActivity with no injector step. It keeps the initInjector hook, sets up the
 * float view for every subclass, and calls setActionBar before initView.
 */
public abstract class BaseActivityNoLanguage<T extends BasePresenter> extends BaseFragmentActivity {
    TextView mTvLeftTitle, mTvCenterTitle;
    /**
     * True when NetworkUtils reports a non-zero network type. It is set in onCreate and refreshed
     * by every PositionHolder event.
     */
    public boolean mNetStatus;
    private Unbinder mUnBinder;
    private T mBasePresenter;
    private LoadingDialog mLoadingDialog;
    ScreenDialog screenDialog;
    /**
     * Collects Rx resources so that clearResourceOnDestroy can clear them with one call in
     * onDestroy.
     */
    SubscriptionManager observerResourceManager = new SubscriptionManager();
    /**
     * Becomes true in onDestroy, but only if a presenter was supplied.
     */
    private boolean isDestory;
    /**
     * True from onStop until the next onStart; while set, onRemindDialog shows no dialog.
     */
    boolean isStop;
    /**
     * Lives only between onResume and onPause.
     */
    private Disposable mScreenshotDisposable;

    public BaseActivityNoLanguage() {
        // Boolean.FALSE unboxes to false, so the log never runs; the branch only refers to
        // ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // keepScreenOn runs before the layout is set. setActionBar comes before initView
        // here, so title setters may only rely on views found by id, not on initView state.
        super.onCreate(savedInstanceState);
        keepScreenOn();
        ActivityManagerA.getInstance().addActivity(this);
        // The stored language is still applied before the layout is inflated. Only a later
        // language change event has no handler in this class.
        AppLanguageUtils.changeAppLanguage(this, SharePreferenceUtils.getString("language"));
        setContentView(getContentLayout());
        // Runs for every subclass, with no name check.
        FloatViewManager.getInstance().init(this.getApplicationContext());
        SharePreferenceUtils.getInstance(this);
        ToastHelper.init(this);
        mUnBinder = ButterKnife.bind(this);
        // initInjector runs before setPresenter, so an injected presenter can be returned from it.
        initInjector();
        initPresenter(setPresenter());
        EventBus.getDefault().register(this);
        setActionBar();
        initView();
        initMap(savedInstanceState);
        // Network type 0 means disconnected; any other value counts as connected.
        mNetStatus = NetworkUtils.getNetworkType(this) == 0 ? false : true;
        initData();
    }

    /**
     * Hook called at the start of onCreate; empty by default.
     */
    protected void keepScreenOn() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts only when the permission is already granted; this call does not request it.
        // Screenshot events reach the consumer on the main thread.
        if(new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mScreenshotDisposable = RxScreenshotDetector.start(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NoLanguageScreenShotConsumer(this));
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing and nulling pairs with onResume, so a paused screen keeps no detector running.
        if (mScreenshotDisposable != null) {
            mScreenshotDisposable.dispose();
            mScreenshotDisposable = null;
        }
        MobclickAgent.onPause(this);
    }

    /**
     * A null presenter leaves mBasePresenter null, so onDestroy skips detachView and isDestory
     * stays false.
     */
    private void initPresenter(T presenter) {
        if (null != presenter) {
            this.mBasePresenter = presenter;
        }
    }

    public void initMap(Bundle savedInstanceState) {
    }

    public abstract void initInjector();

    public abstract void initData();

    public abstract void initView();

    @LayoutRes
    public abstract int getContentLayout();

    public abstract T setPresenter();

    public abstract void setActionBar();


    protected void setActivityLeft(String leftText, View.OnClickListener listener) {
        try {
            // Views are looked up by id on each call and exceptions are swallowed, so a layout
            // without these ids leaves the title bar untouched.
            mTvLeftTitle = findViewById(R.id.tv_left_title);
            mTvLeftTitle.setText(leftText);
            mTvLeftTitle.setOnClickListener(listener);
        } catch (Exception e) {
        }
    }

    protected void setActivityTitle(String centerText) {
        try {
            mTvLeftTitle = findViewById(R.id.tv_left_title);
            mTvCenterTitle = findViewById(R.id.tv_title);
            // Replaces any left listener set earlier by setActivityLeft.
            mTvLeftTitle.setOnClickListener(NoLanguageClickListener.create(this));
            mTvCenterTitle.setText(centerText);
        } catch (Exception e) {
        }
    }

    void onLeftClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }


    public void hideLoading() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        KeyboardUtil.hideKeyboard(this);
        hideLoading();
        // Teardown unbinds views, hides the keyboard, detaches the presenter, leaves the event
        // bus, then clears the Rx resources.
        if (null != mBasePresenter) {
            isDestory = true;
            mBasePresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        clearResourceOnDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netStatusChange(Payloads.PositionHolder positionHolder) {
        // Position 0 means no network. onNetChange runs on every non-zero event, including
        // repeats, and never on a drop.
        mNetStatus = positionHolder.position == 0 ? false : true;
        if (mNetStatus) {
            onNetChange();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netStatusChange(Payloads.Blank blank) {
        SharePreferenceUtils.getInstance(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemindDialog(TrainDetail trainDetail) {
        // Events after onStop are dropped. Type 1 shows degrade_tip3 and any other type shows
        // degrade_tip1, each formatted with the end station name.
        if (!isStop) {
            if (trainDetail.type == 1) {
                new MessageDialog(this, getString(R.string.tip), String.format(getString(R.string.degrade_tip3), trainDetail.endStationName), false, null).show();
            } else {
                new MessageDialog(this, getString(R.string.tip), String.format(getString(R.string.degrade_tip1), trainDetail.endStationName), false, null).show();
            }
        }
    }

    public void onNetChange() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always reaches super, so the touch is never
        // consumed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when an EditText has focus and the touch falls outside its window rectangle.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: a field at (0, 500) sized 200 by 40 covers x 0 to 200 and y 500 to 540. A
            // touch at (50, 600) hides the keyboard. Edge touches count as outside because the
            // comparisons are strict.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A detached view has no window token, and then nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void clearResourceOnDestroy() {
        observerResourceManager.clear();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registers every activity, unlike BaseActivity, which skips names containing
        // "MainActivity".
        FloatViewManager.getInstance().register(this);
        isStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        FloatViewManager.getInstance().unregister(this);
    }
}
