/*
 * Robolectric tests for the web page screen. They cover a plain url opened through Navigator, a
 * union page whose address is first fetched from the server by its code, and the share action the
 * page raises through the bridge plugin. Each test runs app.tick(1) after setup, so work the
 * screen queued at start has run before the title, the loaded url or a dialog is read. The loaded
 * url comes from the shadow of the WebView that the screen puts inside content_layout.
 */
package com.app.shanghai.metro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.activities.share.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The web page screen as Navigator opens it: a page by url, and a union page by its code. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivitiesActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void opensTheUrlUnderItsTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openWebPage(caller, "活动", "https://act.example/");
        H5ActivitiesActivity page = Robolectric.buildActivity(H5ActivitiesActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        app.tick(1);
        assertEquals("活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://act.example/", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void aUnionPageLoadsTheAddressTheServerGives() {
        app.answer("com.bangdao.metro.travel.metropay.getUnionMetropayAccessUrl.get",
                "{\"errCode\":\"9999\",\"unionPageUrl\":\"https://union.example/balance\"}");
        // This Intent is built by hand, not through Navigator, and carries only the unionCode
        // extra, so the screen has no url of its own and must ask the server for one.
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), H5ActivitiesActivity.class);
        intent.putExtra("unionCode", "balance");
        H5ActivitiesActivity page = Robolectric.buildActivity(H5ActivitiesActivity.class, intent).setup().get();
        app.tick(1);
        // The code "balance" must appear in the outgoing request. The WebView must then load the
        // unionPageUrl from the answer.
        assertTrue(app.request("com.bangdao.metro.travel.metropay.getUnionMetropayAccessUrl.get").contains("balance"));
        assertEquals("https://union.example/balance", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void aShareWithoutImageDataOpensTheDialogAndAFailedOneAnswersThePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openWebPage(caller, "活动", "https://act.example/");
        H5ActivitiesActivity page = Robolectric.buildActivity(H5ActivitiesActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        app.tick(1);
        List<JSONObject> answers = new ArrayList<>();
        JSONObject share = new JSONObject();
        share.put("title", "活动");
        share.put("url", "https://act.example/");
        // BridgeActionPlugin is an inner class, so it is created on this page. Every reply the
        // plugin sends back to the page is added to answers.
        page.new BridgeActionPlugin().handleEvent(new H5Event("share", share), answers::add);
        app.tick(1);
        // With no img64 field, the share opens the ShareDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // The one-character base64 payload after the data: prefix cannot produce an image, so this
        // share takes the failure path.
        share.put("img64", "data:image/png;base64,A");
        page.new BridgeActionPlugin().handleEvent(new H5Event("share", share), answers::add);
        app.tick(1);
        // The test expects the dialog path to have added no reply, so the first entry is the
        // failed share's reply, with share set to false.
        assertEquals(Boolean.FALSE, answers.get(0).get("share"));
    }

    /**
     * Relies on the WebView being the first child of content_layout. Any view placed before it
     * would break the cast.
     */
    private static WebView webView(H5ActivitiesActivity page) {
        return (WebView) ((ViewGroup) page.findViewById(R.id.content_layout)).getChildAt(0);
    }
}
