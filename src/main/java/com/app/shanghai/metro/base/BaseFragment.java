/*
 * Base fragment that ties a presenter, view binding, EventBus registration and Rx subscription
 * cleanup to the fragment lifecycle. onViewCreated runs a fixed order: bind views, initData,
 * register on the default EventBus, create the presenter, handleArguments when arguments exist,
 * initViews, mark the view ready for LazyFragment's lazy load, then loadData. onDestroyView undoes
 * this by hiding loading, unbinding, unregistering and detaching the presenter. onDestroy clears
 * disposeBag. Visibility is tracked in the visible flag and reported to subclasses through the
 * empty hooks onVisibleChanged, onPausedChanged and onHidden.
 */
package com.app.shanghai.metro.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.di.Supplier;
import com.app.shanghai.metro.rx.SubscriptionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @param <T> Presenter
 * */
public abstract class BaseFragment<T extends BasePresenter> extends LazyFragment{
    /**
     * Set from the context in onAttach and cleared in onDetach, so it is null outside that window;
     * showLoading and showMsg need the fragment attached.
     */
    public BaseActivity activity;
    private T presenter;
    /**
     * Becomes true at the end of onViewCreated and follows onHiddenChanged after that; onResume
     * reports visibility only while it is true.
     */
    public boolean visible;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Set in onDestroyView when a presenter exists, and reset in onViewCreated.
     */
    private boolean destroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity, so this fragment
        // can only be attached to one.
        activity = (BaseActivity) context;
    }

    public BaseFragment() {
        // A retained instance survives configuration changes with its fields, disposeBag included,
        // while its view is destroyed and created again.
        setRetainInstance(true);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public SubscriptionManager disposeBag = new SubscriptionManager();

    public abstract void initData();
    public abstract void initViews(View view);
    public abstract void loadData();
    public abstract void handleArguments(Bundle arguments);
    public abstract int getLayoutId();
    public abstract T createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout params are not resolved against
        // the container.
        rootView = inflater.inflate(getLayoutId(), null, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        destroyed = false;

        // Views are bound before initData and initViews so both can use them.
        unbinder = ButterKnife.bind(this, view);

        initData();

        // EventBus requires at least one @Subscribe method, which the empty onEvent below
        // provides. Registering twice throws, so this must stay paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);

        // If createPresenter returns null, setPresenter keeps whatever presenter was set before.
        setPresenter(createPresenter());

        if (getArguments() != null) {
            handleArguments(getArguments());
        }
        initViews(view);
        // viewReady must be set before tryLazyLoad, which loads only when the view is ready and
        // the user-visible hint has already arrived.
        viewReady = true;
        tryLazyLoad();
        loadData();
        visible = true;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Passes false to onVisibleChanged, whereas onHiddenChanged passes true, so subclasses can
        // tell a resume from an unhide.
        if(visible){
            onVisibleChanged(false);
            onPausedChanged(false);
        }
    }

    /**
     * Ignores null. A fragment whose createPresenter returns null therefore keeps presenter null,
     * and destroyed is never set for it.
     */
    private void setPresenter(T presenter) {
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    protected String getClassName(){
        return getClass().getName();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // hideLoading checks for a null activity. onHidden is also called here, so subclasses see
        // the fragment leave the screen when its view is torn down.
        hideLoading();
        onHidden();

        // unbinder is assigned only in onViewCreated, so this relies on that method having run for
        // the current view.
        unbinder.unbind();

        EventBus.getDefault().unregister(this);

        // Only a fragment with a presenter becomes destroyed, which is what isDestory reports;
        // detachView drops the presenter's view and disposes its subscriptions.
        if (presenter != null) {
            destroyed = true;
            presenter.detachView();
        }
    }
    @Override
    public void onPause(){
        super.onPause();
        onPausedChanged(true);
    }

    public void showMsg(String text) {
        // Posting to the UI thread lets showMsg be called from background threads, as long as the
        // fragment is attached.
        activity.runOnUiThread(new FragmentToastRunnable(this, text));
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement Supplier, and cast throws ClassCastException when the
        // supplied value is not of componentType.
        return componentType.cast(((Supplier) getActivity()).getValue());
    }

    public Context context(){
        return activity;
    };

    public Boolean isDestory(){
        return destroyed;
    };

    public void showLoading(){
        activity.showLoading();
    }
    public void showLoading(boolean isNetError){
        activity.showLoading(isNetError);
    }
    public void hideLoading(){
        if (activity != null){
            activity.hideLoading();
        }
    }
    @Subscribe
    public void onEvent(String msg){}

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference lets the activity be collected while this retained fragment lives
        // on.
        this.activity = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: hiding sets visible to false and calls onHidden; showing sets it to true and
        // calls onVisibleChanged(true).
        visible = !hidden;
        if(!hidden){//visible
            onVisibleChanged(true);
        }else{
            onHidden();
        }
    }

    public void onVisibleChanged(boolean visibleChanged){

    }

    public void  onPausedChanged(boolean paused){

    }

    public void onHidden(){

    }

    @Override
    public void onDestroy() {
        // Cleared here and not in onDestroyView, so subscriptions in disposeBag outlive view
        // recreation and end only when the fragment itself is destroyed.
        clearDisposables();
        super.onDestroy();
    }

    public void clearDisposables() {
        disposeBag.clear();
    }
}
