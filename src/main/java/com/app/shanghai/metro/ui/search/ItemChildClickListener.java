/*
 * Handles clicks on child views inside the voice search list items. Only the view with id
 * 604963922 is acted on: it opens the collections screen when the user is logged in and the login
 * screen otherwise. Clicks on any other id do nothing.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final SearchVoiceActivity activity;

    ItemChildClickListener(SearchVoiceActivity activity) {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case 604963922:
                // Set before navigating in both branches, so SearchVoiceActivity.onResume calls
                // loadData once on return and then clears the flag.
                activity.loginPending = true;
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.openCollects(activity);
                } else {
                    Navigator.openLogin(activity);
                }
                break;
        }
    }
}
