/*
 * Holds a presenter's view reference and a lazily created CompositeDisposable. attachView sets the
 * view; detachView clears it and disposes every subscription added through addDisposable.
 */
package com.app.shanghai.metro.base;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends BaseView> {

    public CompositeDisposable disposables;
    public T view;
    public BasePresenter(){
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void attachView(T view) {
        this.view = view;
    }

    /**
     * 添加Rx订阅
     *
     * @param disposable disposable
     */
    public void addDisposable(Disposable disposable) {
        // Created on first use. After disposeAll, the same composite disposes anything added later
        // straight away; null disposables are ignored.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void disposeAll() {
        // The isDisposed check turns repeated calls into no-ops.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
    /**
     * 和view解绑
     */
    public void detachView() {
        this.view = null;
        disposeAll();
    }
    /**
     * Returns the shared transformer that keeps only the first item in each 500 ms window,
     * subscribes on io and delivers on the main thread.
     */
    public  <T> ObservableTransformer<T, T> throttleTransformer(){
       return ThrottleObservableTransformer.getInstance();
    }
}
