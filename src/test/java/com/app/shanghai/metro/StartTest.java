/*
 * Starts LauncherActivity under Robolectric and follows the intents it fires. On a first start it
 * leads to LeadActivity and afterwards to MainActivity, with an optional advert counted down
 * first. Preferences decide the path, so each test clears or writes isFirstLead, PICTUREKEY and
 * splash through SharePreferenceUtils before building the splash. AppRule's tick moves the splash
 * countdown and main's startup work on. getNextStartedActivity pops intents, so each assertion
 * sees the next intent not yet read.
 */
package com.app.shanghai.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.framework.host.LauncherActivity;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.spmodel.SplashModel;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.lead.LeadActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/** The app's start from its manifest launcher (also the README's start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void freshPreferences() {
        // The preferences helper is set up with the application before remove is called on it.
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        // Clearing these keys makes each test start as a first launch with no saved advert and no
        // record of a former showing.
        for (String key : new String[]{"isFirstLead", "PICTUREKEY", "splash", "page"}) {
            SharePreferenceUtils.remove(key);
        }
    }

    @Test
    public void firstStartShowsTheLeadScreenThenMain() throws Exception {
        Activity lead = startFromLauncher();
        assertEquals(LeadActivity.class, lead.getClass());
        lead.findViewById(R.id.leadImage).performClick();
        Intent main = shadowOf(lead).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // so the next start goes to MainActivity
        assertEquals(1, SharePreferenceUtils.getInt("isFirstLead"));
        assertTrue(lead.isFinishing());
    }

    @Test
    public void laterStartGoesToMain() throws Exception {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putInt("isFirstLead", 1);
        // Answers come only from -Dstart.answers when it is given; without it the folder stays
        // empty.
        copyAnswers();
        Activity main = startFromLauncher();
        assertEquals(MainActivity.class, main.getClass());
        // push config, the app configs for every user; the coupon-pack config waits for a login
        assertNotNull(app.request("com.bangdao.metro.travel.push.getPushConfig.get"));
        String config = app.request("com.bangdao.metro.travel.systemConfig.get");
        // config is passed as the failure message, so a failure prints the request that was sent.
        assertTrue(config, config.contains("run_time"));
        savePicture(main);
    }

    @Test
    public void mainSavesTheStartupAdvertThatTheNextStartShows() throws Exception {
        SharePreferenceUtils.putInt("isFirstLead", 1);
        // Main fetches the banner at start. This answer gives it one advert entry, which main must
        // save under PICTUREKEY for the next splash.
        app.answer("com.bangdao.metro.travel.banner.appbanner.get", "{\"errCode\":\"9999\",\"bannerList\":[{\"showType\":\"ad\","
                + "\"imageUrl\":\"https://ad.example/a.png\",\"clickUrl\":\"https://ad.example/go\",\"displayRule\":\"first\"}]}");
        startFromLauncher();
        PictureCacheModel saved = SharePreferenceUtils.getObject("PICTUREKEY", PictureCacheModel.class);
        assertEquals("https://ad.example/a.png", saved.getSplashPicturePath());
        assertEquals("https://ad.example/go", saved.getSplashClickUrl());
        Activity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A fresh splash reads the saved advert, and its countdown label is visible only when the
        // advert is shown.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvReciprocal).getVisibility());
    }

    @Test
    public void advertRules() {
        // no saved record: shown, and marked as shown today
        assertTrue(advertShown("first", null));
        SplashModel saved = SharePreferenceUtils.getObject("splash", SplashModel.class);
        assertTrue(saved.isHasShow());
        assertEquals("a.png", saved.getImageUrl());
        // The showing is stamped with today's date in yyyy-MM-dd form.
        assertEquals(DateUtil.format("yyyy-MM-dd"), saved.getTime());
        // "first": not again for the same image; a record of another image is dropped
        assertFalse(advertShown("first", record("a.png", "2000-01-01")));
        assertTrue(advertShown("first", record("b.png", DateUtil.format("yyyy-MM-dd"))));
        // "everyday-first": once a day
        assertFalse(advertShown("everyday-first", record("a.png", DateUtil.format("yyyy-MM-dd"))));
        assertTrue(advertShown("everyday-first", record("a.png", "2000-01-01")));
        // "everytime" and any other rule: always
        assertTrue(advertShown("everytime", record("a.png", DateUtil.format("yyyy-MM-dd"))));
        assertTrue(advertShown("other", record("a.png", DateUtil.format("yyyy-MM-dd"))));
    }

    @Test
    public void advertCountsDownFromThreeAndWithoutOneWaitsOneSecond() {
        Activity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        app.tick(0);
        assertEquals(View.GONE, splash.findViewById(R.id.tvReciprocal).getVisibility());
        app.tick(1);
        // With isFirstLead cleared the next screen is LeadActivity, and one second is enough when
        // there is no advert.
        assertEquals(LeadActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        advert("everytime", null);
        splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        app.tick(1);
        // With an advert the label counts down from 3, so after one second it shows 2.
        assertEquals("2 跳过", ((TextView) splash.findViewById(R.id.tvReciprocal)).getText().toString());
        app.tick(1);
        // Two seconds in, nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        app.tick(1);
        // At three seconds the number is blank and the lead screen starts in the same tick.
        assertEquals(" 跳过", ((TextView) splash.findViewById(R.id.tvReciprocal)).getText().toString());
        assertEquals(LeadActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipAndAdvertClickLeaveTheSplashAtOnce() {
        advert("everytime", "https://ad.example/page");
        Activity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The countdown label also acts as the skip button, and clicking it starts the next screen
        // at once.
        splash.findViewById(R.id.tvReciprocal).performClick();
        assertEquals(LeadActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        splash.findViewById(R.id.ivAdvert).performClick();
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(H5ActivitiesActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://ad.example/page", web.getStringExtra("url"));
        // After the advert click the countdown starts nothing more, even five seconds later.
        app.tick(5);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startDeepLinkUrlIsOpenedByMain() {
        SharePreferenceUtils.putInt("isFirstLead", 1);
        // The url query parameter of the start link is carried as the url extra to main, which
        // opens it in H5ActivitiesActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("metro://start?url=https://news.example/1"));
        Activity splash = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        // No advert is saved, so two seconds cover the splash wait.
        app.tick(2);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("https://news.example/1", next.getStringExtra("url"));
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent web = started(main, H5ActivitiesActivity.class);
        assertEquals("https://news.example/1", web.getStringExtra("url"));
    }

    /** The first screen of that class the activity started (other intents are passed over). */
    static Intent started(Activity activity, Class<?> screen) {
        // Each getNextStartedActivity call removes one intent, so the loop walks the started list
        // once and skips intents without a component.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getName() + " was not started");
    }

    /** Saves an advert "a.png" with the rule (and click url) where the splash reads it. */
    static void advert(String rule, String clickUrl) {
        PictureCacheModel picture = new PictureCacheModel();
        picture.setSplashPicturePath("a.png");
        picture.setDisplayRule(rule);
        picture.setSplashClickUrl(clickUrl);
        SharePreferenceUtils.saveSharePerfence("PICTUREKEY", picture);
    }

    static SplashModel record(String image, String day) {
        SplashModel model = new SplashModel();
        model.setImageUrl(image);
        // Every record is marked as shown, and the tests vary only its image and day.
        model.setHasShow(true);
        model.setTime(day);
        return model;
    }

    /** Whether the splash shows the advert under the rule, with the given record of a former showing. */
    boolean advertShown(String rule, SplashModel saved) {
        advert(rule, null);
        if (saved == null) {
            // Without a record the splash has no former showing to compare with.
            SharePreferenceUtils.remove("splash");
        } else {
            SharePreferenceUtils.saveSharePerfence("splash", saved);
        }
        Activity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The label is read right after setup, since it is visible only when the advert is shown
        // this time.
        return splash.findViewById(R.id.tvReciprocal).getVisibility() == View.VISIBLE;
    }

    /** Starts the manifest's launcher, lets the splash count down and opens the screen it starts. */
    Activity startFromLauncher() throws Exception {
        Activity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Two seconds cover the one-second wait of a splash without an advert.
        app.tick(2);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Fails when the splash started nothing within the two seconds.
        assertNotNull(next);
        // The class the splash chose is built with its intent, so the extras reach the new screen.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Two more seconds let the new screen's startup requests and timers run.
        app.tick(2);
        return screen;
    }

    /** Copies the RPC answers of the folder that -Dstart.answers names into the test's own folder. */
    void copyAnswers() throws Exception {
        String dir = System.getProperty("start.answers");
        File[] files = dir == null ? null : new File(dir).listFiles();
        for (File f : files == null ? new File[0] : files) {
            // Answer and error files are copied, while the .request.json files the app recorded
            // are left out.
            if (f.getName().endsWith(".json") && !f.getName().endsWith(".request.json")) {
                Files.copy(f.toPath(), new File(app.dir(), f.getName()).toPath());
            }
        }
    }

    /** Saves what the screen shows where -Dstart.picture names a file. */
    static void savePicture(Activity activity) throws Exception {
        String path = System.getProperty("start.picture");
        if (path == null) {
            return;
        }
        // The root is measured and laid out at exactly 1080 by 1920 so the drawing fills a bitmap
        // of the same size; the NATIVE graphics mode makes the canvas produce real pixels.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
