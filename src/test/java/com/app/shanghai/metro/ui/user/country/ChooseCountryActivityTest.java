/*
 * Checks the country picker the way registration opens it. The test sets the "language" preference
 * to zh, stubs three countries and taps the register screen's tv_country. It then builds
 * ChooseCountryActivity from the intent that tap started. The adapter's data mixes letter-header
 * rows, whose item type is 1, with country rows. The test reads that data after each step: once
 * loaded, after a search for one country, and after pressing back out of search. The language
 * preference is static storage, so it is removed after the test.
 */
package com.app.shanghai.metro.ui.user.country;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.ui.user.register.UserRegisterActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The country picker as registration opens it: letter headers, search, back out of search. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCountryActivityTest {
    static final String COUNTRIES = "com.bangdao.metro.travel.country.getCountryCode.get";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Builds one JSON country entry, taking enFirstLetter from the first character of en, so
     * "Australia" gives "A". An empty en would make substring throw.
     */
    static String country(String name, String en, String code, String letter) {
        return "{\"country\":\"" + name + "\",\"countryEn\":\"" + en + "\",\"code\":\"" + code + "\",\"zhFristLetter\":\""
                + letter + "\",\"enFirstLetter\":\"" + en.substring(0, 1) + "\"}";
    }

    @SuppressWarnings("unchecked")
    static List<PinnedHeaderCountryEntity<CountryRsp>> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_country);
        return ((ChooseCountryAdapter) list.getAdapter()).getData();
    }

    @After
    public void reset() {
        SharePreferenceUtils.remove("language");
    }

    @Test
    public void countriesUnderLettersSearchedAndRestored() {
        // This initialises the utility with the application before the static putString call
        // below.
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        // With zh, the test expects grouping by zhFristLetter. The letters A, A and X give two
        // headers plus three countries, 5 rows in total. The English letters A, M and S would give
        // three headers and 6 rows.
        SharePreferenceUtils.putString("language", "zh");
        app.answer(COUNTRIES, "{\"errCode\":\"9999\",\"countryList\":[" + country("澳大利亚", "Australia", "61", "A") + ","
                + country("澳门", "Macao", "853", "A") + "," + country("新加坡", "Singapore", "65", "X") + "]}");
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_country).performClick();
        Intent intent = shadowOf(register).getNextStartedActivityForResult().intent;
        ChooseCountryActivity screen = Robolectric.buildActivity(ChooseCountryActivity.class, intent).setup().get();
        app.tick(1);
        assertEquals("two letter headers and three countries", 5, rows(screen).size());
        // The first row must be a header, which has item type 1.
        assertEquals(1, rows(screen).get(0).getItemType());

        screen.findViewById(R.id.iv_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_search).getVisibility());
        ((EditText) screen.findViewById(R.id.et_search)).setText("澳门");
        // Headers can remain after filtering, so only non-header rows are counted. Searching "澳门"
        // must leave exactly one country, with code 853.
        int found = 0;
        for (PinnedHeaderCountryEntity<CountryRsp> row : rows(screen)) {
            if (row.getItemType() != 1) {
                found++;
                assertEquals("853", row.getData().code);
            }
        }
        assertEquals(1, found);

        // Back while the search bar is open closes the search, not the screen, and the full 5 rows
        // come back.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.findViewById(R.id.lay_search).getVisibility());
        assertEquals(5, rows(screen).size());
    }
}
