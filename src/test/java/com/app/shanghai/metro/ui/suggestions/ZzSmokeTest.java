package com.app.shanghai.metro.ui.suggestions;

import android.app.Activity;
import android.content.Intent;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.SuggestionKindModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzSmokeTest {
    @Rule public AppRule app = new AppRule();

    void open(String label, java.util.function.Consumer<Activity> nav) {
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            nav.accept(host);
            Intent i = shadowOf(host).getNextStartedActivity();
            Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
            app.tick(1);
            System.out.println("SMOKE OK " + label);
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + label + " " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void smoke() {
        open("faq", h -> Navigator.openFaq(h));
        open("feedback", h -> Navigator.openFeedback(h, ""));
        open("editor", h -> Navigator.toSuggestionKind(h, new SuggestionKindModel()));
        open("lostfind", h -> Navigator.startNativePage(h, "com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivity"));
        open("loss", h -> Navigator.startNativePage(h, "com.app.shanghai.metro.ui.lostfound.loss.LossActivity"));
        open("lossquery", h -> Navigator.startNativePage(h, "com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryActivity"));
        open("inputphone", h -> Navigator.startNativePage(h, "com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryActivity"));
        open("message", h -> Navigator.startMessageActivity(h));
        open("apology", h -> Navigator.startApologyLetterApply(h));
        open("emailsub", h -> Navigator.startNativePage(h, "com.app.shanghai.metro.ui.apologyletter.emailsub.EmailSubscriptionActivity"));
        open("bikes", h -> Navigator.startNativePage(h, "com.app.shanghai.metro.ui.sharebike.ShareBikeTotalActivity"));
        open("bike", h -> Navigator.openShareBikeUrl(h, "https://example.org/"));
    }
}
