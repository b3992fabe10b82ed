/*
 * Requests one page of lost-and-found categories from MetroDataService, with a
 * LostFindPageCallback that passes the result to the view.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class LostFindMainPresenter extends LostFindMainContract.LostFindMainPresenterBase {

    public MetroDataService service;

    public LostFindMainPresenter(MetroDataService service) {
        this.service = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void loadItems(String pageNo, String pageSize, boolean refresh) {
        // Page values arrive as strings and are parsed here, so a non-numeric value throws
        // NumberFormatException; note that fetchCategories takes the size before the page number.
        service.fetchCategories( Integer.parseInt(pageSize), Integer.parseInt(pageNo),new LostFindPageCallback(this, this.view, pageNo));
    }
}
