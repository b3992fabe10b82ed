/*
 * Robolectric test for the about screen reached through Navigator.openAbout. It checks the title,
 * the version text, and what tapping the contact row starts.
 */
package com.app.shanghai.metro.ui.aboutinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen as Navigator opens it: the version, and the service number dialled. */
@RunWith(RobolectricTestRunner.class)
public class AboutInfoActTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsTheVersionAndDialsTheServiceNumber() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openAbout(caller);
        // Reuses the Intent that openAbout started from the bare caller, so any extras it sets
        // reach the about screen.
        AboutInfoAct about = Robolectric.buildActivity(AboutInfoAct.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals(about.getString(R.string.about_app_title), ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        // Expects exactly the "Version: " prefix followed by 1.0.0, with nothing else in the view.
        assertEquals("Version: 1.0.0", ((TextView) about.findViewById(R.id.appVersionInfo)).getText().toString());
        about.findViewById(R.id.appContactInfo).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        // The contact row opens the dialer with a tel: URI rather than placing the call, so it is
        // checked by action and data string only.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }
}
