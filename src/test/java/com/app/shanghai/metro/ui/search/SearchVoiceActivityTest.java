/*
 * Tests the voice search screen, which each test opens the way the app does:
 * Navigator.openVoiceSearch runs from a bare host activity, and the intent it starts is replayed
 * into Robolectric. The tests then feed the screen place tips directly, or press its microphone
 * through real touch events. A list of tips makes the screen start the place list, which must show
 * the tip's name. An empty list and a failed recognition each add one retry line to the
 * conversation, so the second test sees that line's count go from one to two.
 */
package com.app.shanghai.metro.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.line.LineListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Voice search, opened from the place search's microphone. */
@RunWith(RobolectricTestRunner.class)
public class SearchVoiceActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * One tip is enough to leave the conversation, and every field it would display is filled in.
     */
    @Test
    public void placesFoundForTheSpokenWordsOpenTheirList() {
        SearchVoiceActivity voice = open();
        Tip tip = new Tip();
        tip.setName("静安寺");
        tip.setAdcode("310106");
        tip.setDistrict("上海市静安区");
        tip.setAddress("南京西路1686号");
        tip.setPostion(new LatLonPoint(31.22, 121.44));
        voice.onTipsLoaded(new ArrayList<>(Collections.singletonList(tip)));
        // The started intent is read back from the voice screen. If nothing was started it is
        // null, and the test fails at getComponent.
        Intent next = shadowOf(voice).getNextStartedActivity();
        assertEquals(SearchVoicePoiListActivity.class.getName(), next.getComponent().getClassName());
        // The list is built from that exact intent, so the tip reaches it the way the app passes
        // it.
        SearchVoicePoiListActivity places = Robolectric.buildActivity(SearchVoicePoiListActivity.class, next).setup().get();
        app.tick(1);
        assertTrue(LineListActivityTest.texts(places.getWindow().getDecorView()).contains("静安寺"));
    }

    @Test
    public void noPlaceFoundAndAFailedRecognitionAreToldInTheConversation() {
        // The conversation starts with the intro and the title lines, and nothing else is asserted
        // before the empty result.
        SearchVoiceActivity voice = open();
        String retry = voice.getString(R.string.search_voice_retry);
        List<String> shown = Screens.texts(voice);
        assertTrue(shown.toString(), shown.contains(voice.getString(R.string.search_voice_intro))
                && shown.contains(voice.getString(R.string.search_voice_title)));
        voice.onTipsLoaded(Collections.emptyList());
        // Counting exact matches, rather than testing for containment, shows that the empty result
        // added exactly one retry line.
        assertEquals(1, Collections.frequency(Screens.texts(voice), retry));

        // holding the microphone where the screen shows it: the speech engine here has no
        // recognizer and answers with an error
        shadowOf(voice.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The microphone's centre is worked out in window coordinates, so that a touch sent to the
        // decor view is routed down to layVoice as a real press would be.
        int[] at = new int[2];
        voice.layVoice.getLocationInWindow(at);
        float x = at[0] + voice.layVoice.getWidth() / 2f;
        float y = at[1] + voice.layVoice.getHeight() / 2f;
        View window = voice.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Down and up share one position and are 500 ms apart, which makes a held press rather
        // than a move. A tick follows each so the press and the release are both handled before
        // the count.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        app.tick(1);
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, y, 0));
        app.tick(1);
        // The recognizer's error adds a second retry line below the first instead of replacing it,
        // so the count goes from 1 to 2.
        assertEquals(2, Collections.frequency(Screens.texts(voice), retry));
    }

    private SearchVoiceActivity open() {
        // A plain activity serves as host only so that the intent Navigator starts can be captured
        // from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openVoiceSearch(host);
        SearchVoiceActivity screen = Robolectric.buildActivity(SearchVoiceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
