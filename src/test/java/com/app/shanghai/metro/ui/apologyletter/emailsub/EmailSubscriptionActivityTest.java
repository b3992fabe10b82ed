/*
 * Robolectric tests for the apology email subscription screen. open stubs the bind-info answer it
 * is given plus a three-line list, then opens the screen through Navigator.startNativePage with
 * the screen's class name. The tests tap the subscribe button or the push toggle. They then check
 * the request sent under SUBSCRIBE, the toast, and the button text as it switches between bind_str
 * and cancle_binding_str.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Apology letters by email: the address and the lines, subscribed and unsubscribed. */
@RunWith(RobolectricTestRunner.class)
public class EmailSubscriptionActivityTest {
    /**
     * Method names for the bind info, the line list and the subscribe call, used both to stub
     * answers and to read requests.
     */
    static final String BIND = "com.bangdao.metro.travel.metroApology.queryEmailSubscription";
    static final String LINES = "com.bangdao.metro.travel.station.getLines.get";
    static final String SUBSCRIBE = "com.bangdao.metro.travel.metroApology.emailSubscription";

    @Rule
    public AppRule app = new AppRule();

    EmailSubscriptionActivity open(String bindJson) {
        // The line list holds "1", "2" and "CF".
        app.answer(BIND, bindJson)
                .answer(LINES, "{\"errCode\":\"9999\",\"lineList\":[{\"lineNo\":\"1\"},{\"lineNo\":\"2\"},{\"lineNo\":\"CF\"}]}");
        // a home icon of type "native" names the screen's class
        return MessageTotalActivityTest.open(app, EmailSubscriptionActivity.class,
                h -> Navigator.startNativePage(h, EmailSubscriptionActivity.class.getName()));
    }

    @Test
    public void subscribesAnAddressToAllLinesThenUnsubscribes() {
        EmailSubscriptionActivity screen = open("{\"errCode\":\"9999\",\"userBindEmail\":"
                + "{\"isSubscription\":\"off\",\"email\":\"\",\"lineList\":\"[]\"}}");
        // With an empty saved lineList, the line field reads all_lines.
        assertEquals(screen.getString(R.string.all_lines), screen.tvSelectLine.getText().toString());
        assertEquals(screen.getString(R.string.bind_str), screen.tvSub.getText().toString());

        app.answer(SUBSCRIBE, "{\"errCode\":\"9999\",\"errMsg\":\"订阅成功\"}");
        screen.etEmial.setText("rider@mail.example.com");
        MessageTotalActivityTest.tap(screen.tvSub);
        app.tick(1);
        String request = app.request(SUBSCRIBE);
        // lineList is sent as a JSON string inside the JSON body, which is why the quotes are
        // escaped. Choosing all lines sends only "1" and "2", so "CF" from the line list is left
        // out.
        assertTrue(request, request.contains("\"isSubscription\":\"on\"") && request.contains("rider@mail.example.com")
                && request.contains("[\\\"1\\\",\\\"2\\\"]"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.cancle_binding_str), screen.tvSub.getText().toString());

        // A second tap while subscribed sends isSubscription off and sets the button back to
        // bind_str.
        MessageTotalActivityTest.tap(screen.tvSub);
        app.tick(1);
        assertTrue(app.request(SUBSCRIBE).contains("\"isSubscription\":\"off\""));
        assertEquals(screen.getString(R.string.bind_str), screen.tvSub.getText().toString());
    }

    @Test
    public void aBadAddressIsRefusedAndAFailedCallShowsItsMessage() {
        EmailSubscriptionActivity screen = open("{\"errCode\":\"9999\",\"userBindEmail\":"
                + "{\"isSubscription\":\"off\",\"email\":\"rider@\",\"lineList\":\"[\\\"2\\\"]\"}}");
        // The saved address "rider@" fails the check, so no request is sent and the button text
        // stays the same.
        MessageTotalActivityTest.tap(screen.tvSub);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertNull(app.request(SUBSCRIBE));
        assertEquals(screen.getString(R.string.bind_str), screen.tvSub.getText().toString());

        app.error(SUBSCRIBE, 1, "订阅失败");
        screen.etEmial.setText("rider@mail.example.com");
        // The toggle also sends a subscribe call, using the saved line "2" from the bind info, and
        // the error answer's message is toasted.
        MessageTotalActivityTest.tap(screen.tgIsPush);
        app.tick(1);
        assertTrue(app.request(SUBSCRIBE).contains("[\\\"2\\\"]"));
        assertEquals("订阅失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindInfoWithoutASubscriptionShowsTheScreenUnsubscribed() {
        // Bind info without an isSubscription field is shown as not subscribed, with the saved
        // email still filled in.
        EmailSubscriptionActivity screen = open("{\"errCode\":\"9999\",\"userBindEmail\":"
                + "{\"email\":\"rider@mail.example.com\",\"lineList\":\"[\\\"2\\\"]\"}}");
        assertEquals("rider@mail.example.com", screen.etEmial.getText().toString());
        assertEquals(screen.getString(R.string.bind_str), screen.tvSub.getText().toString());

        // An answer with no userBindEmail at all still lets the line field open LineSelectDialog.
        EmailSubscriptionActivity none = open("{\"errCode\":\"9999\"}");
        MessageTotalActivityTest.tap(none.tvSelectLine);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LineSelectDialog);
    }
}
