package com.app.shanghai.metro.ui.sharebike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;
import com.app.shanghai.metro.ui.scan.ScanCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Shared bikes: the operators and their offers, and an operator's page in the web view. */
@RunWith(RobolectricTestRunner.class)
public class ShareBikeTotalActivityTest {
    static final String BIKES = "com.bangdao.metro.travel.sharebike.getList.get";

    @Rule
    public AppRule app = new AppRule();

    ShareBikeTotalActivity open() {
        // a home icon of type "native" names the screen's class
        return MessageTotalActivityTest.open(app, ShareBikeTotalActivity.class,
                h -> Navigator.startNativePage(h, ShareBikeTotalActivity.class.getName()));
    }

    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheOperatorsAndOpensTheChosenOnesPage() {
        app.answer(BIKES, "{\"errCode\":\"9999\",\"shareBikeAd\":{\"imageUrl\":\"http://img.example/ad.png\",\"clickUrl\":\"http://ad.example/\"},"
                + "\"shareBikeList\":[{\"code\":\"ofo\",\"tips\":\"小黄车\",\"configLabel\":\"首骑免费\",\"tipsLogo\":\"mian\"},"
                + "{\"code\":\"mobike\",\"tips\":\"摩拜\",\"configLabel\":\"\",\"tipsLogo\":\"\"}]}");
        ShareBikeTotalActivity bikes = open();
        View first = MessageTotalActivityTest.row(bikes.recyShareBike, 0);
        assertEquals("小黄车", ((TextView) first.findViewById(R.id.tv_bike_name)).getText().toString());
        assertEquals("首骑免费", ((TextView) first.findViewById(R.id.tv_bike_extra)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_sale_logo).getVisibility());
        assertEquals("骑 OFO", ((TextView) first.findViewById(R.id.tv_bike_go)).getText().toString());
        bikes.recyShareBike.scrollToPosition(1);
        View second = MessageTotalActivityTest.row(bikes.recyShareBike, 1);
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tv_bike_extra).getVisibility());

        MessageTotalActivityTest.tap(second.findViewById(R.id.tv_bike_go));
        Intent page = shadowOf(bikes).getNextStartedActivity();
        ShareBikeActivity bike = Robolectric.buildActivity(ShareBikeActivity.class, page).setup().visible().get();
        WebView web = webView(bike.contentLayout);
        assertEquals("https://h5.mobike.com/#/mobike-map?platform=122", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "摩拜单车");
        assertEquals("摩拜单车", ((TextView) bike.findViewById(R.id.tv_title)).getText().toString());
        bike.onBackPressed();
        assertTrue(bike.isFinishing());

        MessageTotalActivityTest.tap(bikes.ivShareAd);
        assertTrue(shadowOf(bikes).getNextStartedActivity() != null);
    }

    @Test
    public void aFailedCallShowsItsMessage() {
        app.error(BIKES, 1, "暂无单车信息");
        ShareBikeTotalActivity bikes = open();
        assertEquals("暂无单车信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bikes.recyShareBike.getAdapter().getItemCount());
        assertFalse(bikes.ivShareAd.hasOnClickListeners());
    }

    @Test
    public void thePagesScanCallAsksForTheCameraAndOpensTheScanner() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openShareBikeUrl(host, "https://h5.mobike.com/");
        ShareBikeActivity bike = Robolectric.buildActivity(ShareBikeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShareBikeActivity.JsBridge bridge = (ShareBikeActivity.JsBridge) shadowOf(webView(bike.contentLayout)).getJavascriptInterface("metro");
        // a web view calls the page's bridge on a thread of its own
        Thread call = new Thread(() -> bridge.scanMobikeQRCode("{}"));
        call.start();
        call.join();
        ShadowLooper.idleMainLooper();
        Fragment asking = bike.getFragmentManager().findFragmentByTag("RxPermissionsFragment");
        asking.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent started;
        do {
            started = shadowOf(bike).getNextStartedActivity();
        } while (started.getComponent() == null);
        assertEquals(ScanCodeActivity.class.getName(), started.getComponent().getClassName());
    }
}
