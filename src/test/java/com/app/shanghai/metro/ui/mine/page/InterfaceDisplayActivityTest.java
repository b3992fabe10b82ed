/*
 * Checks the home layout picker against the integer "page" preference. A stored 0 shows the
 * interface_simple label. Picking the relax radio button in the dialog stores 1 and switches the
 * label to interface_relax. The @After removes the key so a stored choice does not reach other
 * tests.
 */
package com.app.shanghai.metro.ui.mine.page;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home layout choice (no screen of the app starts it; it is opened directly): the "page" preference. */
@RunWith(RobolectricTestRunner.class)
public class InterfaceDisplayActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void reset() {
        SharePreferenceUtils.remove("page");
    }

    @Test
    public void pickedLayoutIsStoredAndShown() {
        // SharePreferenceUtils is given the application before the static putInt and getInt calls
        // are used without a context.
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putInt("page", 0);
        InterfaceDisplayActivity screen = Robolectric.buildActivity(InterfaceDisplayActivity.class).setup().get();
        TextView label = screen.findViewById(R.id.tv_page);
        assertEquals(screen.getString(R.string.interface_simple), label.getText().toString());

        screen.findViewById(R.id.rl_page).performClick();
        // Idling the main looper lets the dialog opened by the click show before getLatestDialog
        // reads it. The idle after setChecked lets the choice reach the preference and the label
        // before they are asserted.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.getWindow().getDecorView().findViewById(R.id.rb_relax)).setChecked(true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, SharePreferenceUtils.getInt("page"));
        assertEquals(screen.getString(R.string.interface_relax), label.getText().toString());
    }
}
