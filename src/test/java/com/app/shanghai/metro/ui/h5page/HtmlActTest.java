/*
 * Checks the rich-text page end to end. Navigator.startHtmlActivity builds an intent from an
 * HtmlBean on a plain caller activity, and that recorded intent then launches HtmlAct. The title
 * is shown unchanged, while the HTML body is rendered as text, so its tags disappear and only the
 * words remain, trimmed before comparing.
 */
package com.app.shanghai.metro.ui.h5page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.HtmlBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rich-text page that an info or icon without a url opens. */
@RunWith(RobolectricTestRunner.class)
public class HtmlActTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsTheTitleAndTheTextOfTheHtml() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startHtmlActivity(caller, new HtmlBean("停运公告", "<p>2号线<b>停运</b></p>"));
        // The intent is taken from the caller's shadow, so the page receives exactly what
        // Navigator packed.
        HtmlAct page = Robolectric.buildActivity(HtmlAct.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("停运公告", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2号线停运", ((TextView) page.findViewById(R.id.tv)).getText().toString().trim());
    }
}
