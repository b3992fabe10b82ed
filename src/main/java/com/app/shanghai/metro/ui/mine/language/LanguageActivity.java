/*
 * Lets the user choose one of three language settings, kept under the "language" preference key,
 * and marks the current one by showing one of three check boxes. On start, initData reads the key
 * and shows the matching box. The three debouncing listeners route clicks to onClick, which hides
 * all boxes, writes or removes the key, shows the chosen box and posts a LanguageChangedEvent on
 * the default EventBus.
 */
package com.app.shanghai.metro.ui.mine.language;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivityNoLanguage;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

public class LanguageActivity extends BaseActivityNoLanguage {

    /**
     * LanguageActivity_ViewBinding fills cb1, cb2 and cb3. In that order they mark no stored key,
     * "zh" and "en".
     */
    @BindView(604963129)
    CheckBox cb1;
    @BindView(604963131)
    CheckBox cb2;
    @BindView(604963133)
    CheckBox cb3;

    public LanguageActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604241991;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initView() {
        setActivityTitle(getString(604570052));
        setActivityLeft(getString(604569814), this::onBackClick);
    }

    void onBackClick(View v) {
        this.finish();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setActionBar() {

    }

    @Override
    public void initData() {

        // Any value other than "zh" or "en" falls through to cb1, the same box onClick shows after
        // removing the key.
        String language = SharePreferenceUtils.getString("language");
        if ("zh".equals(language)) {
            cb2.setVisibility(View.VISIBLE);
        } else if ("en".equals(language)) {
            cb3.setVisibility(View.VISIBLE);
        } else {
            cb1.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({604963128, 604963130, 604963132})
    void onClick(View view) {
        // All boxes are hidden first, so after the switch only the box for the new choice is
        // visible.
        cb1.setVisibility(View.GONE);
        cb2.setVisibility(View.GONE);
        cb3.setVisibility(View.GONE);

        switch (view.getId()) {
            case 604963128:
                // Removing the key rather than storing a value returns the screen to the cb1 case
                // that initData uses for anything other than "zh" or "en".
                SharePreferenceUtils.remove("language");
                cb1.setVisibility(View.VISIBLE);
                break;
            case 604963130:
                SharePreferenceUtils.putString("language", "zh");
                cb2.setVisibility(View.VISIBLE);
                break;
            case 604963132:
                SharePreferenceUtils.putString("language", "en");
                cb3.setVisibility(View.VISIBLE);
                break;
        }
        // The event is posted on every click, even when the same row is chosen again, and only
        // after the preference has been written or removed.
        EventBus.getDefault().post(new Payloads.LanguageChangedEvent());
    }
}
