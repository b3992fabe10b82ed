package com.app.shanghai.metro.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.line.LineListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** Voice search, opened from the place search's microphone. */
@RunWith(RobolectricTestRunner.class)
public class SearchVoiceActivityTest {
    @Rule
    public AppRule app = new AppRule();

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
        Intent next = shadowOf(voice).getNextStartedActivity();
        assertEquals(SearchVoicePoiListActivity.class.getName(), next.getComponent().getClassName());
        SearchVoicePoiListActivity places = Robolectric.buildActivity(SearchVoicePoiListActivity.class, next).setup().get();
        app.tick(1);
        assertTrue(LineListActivityTest.texts(places.getWindow().getDecorView()).contains("静安寺"));
    }

    @Test
    public void noPlaceFoundAndAFailedRecognitionAreToldInTheConversation() {
        SearchVoiceActivity voice = open();
        int shown = voice.recyVoice.getAdapter().getItemCount();
        voice.onTipsLoaded(Collections.emptyList());
        assertEquals(shown + 1, voice.recyVoice.getAdapter().getItemCount());

        // holding the microphone: the speech engine here has no recognizer and answers with an error
        shadowOf(voice.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        long now = SystemClock.uptimeMillis();
        voice.layVoice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        app.tick(1);
        voice.layVoice.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        app.tick(1);
        assertTrue(voice.recyVoice.getAdapter().getItemCount() > shown + 1);
    }

    private SearchVoiceActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openVoiceSearch(host);
        SearchVoiceActivity screen = Robolectric.buildActivity(SearchVoiceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
