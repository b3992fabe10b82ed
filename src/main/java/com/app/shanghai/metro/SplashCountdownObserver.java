/*
 * Receives the splash countdown: each value is written to the agent's skip label, completion moves
 * on through agent.intoMainAct, and the subscription is handed to the agent so it can be
 * cancelled.
 */
package com.app.shanghai.metro;

import android.app.Activity;

import io.reactivex.disposables.Disposable;

class SplashCountdownObserver implements io.reactivex.Observer {
    final MockLauncherActivityAgent agent;
    final Activity activity;

    SplashCountdownObserver(MockLauncherActivityAgent agent, Activity activity) {
        this.agent = agent;
        this.activity = activity;
    }


    @Override
    public void onNext(Object object) {
        updateCountdown((Long) object);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        agent.intoMainAct(activity);
    }

    @Override
    public void onSubscribe(Disposable d) {
        agent.observerResourceManager.addDisposable(d);
    }


    public void updateCountdown(Long aLong) {
        // For example, 2 shows "2 跳过", while 0 shows only " 跳过" with no number.
        agent.tvReciprocal.setText(String.format("%s 跳过", aLong == 0 ? "" : aLong));
    }

}
