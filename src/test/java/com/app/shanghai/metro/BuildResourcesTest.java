/*
 * Reads strings and ids from the running Application to check that the app's resources, the
 * library's R and the AppCompat theme are all present and agree.
 */
package com.app.shanghai.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt packages at build time are the ones the app sees under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void appAndLibraryResourcesResolve() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Metro", app.getString(R.string.app_name));
        // The same app_name id must appear in R, R2 and the library's R.
        assertEquals(R.string.app_name, R2.string.app_name);
        assertEquals(R.string.app_name, com.app.shanghai.library.R.string.app_name);
        assertNotEquals(0, app.getResources().getIdentifier("Theme.AppCompat.Light", "style", app.getPackageName()));
    }
}
