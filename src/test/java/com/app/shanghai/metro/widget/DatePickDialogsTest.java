/*
 * Opens the date dialogs on a Robolectric activity and turns their MyWheelView wheels, either by
 * index or by a synthetic drag. It then checks the formatted date, the day wheel's length and what
 * the callback receives. Every dialog reports into the shared chosen list, which the tests read
 * after a yes or no tap.
 */
package com.app.shanghai.metro.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The date pickers' wheels: the values they offer and what turning them gives back. */
@RunWith(RobolectricTestRunner.class)
public class DatePickDialogsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> chosen = new ArrayList<>();

    @Test
    public void shorterMonthKeepsTheDayOnItsLastDay() {
        DatePickYMDDialog dialog = new DatePickYMDDialog(activity, "2024-01-29 09:05:00", chosen::add);
        show(dialog);
        // Month index 1 is February, and 29 January 2024 keeps day 29 because 2024 is a leap year.
        // Switching the year to 2023 then clamps the day to 28.
        wheel(dialog, R.id.wheel_month).setCurrentItem(1);
        assertEquals("2024-02-29", dialog.getDateString());
        wheel(dialog, R.id.wheel_year).setCurrentItem(1);
        assertEquals("2023-02-28", dialog.getDateString());
        // An 85-pixel upward drag moves the minute wheel two items, from 05 to 07. Yes then hands
        // back the full date with seconds 00.
        drag(wheel(dialog, R.id.wheel_minute), -85);
        click(dialog, R.id.bt_yes);
        assertEquals("[2023-02-28 09:07:00]", chosen.toString());

        DatePickDialog trip = new DatePickDialog(activity, "2023-03-31 10:00:00", chosen::add);
        show(trip);
        MyWheelView day = wheel(trip, R.id.wheel_day);
        assertEquals(31, day.getViewAdapter().getItemsCount());
        // Moving from March to April shrinks the day wheel from 31 to 30 items, and day 31 falls
        // back to 30.
        wheel(trip, R.id.wheel_month).setCurrentItem(wheel(trip, R.id.wheel_month).getCurrentItem() + 1);
        assertEquals(30, day.getViewAdapter().getItemsCount());
        assertEquals("30", day.getViewAdapter().getItem(day.getCurrentItem()));
    }

    @Test
    public void cancelGivesAnEmptyChoice() {
        DatePickYMDDialog dialog = new DatePickYMDDialog(activity, "", chosen::add);
        show(dialog);
        MyWheelView year = wheel(dialog, R.id.wheel_year);
        // An empty start date still fills the year wheel with three items.
        assertEquals(3, year.getViewAdapter().getItemsCount());
        // An index past the end is held at the last one, which is 2 here.
        year.setCurrentItem(7);
        assertEquals(2, year.getCurrentItem());
        // No calls back once, with an empty string.
        click(dialog, R.id.bt_no);
        assertEquals(1, chosen.size());
        assertEquals("", chosen.get(0));
    }

    /** Shows the dialog and lets its window attach, as it has by the time the user taps. */
    private static void show(android.app.Dialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the looper then runs what the tap posts (the click debouncer's re-enable). */
    private static void click(android.app.Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MyWheelView wheel(android.app.Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** A finger drag up (negative) or down by dy pixels. */
    private static void drag(MyWheelView wheel, float dy) {
        // All three events share downTime t, sit at one x and come 10 ms apart, so the wheel
        // treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
    }
}
