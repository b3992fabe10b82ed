/*
 * Receives the country-list response for ChooseCountryPresenter.loadCountries, caches and shows
 * the list on success, and hides the loading indicator whatever the outcome.
 */
package com.app.shanghai.metro.ui.user.country;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.CountryRspList;

class CountryCallback extends ViewRpcObserver {
  final ChooseCountryPresenter presenter;

  CountryCallback(ChooseCountryPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    // never taken; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // Assumes every successful response here is a CountryRspList.
    onCountriesLoaded((CountryRspList) response);
  }

  protected void onCountriesLoaded(CountryRspList response) {
    // Only this errCode caches and displays the list; any other code leaves the earlier list and
    // cache untouched.
    if (TextUtils.equals(response.errCode, "9999")) {
      presenter.countries = response.countryList;
      ((ChooseCountryContract.View2) presenter.view).showCountries(presenter.collectLetters(response.countryList), presenter.buildEntries(response.countryList));
    }
    presenter.view.hideLoading();
  }

  @Override
  protected void onBusinessError(String errCode, String errorMsg) {
    // Errors only end the loading state; the list stays as it was and no message is shown here.
    presenter.view.hideLoading();
  }
}
