/*
 * Tests the scanner opened through Navigator.openScanPage and its two ways in: the camera, whose
 * refusal is explained in a toast, and a picture picked from the gallery. Text read from a picked
 * picture is posted on EventBus as a Payloads.TitleHolder, which this class receives in onScanned
 * because it registers itself before each test. Permissions are set on the application before the
 * screen starts, since the screen asks for them as it starts. Native graphics mode gives real
 * bitmaps, so the generated code picture can actually be decoded.
 */
package com.app.shanghai.metro.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.EncodingUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The scanner as Navigator opens it: camera permission, and a code read from a picked picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * The last text the scanner posted, or null until a post arrives.
     */
    String scanned;

    @Subscribe
    public void onScanned(Payloads.TitleHolder holder) {
        scanned = holder.title;
    }

    @Before
    public void setUp() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        // Unregistering in tearDown keeps posts from later tests away from this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    ScanCodeActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openScanPage(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ScanCodeActivity.class, intent).setup().get();
    }

    @Test
    public void refusedCameraIsExplained() {
        // With the camera denied, the screen asks for it with request code 1, and a denial fed
        // back on that code must produce the camera toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanCodeActivity scan = open();
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, shadowOf(scan).getLastRequestedPermission().requestCode);
        // No system dialog answers in this environment, so the refusal is delivered by calling the
        // screen's callback directly.
        scan.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(scan.getString(R.string.scan_code_toast_00ec), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPicturesAreExplained() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanCodeActivity scan = open();
        scan.findViewById(R.id.chose_from_gallery).performClick();
        // the user refuses in the system's permission dialog
        Fragment asking = scan.getFragmentManager().findFragmentByTag("RxPermissionsFragment");
        asking.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(scan.getString(R.string.scan_code_toast_0059), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeInAPickedPictureIsPostedAndTheScannerCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanCodeActivity scan = open();
        scan.findViewById(R.id.chose_from_gallery).performClick();
        // With reading allowed, the gallery button starts a get-content pick for a result.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(app.dir(), "code.png");
        // Writes a 300 by 300 code image holding the text into the rule's directory, and returns
        // it as the picked picture's data.
        Files.write(picture.toPath(), EncodingUtils.createQRImage("gate 0102", 300, 300, null));
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The result arrives after the pick, not at once, so the loop waits up to 100 passes of 20
        // ms (2 seconds). It idles the main looper on each pass so posted work runs, and stops
        // early once the screen is finishing.
        for (int i = 0; i < 100 && !scan.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(scan.isFinishing());
        assertEquals("gate 0102", scanned);
    }
}
