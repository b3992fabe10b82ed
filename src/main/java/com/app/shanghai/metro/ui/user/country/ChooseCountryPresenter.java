/*
 * Holds the loaded country list and turns it into sidebar letters and flat header-plus-country
 * rows for the view. loadCountries starts the fetch, and CountryCallback stores the result in
 * countries and pushes the first display. search and showAllCountries work only on that cached
 * list and do nothing while it is still null. The display language decides which name and
 * first-letter fields are used throughout.
 */
package com.app.shanghai.metro.ui.user.country;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ChooseCountryPresenter extends ChooseCountryContract.Presenter {
    /**
     * Null until the first successful load; written by CountryCallback.
     */
    List<CountryRsp> countries;
    private MetroDataService repository;

    @Inject
    public ChooseCountryPresenter(MetroDataService repository) {
        this.repository = repository;
        // never taken; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadCountries() {
        // CountryCallback hides this indicator on both success and error.
        view.showLoading();
        repository.fetchCountryList(new CountryCallback(this, view));
    }

    @Override
    void search(String keyword) {
        if (countries != null) {
            List<CountryRsp> searchCounties = new ArrayList<>();
            // An empty keyword matches nothing, so clearing the search box shows an empty list
            // rather than all countries.
            if (!TextUtils.isEmpty(keyword)) {
                if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                    for (CountryRsp c : countries) {
                        // Case-insensitive substring match on the name in the current language, so
                        // the keyword "ch" matches "China".
                        if (c.countryEn.toUpperCase().contains(keyword.toUpperCase())) {
                            searchCounties.add(c);
                        }
                    }
                } else {
                    for (CountryRsp c : countries) {
                        if (c.country.toUpperCase().contains(keyword.toUpperCase())) {
                            searchCounties.add(c);
                        }
                    }
                }
            }
            ((ChooseCountryContract.View2) view).showCountries(new ArrayList<>(), buildEntries(searchCounties));
        }
    }

    @Override
    void showAllCountries() {
        if (countries != null) {
            ((ChooseCountryContract.View2) view).showCountries(collectLetters(countries), buildEntries(countries));
        }
    }

    // sorted, distinct first letters for the current language
    List<String> collectLetters(List<CountryRsp> countries) {
        // The set removes duplicates and the sort gives natural String order, so first letters C,
        // A, C become [A, C].
        Set<String> letterSet = new HashSet<>();
        if (countries != null) {
            for (CountryRsp c : countries) {
                if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                    letterSet.add(c.enFirstLetter);
                } else {
                    letterSet.add(c.zhFristLetter);
                }
            }
        }
        ArrayList<String> letterList = new ArrayList<>(letterSet);
        Collections.sort(letterList);
        return letterList;
    }

    // a header row (type 1) per letter, followed by its countries (type 2)
    final List<PinnedHeaderCountryEntity<CountryRsp>> buildEntries(List<CountryRsp> countries) {
        // Each letter gets one header row, then every country with that letter in input order,
        // rescanning the whole list per letter. Albania (A), China (C), Angola (A) give [A,
        // Albania, Angola, C, China].
        List<String> letterList = collectLetters(countries);
        List<PinnedHeaderCountryEntity<CountryRsp>> dataList = new ArrayList<>();
        for (String letter : letterList) {
            // Header rows carry no country data, only the letter as their name; country rows below
            // carry an empty name.
            dataList.add(new PinnedHeaderCountryEntity<>(null, 1, letter));
            for (CountryRsp c : countries) {
                if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                    if (StringUtils.equals(letter, c.enFirstLetter)) {
                        dataList.add(new PinnedHeaderCountryEntity<>(c, 2, ""));
                    }
                } else {
                    if (StringUtils.equals(letter, c.zhFristLetter)) {
                        dataList.add(new PinnedHeaderCountryEntity<>(c, 2, ""));
                    }
                }
            }
        }
        return dataList;
    }

}
