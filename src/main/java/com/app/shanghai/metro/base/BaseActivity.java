/*
 * Abstract base for the app's screens. onCreate runs a fixed sequence of setup steps and subclass
 * hooks: layout, view binding, injection, presenter, event bus registration, views, title bar, map
 * and data. onDestroy undoes that setup by unbinding views, detaching the presenter, unregistering
 * from the event bus and clearing tracked Rx resources. Between onResume and onPause it listens
 * for screenshots if storage write permission is already granted. Between onStart and onStop it
 * registers with the float view manager and keeps the stopped flag that gates the train reminder
 * dialog. Helpers cover title bar views, toasts, a reused loading dialog, hiding the keyboard on
 * outside taps, and Rx scheduler wiring.
 */
package com.app.shanghai.metro.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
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
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.library.widget.LoadingDialog;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.di.module.ActivityModule;
import com.app.shanghai.metro.di.module.ApplicationModule;
import com.app.shanghai.metro.di.AppComponent;
import com.app.shanghai.metro.di.DaggerAppComponent;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.di.MetroAppComponent;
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

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public abstract class BaseActivity<T extends BasePresenter> extends BaseFragmentActivity {
    TextView mTvLeftTitle, mTvCenterTitle, mTvRightTitle;
    LoadingDialog mLoadingDialog;
    /**
     * True when the network type reported by NetworkUtils is non-zero. It is set in onCreate and
     * updated by every PositionHolder event.
     */
    public boolean mNetStatus;
    private Unbinder mUnBinder;
    private T mBasePresenter;
    ScreenDialog screenDialog;
    /**
     * Collects the disposables and subscriptions passed to addResource, so that
     * clearResourceOnDestroy can clear them with one call.
     */
    SubscriptionManager observerResourceManager = new SubscriptionManager();
    /**
     * Set to true in onDestroy, but only when a presenter was supplied; read through isDestory().
     */
    private boolean isDestory;
    /**
     * True from onStop until the next onStart; onRemindDialog shows nothing while it is set.
     */
    boolean isStop;
    /**
     * Held only between onResume and onPause, so the screenshot listener is disposed each time the
     * activity leaves the foreground.
     */
    private Disposable mScreenshotDisposable;

    public BaseActivity() {
        // Boolean.FALSE unboxes to false, so the log call never runs; the branch only leaves a
        // reference to ClassVerifier in the constructor.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before setContentView, so it is in place before the layout is
        // inflated. ButterKnife binds only after the layout exists. initInjector runs before
        // setPresenter, so the presenter can come from injection. initData runs last, after views,
        // title bar and network status are ready.
        super.onCreate(savedInstanceState);
        keepScreenOn();
        ActivityManagerA.getInstance().addActivity(this);
        AppLanguageUtils.changeAppLanguage(this, SharePreferenceUtils.getString("language"));
        setContentView(getContentLayout());
        doFloatint();
        SharePreferenceUtils.getInstance(this);
        ToastHelper.init(this);
        mUnBinder = ButterKnife.bind(this);
        initInjector();
        initPresenter(setPresenter());
        EventBus.getDefault().register(this);
        initView();
        setActionBar();
        initMap(savedInstanceState);
        // Network type 0 counts as no connection; any other value counts as connected.
        mNetStatus = NetworkUtils.getNetworkType(this) == 0 ? false : true;
        initData();
    }

    protected void keepScreenOn() {
    }

    public void doFloatint() {
        // Any activity whose class toString contains "MainActivity" skips float view setup,
        // including subclasses with that text in their names.
        if (!this.getClass().toString().contains("MainActivity")) {
            FloatViewManager.getInstance().init(this.getApplicationContext());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detector starts only when write storage permission is already granted; this call
        // does not ask for it. Events reach the consumer on the main thread.
        if(new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mScreenshotDisposable = RxScreenshotDetector.start(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScreenShotConsumer(this));
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing here and nulling the field pairs with onResume, so each resume starts with no
        // detector still active.
        if (mScreenshotDisposable != null) {
            mScreenshotDisposable.dispose();
            mScreenshotDisposable = null;
        }
        MobclickAgent.onPause(this);
    }

    /**
     * A null presenter is ignored and mBasePresenter stays null. onDestroy then skips detachView
     * and leaves isDestory false.
     */
    private void initPresenter(T presenter) {
        if (null != presenter) {
            this.mBasePresenter = presenter;
        }
    }

    public void initMap(Bundle savedInstanceState) {
    }

    public abstract void initInjector();

    /**
     * Builds a new application component on every call; nothing is cached.
     */
    private AppComponent getApplicationComponent() {
        return DaggerAppComponent.builder()
                .setAppModule(new ApplicationModule(getApplicationContext()))
                .build();
    }

    private ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Each call builds new components chained to a new application component, so a caller that
     * needs one instance should keep the result.
     */
    protected DataServiceComponent getDataServiceComponent() {
        return MetroAppComponent.builder()
                .setComponentDependencies(getApplicationComponent())
                .setAppModule(getActivityModule())
                .build();
    }

    public abstract void initData();

    public abstract void initView();

    @LayoutRes
    public abstract int getContentLayout();

    public abstract T setPresenter();

    public abstract void setActionBar();

    /**
     * The title bar setters look views up by id on every call and swallow exceptions. On a layout
     * without these ids they do nothing instead of crashing.
     */
    protected void setActivityLeft(String leftText, View.OnClickListener listener) {
        try {
            mTvLeftTitle = findViewById(R.id.tv_left_title);
            mTvLeftTitle.setText(leftText);
            mTvLeftTitle.setOnClickListener(listener);
        } catch (Exception e) {
        }
    }

    protected void setActivityLeft(Drawable drawable, String leftText, View.OnClickListener listener) {
        try {
            mTvLeftTitle = findViewById(R.id.tv_left_title);
            // setCompoundDrawables draws nothing until bounds are set, so the drawable is first
            // sized to its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvLeftTitle.setCompoundDrawables(drawable, null, null, null);
            mTvLeftTitle.setText(leftText);
            mTvLeftTitle.setOnClickListener(listener);
        } catch (NullPointerException e) {
        }
    }

    public void setActivityTitle(String centerText) {
        try {
            mTvLeftTitle = findViewById(R.id.tv_left_title);
            mTvCenterTitle = findViewById(R.id.tv_title);
            // This rebinds the left view's click listener and replaces any listener an earlier
            // setActivityLeft call set.
            mTvLeftTitle.setOnClickListener(ActivityTitleClickListener.create(this));
            mTvCenterTitle.setText(centerText);
        } catch (Exception e) {
        }
    }

    void onLeftClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    protected void setActivityRight(String rightText, View.OnClickListener listener) {
        try {
            mTvRightTitle = findViewById(R.id.tv_right_title);
            mTvRightTitle.setText(rightText);
            mTvRightTitle.setOnClickListener(listener);
        } catch (NullPointerException e) {
        }
    }

    protected void setActivityRightImg(Drawable drawable, View.OnClickListener listener) {
        try {
            mTvRightTitle = findViewById(R.id.tv_right_title);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvRightTitle.setCompoundDrawables(drawable, null, null, null);
            mTvRightTitle.setOnClickListener(listener);
        } catch (Exception e) {
        }
    }

    /**
     * The cast is unchecked: the caller's target type decides T, so a mismatch shows up as a
     * ClassCastException at the caller's assignment, not here.
     */
    public <T extends View> T findView(int res) {
        return (T) findViewById(res);
    }

    public void invoke(Context context, Class claz) {
        Intent intent = new Intent(context, claz);
        startActivity(intent);
    }

    public void showMsg(String msg) {
        // Posts the toast through runOnUiThread, so this can be called from a background thread.
        runOnUiThread(new ToastRunnable(this, msg));
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    public void showToast(@StringRes int msgId) {
        ToastUtil.show(msgId);
    }

    /** BaseView's toast, for the screens that show a presenter's message. */
    public void showToast2(String msg) {
        showToast(msg);
    }

    /**
     * Creation and display run in a runnable posted to the UI thread. The other showLoading
     * overloads touch the dialog directly, so they must be called on the UI thread.
     */
    public void showLoading() {
        runOnUiThread(new LoadingDialogRunnable(this));
    }

    public void showLoading(boolean cancelable) {
        // The dialog is created once and then reused. The message and cancelable flag take effect
        // only on the call that creates it. Example: showLoading("A") followed by showLoading("B")
        // still shows "A".
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(this, getString(R.string.loading));
            mLoadingDialog.setCancelable(cancelable);
        }
        mLoadingDialog.show();
    }

    public void showLoading(String msg) {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(this, msg);
        }
        mLoadingDialog.show();
    }

    public void showLoading(String msg, boolean cancelable) {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(this, msg);
            mLoadingDialog.setCancelable(cancelable);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    public Context context() {
        return this;
    }

    /**
     * Returns the field boxed. It is true only after onDestroy ran with a presenter attached.
     */
    public Boolean isDestory() {
        return isDestory;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: unbind views, hide the keyboard, dismiss the loading dialog, detach the
        // presenter, leave the event bus, then clear tracked Rx resources.
        mUnBinder.unbind();
        KeyboardUtil.hideKeyboard(this);
        hideLoading();
        if (null != mBasePresenter) {
            isDestory = true;
            mBasePresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        clearResourceOnDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netStatusChange(Payloads.PositionHolder positionHolder) {
        // The event's position carries the network type, and 0 means disconnected. onNetChange
        // fires for every non-zero event, repeats included, and never when the network drops.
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
        // Events that arrive after onStop are dropped, not queued. Type 1 picks degrade_tip3 and
        // every other type picks degrade_tip1; each is formatted with the end station name.
        if (!isStop) {
            if (trainDetail.type == 1) {
                new MessageDialog(this, getString(R.string.tip), String.format(getString(R.string.degrade_tip3), trainDetail.endStationName), false, null).show();
            } else {
                new MessageDialog(this, getString(R.string.tip), String.format(getString(R.string.degrade_tip1), trainDetail.endStationName), false, null).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChange(Payloads.LanguageChangedEvent status) {
        // The float view is reset before recreate. The rebuilt activity runs onCreate again, which
        // reapplies the stored language.
        FloatViewManager.getInstance().reset();
        this.recreate();
    }


    public void onNetChange() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. Every event still goes to super, so hiding the keyboard
        // never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lands outside its
        // rectangle in the window.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: an EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to
            // 250. A touch at (150, 300) is below it, so the keyboard hides; a touch at (150, 220)
            // keeps it. The comparisons are strict, so a touch exactly on an edge counts as
            // outside.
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
        // A view not attached to a window has no token, and then nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Called from onDestroy to clear everything added through addResource.
     */
    public void clearResourceOnDestroy() {
        observerResourceManager.clear();
    }

    public void addResource(Disposable disposable) {
        observerResourceManager.addDisposable(disposable);
    }

    public void addResource(org.reactivestreams.Subscription subscription) {
        observerResourceManager.addSubscription(subscription);
    }

    public void removeResource(Disposable disposable) {
        observerResourceManager.removeDisposable(disposable);
    }

    public void removeResource(Subscription subscription) {
        observerResourceManager.removeSubscription(subscription);
    }

    /**
     * Unlike context(), which returns the activity itself, this returns the application context,
     * which cannot host dialogs.
     */
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * Upstream work is subscribed on the io scheduler and results are delivered on the main
     * thread. Raw types mean callers get an untyped Publisher.
     */
    static Publisher subscribeFlowable(Flowable t) {
        return t.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This method's T shadows the class's presenter type parameter. It returns
     * FlowableSchedulerTransformer.getInstance() for any element type.
     */
    public <T> FlowableTransformer<T, T> applySchedulers() {
        return FlowableSchedulerTransformer.getInstance();
    }

    static ObservableSource subscribeObservable(Observable t) {
        return t.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> ObservableTransformer<T, T> applySchedulersObserval() {
        return ObservableSchedulerTransformer.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the same name check as doFloatint, so main screens never register. onStop still
        // unregisters every activity, whatever its name.
        if (!this.getClass().toString().contains("MainActivity")) {
            FloatViewManager.getInstance().register(this);
        }
        isStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        FloatViewManager.getInstance().unregister(this);
    }
}
