/*
 * Robolectric tests of what starting MainActivity sets up: the timer fragment's default values,
 * the notification channel, the stored data version, the battery-optimization notice and the reset
 * of older stored programs. The static helpers open, timerScreen and startLabel are also used by
 * BannerAdsTest and ProgramsTest to reach the timer screen's binding without repeating these
 * steps.
 */
package brinoza.workouttimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import brinoza.workouttimer.databinding.DialogIgnoreBatteryOptimizationBinding;
import brinoza.workouttimer.databinding.FragTimerBinding;
import brinoza.workouttimer.view.activity.MainActivity;
import brinoza.workouttimer.view.dialog.DialogIgnoreBatteryOptimizationFragment;
import brinoza.workouttimer.view.fragment.FragmentTimer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening the app. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppTest {

    @Before
    public void setUp() {
        // Called before each test, so every test starts from the same reset shared state.
        TestSupport.resetSingletons();
    }

    static MainActivity open() {
        // A new activity is built on each call; a second call in one test shares the application
        // and its stored preferences with the first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    static FragTimerBinding timerScreen(MainActivity activity) {
        // The fragment is looked up by a tag equal to its simple class name, so the activity must
        // add it under that tag.
        FragmentTimer fragment = (FragmentTimer) activity.getSupportFragmentManager()
                .findFragmentByTag(FragmentTimer.class.getSimpleName());
        // The binding is read from the fragment's private field bindingView.
        return TestSupport.field(fragment, "bindingView");
    }

    static String startLabel(FragTimerBinding screen) {
        // The label is the first child of buttonStart, so buttonStart must stay a ViewGroup whose
        // child 0 is a TextView.
        return ((TextView) ((android.view.ViewGroup) screen.buttonStart).getChildAt(0)).getText().toString();
    }

    @Test
    public void timerScreenShowsTheDefaultExercise() {
        MainActivity activity = open();
        FragTimerBinding screen = timerScreen(activity);

        // the built-in default: 4 series, 30 s work, 30 s rest, 5 s preparation = 03:35 in all
        assertEquals("03:35", screen.textViewTempoTotale2.getText().toString());
        // 03:35 above is 215 s, which matches four 30 s work periods, three 30 s rests and the 5 s
        // preparation.
        assertEquals("4", screen.textViewSerieTotali2.getText().toString());
        assertEquals("00:30", screen.textViewAllenamento2.getText().toString());
        assertEquals("00:30", screen.textViewRecupero2.getText().toString());
        // Before the timer starts the chronometer shows the preparation time.
        assertEquals("00:05", screen.cronometro.getText().toString());
        // ProgramsTest checks that this label reads PAUSE once a program is running.
        assertEquals("START", startLabel(screen));
        // getNotificationChannel returns null for a channel that was never created, so a non-null
        // result shows startup created it.
        assertNotNull(activity.getSystemService(NotificationManager.class)
                .getNotificationChannel("NOTIFICATION_CHANNEL_ID"));
        // The fallback 1 differs from the expected 3, so this passes only if startup wrote the
        // value.
        assertEquals(3, activity.getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE)
                .getInt("DB_VERSION", 1));
    }

    @Test
    public void batteryNoticeShowsUntilTicked() {
        MainActivity first = open();
        // The notice is shown on a first launch, found by a tag equal to its simple class name.
        DialogIgnoreBatteryOptimizationFragment notice = batteryNotice(first);
        assertNotNull(notice);
        DialogIgnoreBatteryOptimizationBinding dialog = TestSupport.field(notice, "bindingView");
        // The box is ticked before OK is pressed; pressing OK alone is not what this test covers.
        dialog.checkbox.setChecked(true);
        dialog.buttonOk.performClick();
        TestSupport.settle();

        // A second launch in the same test must find no notice, because the ticked box was stored
        // with the application's state.
        assertNull(batteryNotice(open()));
    }

    @Test
    public void oldDataIsResetOnStart() {
        // commit writes synchronously, so version 2 and the old list are stored before the
        // activity opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putInt("DB_VERSION", 2).putString("LISTA_PROGRAMMI", "\"old\"").commit();
        open();
        // After startup the old list value has been replaced by an empty list.
        assertEquals("[]", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE).getString("LISTA_PROGRAMMI", null));
    }

    private static DialogIgnoreBatteryOptimizationFragment batteryNotice(MainActivity activity) {
        // Returns null when no notice was added; the cast of null succeeds.
        Fragment found = activity.getSupportFragmentManager()
                .findFragmentByTag(DialogIgnoreBatteryOptimizationFragment.class.getSimpleName());
        return (DialogIgnoreBatteryOptimizationFragment) found;
    }
}
