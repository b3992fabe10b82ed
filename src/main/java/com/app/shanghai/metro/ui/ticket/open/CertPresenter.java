/*
 * Runs the certificate part of opening a ride. checkCertification picks the pay-type or cert-type
 * step, loading user info first when the cached copy can't decide it. loadSteps builds the
 * four-step indicator. The fetch and submit methods pass their results to callback objects rather
 * than handling responses themselves. Every request's disposable is registered with addDisposable,
 * and most methods read view.context() without a null check, so they need an attached view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.StepIndicatorBean;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import java.util.ArrayList;

/**
 * Drives the certification steps. It loads user info first whenever the cached copy lacks
 * isCertBody.
 */
public class CertPresenter extends CertContract.CertPresenterBase {

    /**
     * Set once by the constructor, which OpenRidingDataMembersFactory calls; every request below
     * goes through it.
     */
    private MetroDataService service;

    CertPresenter(MetroDataService service) {
        this.service = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    /**
     * Only the format is checked: 15 digits, or 17 digits plus a digit or X/x. There is no
     * checksum. A null argument throws NullPointerException.
     */
    public static boolean isValidIdCard(String idCard) {

        boolean flag = true;
        // 15 digits pass. 16 digits fail. 17 digits followed by "x" pass.
        if (!idCard.matches("^\\d{15}$|^\\d{17}[0-9Xx]$")) {
            System.out.println("Format Error!");
            flag = false;
        }
        return flag;
    }


    /**
     * With no view attached, nothing is fetched or shown.
     */
    @Override
    void checkCertification() {
        if (view != null) {
            // With no cached user info, or an empty isCertBody, showCertStatus must wait.
            // UserInfoCallback calls it after saving a "9999" response.
            if (AppUserInfoUitl.getInstance().getUserInfo() == null || TextUtils.isEmpty(AppUserInfoUitl.getInstance().getUserInfo().isCertBody)) {
                fetchUserInfo();
                return;
            }
            showCertStatus();
        }
    }

    /**
     * Needs an attached view, because view.context() is read without a null check;
     * UserInfoCallback, not this method, acts on the response.
     */
    public void fetchUserInfo() {
        addDisposable(this.service.fetchUserInfo(new UserInfoCallback(this, this.view.context())));
    }

    @Override
    void loadSteps() {
        // Exactly four titles are read, so the array must hold at least four entries or indexing
        // throws.
        String[] stepTitles = this.view.context().getResources().getStringArray(604635139);
        // The list order is the order showSteps displays. Each bean gets a title and three
        // resource ids, and the last id is the same for all four.
        ArrayList<StepIndicatorBean> steps = new ArrayList();
        steps.add(new StepIndicatorBean(stepTitles[0], 604111217, 604111222
                , 604111221));
        steps.add(new StepIndicatorBean(stepTitles[1], 604111218, 604111223,
                604111221));
        steps.add(new StepIndicatorBean(stepTitles[2], 604111219, 604111224,
                604111221));
        steps.add(new StepIndicatorBean(stepTitles[3], 604111220, 604111225, 604111221));
        ((CertContract.CertView) this.view).showSteps(steps);
    }

    @Override
    void showCertStatus() {

        if (view != null) {

            // Expects user info to be loaded already. Only "1" goes to showPayTypeStep. Any other
            // value goes to showCertTypeStep.
            if (AppUserInfoUitl.getInstance().getUserInfo().isCertBody.equals("1")) {
                this.view.showPayTypeStep();
                return;
            }
            this.view.showCertTypeStep();
        }
    }

    @Override
    void loadVerifiedTypes() {
        // The callback shows the list only for "9999". Business errors are shown as a toast.
        addDisposable(this.service.fetchVerifiedType(new VerifiedTypeCallback(this,
                this.view.context())));
    }

    @Override
    void verifyCertificate(String certNo, String certType, String certName) {
        // Only type "0" is format-checked. A bad number shows a toast and nothing is submitted.
        if (TextUtils.equals("0", certType)) {
            if (!isValidIdCard(certNo)) {
                view.showToast2(view.context().getString(604569696));
                return;
            }
        }
        // Reached for every type other than "0" and for type "0" numbers that pass the format
        // check; OpenSureCallback handles the server's answer.
        addDisposable(this.service.submitCommonForm(certNo, certType, certName, new OpenSureCallback
                (this, view.context())));
    }
}
