/*
 * Drives the riding-code opening flow. loadCardInfo reads the opening state, handleStatus routes
 * each step code to an auth-code, user-info or bind request, and dispatchAuthResult handles result
 * codes reported back to it. The login is kept in authToken and alipayUserId. When both are
 * present, fetchAuthData and authenticate run their RxJava chains directly; otherwise
 * loadAuthPipeline first obtains auth data from the repository and starts the bus auth. Each chain
 * subscribes on the io scheduler and delivers to its observer on the main thread.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import lombok.SneakyThrows;

public class OpenRidingPresenter extends OpenRidingContract.OpenRidingContractPresenter {
    private final String serviceCode;
    /**
     * Together with authToken this forms the stored login; buildAuthModel, fetchAuthData and
     * authenticate each need both non-empty, and handleError5002 clears both.
     */
    String alipayUserId;

    MetroDataService repository;

    String authToken;
    /**
     * Last code given to handleStatus; requestAuthCode sends it as the lookup key, and
     * authenticate proceeds only when it equals "100006".
     */
    String currentStep;
    String pendingAuthData;
    boolean skipAuthCheck;
    /**
     * Starts true; while false, authenticate returns at once without showing loading.
     */
    boolean authEnabled;
    /**
     * Set by startAuthFlow before its request is subscribed.
     */
    boolean userInfoRequested;
    /** Set by SignStatusCallback: true while the user still has to sign. */
    boolean needSign;
    private boolean cancelled;

    OpenRidingPresenter(MetroDataService repositoryInjector) {
        super();
        this.serviceCode = "S0330100";
        this.skipAuthCheck = false;
        this.authEnabled = true;
        this.cancelled = false;
        this.repository = repositoryInjector;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadCardInfo() {
        this.view.showLoading();
        // Each credit emission is mapped to an opening state by OpenStatusFunction and passed to
        // PresenterOpenStateObserver.
        this.repository.observeCredit()
                .map(new OpenStatusFunction(this))
                .subscribe(new PresenterOpenStateObserver(this));
    }

    /**
     * A successful result continues only for code "100006" with continueAuth set, by calling
     * authenticate; other successful codes stop. Any failed result reloads the card info, so
     * ("100006", false, true) reloads instead of authenticating.
     */
    public void onAuthResult(String code, boolean resultOk, boolean continueAuth) {
        if (resultOk) {
            if (StringUtils.equals(code, "100006") && continueAuth) {
                this.authenticate();
            }
            return;
        }
        loadCardInfo();
    }

    /** The old card is unbound: the opening state is read again. */
    void onUnbindSuccess() {
        loadCardInfo();
    }

    /** The auth pipeline answered 5002: the stored login is dropped and auth starts over. */
    void handleError5002() {
        // Both fields are cleared before rerunning so that buildAuthModel takes its non-login
        // branch with an empty token and user id.
        this.authToken = null;
        this.alipayUserId = null;
        loadAuthPipeline();
    }

    public void onUserCancelled() {
        // Only shows the confirm control again; no request is made.
        this.view.setConfirmVisible(true);
    }

    public void dispatchAuthResult(String code, boolean resultOk, boolean continueAuth) {
        // "100007" is checked first and wins whatever resultOk and continueAuth are; every other
        // code goes to onAuthResult.
        if (StringUtils.equals(code, "100007")) {
            this.onUserCancelled();
            return;
        }
        onAuthResult(code, resultOk, continueAuth);
    }

    public void startAuthFlow() {
        // Set before subscribing so the flag is already true if the stream emits during subscribe.
        this.userInfoRequested = true;
        this.repository.observeCommonResult()
                .subscribe(new SignStatusCallback(this, this.view));
    }

    // Dispatches on the opening step status code
    @Override
    void handleStatus(String status) {
        // currentStep is stored before dispatch because requestAuthCode reads it back. An unknown
        // code such as "100008" is still stored but starts no request.
        this.currentStep = status;
        if (StringUtils.equals(status, "100005")) {
            requestAuthCode();
        } else if (StringUtils.equals(status, "100006")) {
            requestUserInfo();
        } else if (StringUtils.equals(status, "100007")) {
            requestBindCard();
        }
    }

    private void requestBindCard() {
        this.view.showLoading();
        // Queries the status through fetchStatusQuery, and UnbindCallback handles the reply.
        this.repository.fetchStatusQuery(new UnbindCallback(this, this.view));
    }

    final void requestSign() {
        this.view.showLoading();
        // SignApplyCallback handles the sign-application reply.
        this.repository.fetchXmSignApply(new SignApplyCallback(this, view));
    }

    public void requestRefresh() {
        this.view.showLoading();
        // Reads the sign state again; SignQueryCallback handles the reply.
        this.repository.fetchXmSignQuery(new SignQueryCallback(this, this.view));
    }

    private void requestAuthCode() {
        this.view.showLoading();
        // Only handleStatus calls this, right after setting currentStep to "100005", so that is
        // the key sent.
        this.repository.fetchCommonByKey(this.currentStep,
                new ReceiveCardCallback(this, this.view));
    }

    private void requestUserInfo() {
        this.view.showLoading();
        // The basic auth request runs only when both login fields are empty. If either is set, the
        // call goes to fetchAuthData, which falls back to loadAuthPipeline when the other one is
        // missing: a token with no user id ends in loadAuthPipeline.
        if (TextUtils.isEmpty(this.authToken) && TextUtils.isEmpty(this.alipayUserId)) {
            this.repository.fetchRidingCodeAuthBasic(null, new AuthCallback(this, this.view));
        } else {
            this.fetchAuthData();
        }
    }

    public void fetchAuthData() {
        // Both login fields are required; a missing one restarts through loadAuthPipeline.
        if (TextUtils.isEmpty(this.alipayUserId) || TextUtils.isEmpty(this.authToken)) {
            loadAuthPipeline();
            return;
        }
        // Observable.create defers the work to subscription, so the emitter and the five maps run
        // on the io thread, and OperationResultObserver receives the outcome on the main thread.
        Observable.create(new GenModelEmitter(this))
                .map(new GenModelActionFunction(this))
                .map(new GenResultToCodeFunction(this))
                .map(new StatusToCardModelFunction(this))
                .map(new ReceiveCardFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OperationResultObserver(this));
    }

    public void loadAuthPipeline() {
        // In order, the repository's auth reply becomes its result string (failing unless errCode
        // is "9999"), then a BusAuthModel, then the auth service's OperationResult.
        // AuthRequestFunction then substitutes an inner stream, and the remaining maps turn its
        // output into a card action for ReceiveCardResultObserver. A throw in any stage skips the
        // rest and goes to the observer's error path.
        this.repository.observeRidingCodeAuth()
                .map(AuthResultMapper.create(this))
                .map(AuthModelBuilder.create(this))
                .map(AuthOperationMapper.create(this))
                .flatMap(new AuthRequestFunction(this))
                .map(new AuthTokenToGenModelFunction(this))
                .map(new GenActionFunction(this))
                .map(new AuthResultToCodeFunction(this))
                .map(new StrictCardModelFunction(this))
                .map(new ReceiveCardActionFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceiveCardResultObserver(this));
    }

    @SneakyThrows
    String extractAuthResult(RidingCodeAuthRsp rsp) {
        view.hideLoading();
        if (view == null) {
            throw new Exception();
        }
        if (StringUtils.equals(rsp.errCode, "9999")) {
            return rsp.result;
        }
        throw new Exception(rsp.errMsg);
    }

    BusAuthModel buildAuthModel(String authData) {
        BusAuthModel authModel = new BusAuthModel();
        authModel.setAppKey("");
        authModel.setThirdPartyApp(true);
        // The login is copied only when both fields are non-empty. If either is empty, open-auth
        // login is off and both are sent as empty strings, so a token with a null user id gives
        // setOpenAuthLogin(false).
        if (!TextUtils.isEmpty(this.alipayUserId) && !TextUtils.isEmpty(this.authToken)) {
            authModel.setOpenAuthLogin(true);
            authModel.setAuthToken(this.authToken);
            authModel.setAlipayUserId(this.alipayUserId);
        } else {
            authModel.setOpenAuthLogin(false);
            authModel.setAuthToken("");
            authModel.setAlipayUserId("");
        }
        authModel.setAuthBizData(authData);
        // The push device id is filled with the mobile number from AppUserInfoUitl.
        authModel.setPushDeviceId(AppUserInfoUitl.getInstance().getMobile());
        return authModel;
    }

    @SneakyThrows
    OperationResult startBusAuth(BusAuthModel authModel) {
        LogUtil.d("auth", "唤起");
        return InsideOperationService
                .getInstance()
                .startAction(this.view.context(), authModel);
    }

    public void authenticate() {
        // authEnabled gates the whole method; when it is false no loading appears.
        if (!this.authEnabled) {
            return;
        }

        this.view.showLoading();
        // The bind chain runs only at step "100006" with both login fields present; in every other
        // case the loading shown just above is hidden again at once.
        if (StringUtils.equals(this.currentStep, "100006")
                && !TextUtils.isEmpty(this.alipayUserId)
                && !TextUtils.isEmpty(this.authToken)) {
            // The chain extracts the card number, then flatMaps into a bind request, and
            // BindCardResultSubscriber gets the reply on the main thread.
            Observable.create(new GenModelEmitterNoLoading(this))
                    .map(new GenActionResetFunction(this))
                    .map(new CardNoExtractFunction(this))
                    .flatMap(new BindCardRequestFunction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BindCardResultSubscriber(this, this.view));
            // Returning here skips the hideLoading below, leaving loading visible while the chain
            // runs.
            return;
        }
        this.view.hideLoading();
    }

    void requestPayAuth(String str) {
        this.view.showLoading();
        // The string goes to TravelTypeQueryFunction, which flatMaps each common emission into a
        // further query; CreditAuthLinkFunction maps that outcome for ResultStringObserver on the
        // main thread.
        this.repository.observeCommon().flatMap(new TravelTypeQueryFunction(this,
                str)).map(new CreditAuthLinkFunction(this)).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ResultStringObserver(this));
    }
}
