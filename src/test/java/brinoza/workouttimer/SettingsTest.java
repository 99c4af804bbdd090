/*
 * Robolectric tests that drive the settings screen and the timer screen through their views, then
 * check what lands in DataManager, in the "MY_PREFERENCES" shared preferences, in the intent sent
 * to TimerServices and in the SoundPool. Each test starts from reset singletons and mostly opens
 * MainActivity through OpenAppTest first. ActivitySetting is reached either through the
 * bottom-sheet request or built directly. Fields are edited with helpers that focus, type and idle
 * the main looper, and a back press followed by a settle saves the values before they are checked.
 * Settings results return to MainActivity by feeding the original request intent to receiveResult,
 * and phone-call tests send PHONE_STATE broadcasts and watch the START/PAUSE label and stopped
 * services.
 */
package brinoza.workouttimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import brinoza.workouttimer.contratti.TypeTime;
import brinoza.workouttimer.databinding.DialogAlertFragmentBinding;
import brinoza.workouttimer.databinding.FragTimerBinding;
import brinoza.workouttimer.databinding.FragmentGeneralSettingBinding;
import brinoza.workouttimer.databinding.FragmentSetExerciseBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.services.TimerServices;
import brinoza.workouttimer.sound.SoundManager;
import brinoza.workouttimer.view.activity.ActivitySetting;
import brinoza.workouttimer.view.activity.MainActivity;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.view.fragment.FragmentGeneralSetting;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;

/** Quick exercise settings, general settings and the pause on a call. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Application of the current Robolectric run, fetched anew in each setUp; it reaches
     * DataManager, SoundManager and the preferences, and its shadow records started and stopped
     * services.
     */
    private Application app;

    @Before
    public void setUp() {
        // Reset comes before anything touches DataManager or SoundManager, so stored values or a
        // loaded pool from an earlier test cannot reach this one.
        TestSupport.resetSingletons();
        app = RuntimeEnvironment.getApplication();
    }

    // ---- quick exercise settings ----

    @Test
    public void quickExerciseSettingsReachTheTimerAndTheWorkout() {
        MainActivity main = OpenAppTest.open();
        // Going through the bottom sheet gives the exact intent MainActivity started for result,
        // so the same request can be answered later with receiveResult.
        ShadowActivity.IntentForResult request = openSettingsFromSheet(main);
        ActivityController<ActivitySetting> setting = Robolectric.buildActivity(ActivitySetting.class, request.intent).setup();
        TestSupport.settle();
        // The form binding is the fragment's "bindingView" field, read by name through
        // TestSupport.field.
        FragmentSetExerciseBinding form = TestSupport.field(page(setting.get(), FragmentSetExercise.class), "bindingView");

        type(form.editTextNumberOfSet, "6");
        type(form.editTextPTS, "10");
        type(form.editTextWTM, "1");
        type(form.editTextWTS, "15");
        type(form.editTextRTS, "45");
        type(form.editTextPreallarmSecondi, "20");
        // Expectations stay relative to whatever the pickers start at: the test pairs a click on
        // child 2 with one step up and a click on child 0 with one step down.
        int preparationCountdown = form.numberPickerCDP.getValue() + 1;
        int workCountdown = form.numberPickerCDW.getValue() - 1;
        form.numberPickerCDP.getChildAt(2).performClick();
        form.numberPickerCDW.getChildAt(0).performClick();
        // The back press is the save path: the activity finishes with result code 2 and the
        // exercise is written to DataManager.
        setting.get().onBackPressed();
        TestSupport.settle();

        assertTrue(setting.get().isFinishing());
        assertEquals(2, shadowOf(setting.get()).getResultCode());
        Esercizio saved = DataManager.getInstance(app).getSingleExerciseProgramSync().getListaEsercizi().get(0);
        assertEquals(6, saved.getNumeroDiSerie());
        // One minute typed into WTM plus 15 seconds in WTS is stored as 60 + 15 = 75 seconds.
        assertEquals(75, saved.getWorkoutTime());

        // Answers MainActivity's request with result code 2, as the system would once the settings
        // activity finishes, so the timer screen picks up the new program.
        shadowOf(main).receiveResult(request.intent, 2, null);
        TestSupport.settle();
        FragTimerBinding screen = OpenAppTest.timerScreen(main);
        // 10 + 6 * 75 + 5 * 45 = 685 s
        assertEquals("11:25", screen.textViewTempoTotale2.getText().toString());
        assertEquals("6", screen.textViewSerieTotali2.getText().toString());
        // The stored 75 s comes back in minutes and seconds, and the chronometer shows the 10 s
        // preparation before the workout starts.
        assertEquals("01:15", screen.textViewAllenamento2.getText().toString());
        assertEquals("00:45", screen.textViewRecupero2.getText().toString());
        assertEquals("00:10", screen.cronometro.getText().toString());

        // The intent sent to TimerServices carries every saved value as an extra.
        Intent workout = startWorkout(main);
        assertEquals(TypeTime.PreparationTime, workout.getSerializableExtra("typeTime"));
        assertEquals(6, workout.getIntExtra("numeroSerie", 0));
        assertEquals(10, workout.getIntExtra("preparationTime", 0));
        assertEquals(75, workout.getIntExtra("workTime", 0));
        assertEquals(45, workout.getIntExtra("restTime", 0));
        assertEquals(20, workout.getIntExtra("preallarmTime", 0));
        // A default of -1 means a missing extra cannot pass just because a picker value happens to
        // be 0.
        assertEquals(preparationCountdown, workout.getIntExtra("countDownPreparationTime", -1));
        assertEquals(workCountdown, workout.getIntExtra("countDownWorkTime", -1));
    }

    @Test
    public void numericFieldsTakeDigitsOnlyAndGetTheOldValueBackWhenLeftEmpty() {
        OpenAppTest.open();
        // Built without an intent, unlike the bottom-sheet path; only the form is under test here.
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        TestSupport.settle();
        FragmentSetExerciseBinding form = TestSupport.field(page(setting, FragmentSetExercise.class), "bindingView");

        // Focusing a field empties it, and moving focus away while it is still empty puts the old
        // value back, here the 30 s of work.
        focus(form.editTextWTS);
        assertEquals("", form.editTextWTS.getText().toString());
        focus(form.editTextRTS);
        assertEquals("30", form.editTextWTS.getText().toString());

        // Non-digits are dropped as typed, so "4x5" ends up as "45".
        type(form.editTextRTS, "4x5");
        assertEquals("45", form.editTextRTS.getText().toString());
        // "00" collapses to "0", and unlike an empty field a typed zero is kept when focus leaves.
        type(form.editTextNumberOfSet, "00");
        assertEquals("0", form.editTextNumberOfSet.getText().toString());
        focus(form.editTextRTS);
        assertEquals("0", form.editTextNumberOfSet.getText().toString());
    }

    @Test
    public void timesAreStoredInSecondsAndShownBackAsMinutesAndSeconds() {
        OpenAppTest.open();
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        TestSupport.settle();
        FragmentSetExerciseBinding form = TestSupport.field(page(setting, FragmentSetExercise.class), "bindingView");
        // Two minutes and five seconds go in as WTM 2 and WTS 5 and should be stored as 2 * 60 + 5
        // = 125 s.
        type(form.editTextWTM, "2");
        type(form.editTextWTS, "5");
        type(form.editTextRTS, "0");
        type(form.editTextPTS, "0");
        setting.onBackPressed();
        TestSupport.settle();

        Esercizio saved = DataManager.getInstance(app).getSingleExerciseProgramSync().getListaEsercizi().get(0);
        assertEquals(125, saved.getWorkoutTime());
        assertEquals(1, saved.getRestTime()); // a rest of 0 becomes 1 s
        assertEquals(0, saved.getPreparationTime()); // a preparation may stay 0

        // A fresh settings screen splits stored seconds back into two-digit fields: 125 s gives
        // "02" and "05", and the 1 s rest gives "01".
        ActivitySetting again = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        TestSupport.settle();
        FragmentSetExerciseBinding reopened = TestSupport.field(page(again, FragmentSetExercise.class), "bindingView");
        assertEquals("02", reopened.editTextWTM.getText().toString());
        assertEquals("05", reopened.editTextWTS.getText().toString());
        assertEquals("01", reopened.editTextRTS.getText().toString());
    }

    /** Settings restored after the system ended the process show, and keep, what was stored. */
    @Test
    public void settingsRestoredAfterTheProcessEndedShowAndKeepTheStoredValues() {
        // Seeds storage directly with a one-exercise program of 7 sets and with keep-screen-on
        // set, so both settings pages have non-default values to restore.
        DataManager.getInstance(app).setSingleExerciseProgramSync(new Programma("", new ArrayList<>(Collections.singletonList(
                new Esercizio("", " ", 7, 0, 5, 0, 40, 20, 3, 3, 3, false)))));
        DataManager.getInstance(app).setKeepScreenOn(true);
        TestSupport.settle();
        ActivityController<ActivitySetting> before = Robolectric.buildActivity(ActivitySetting.class).setup();
        TestSupport.settle();
        // A full pause, save, stop and destroy cycle fills the bundle the way the system does
        // before ending the process; the next activity is set up from it.
        Bundle state = new Bundle();
        before.pause().saveInstanceState(state).stop().destroy();

        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup(state).get();
        TestSupport.settle();
        FragmentSetExerciseBinding form = TestSupport.field(page(setting, FragmentSetExercise.class), "bindingView");
        FragmentGeneralSettingBinding general = TestSupport.field(page(setting, FragmentGeneralSetting.class), "bindingView");
        assertEquals("7", form.editTextNumberOfSet.getText().toString());
        assertTrue(general.switchKeepScreenOn.isChecked());
        // Leaving the restored screen saves again, and the check below shows this keeps the 7 sets
        // rather than writing empty or default values.
        setting.onBackPressed();
        TestSupport.settle();

        assertEquals(7, DataManager.getInstance(app).getSingleExerciseProgramSync().getListaEsercizi().get(0).getNumeroDiSerie());
    }

    @Test
    public void chronometerModeDimsAndDisablesTheTimerFields() {
        MainActivity main = OpenAppTest.open();
        ShadowActivity.IntentForResult request = openSettingsFromSheet(main);
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class, request.intent).setup().get();
        TestSupport.settle();
        FragmentSetExerciseBinding form = TestSupport.field(page(setting, FragmentSetExercise.class), "bindingView");
        // The chronometer switch is read from the binding by name, like the fragment binding
        // above.
        SwitchCompat chronometer = TestSupport.field(form, "switchChronometerMode");

        // First tap turns chronometer mode on: every timer field and picker is disabled and the
        // two dimmable layouts drop to half alpha.
        tap(chronometer);
        for (View field : new View[]{form.editTextNumberOfSet, form.editTextPTM, form.editTextPTS, form.editTextWTM,
                form.editTextWTS, form.numberPickerCDP, form.numberPickerCDW, form.numberPickerCDR}) {
            assertFalse(field.isEnabled());
        }
        assertEquals(0.5f, ((View) TestSupport.field(form, "dimmableLayout5")).getAlpha(), 0f);
        assertEquals(0.5f, ((View) TestSupport.field(form, "dimmableLayout12")).getAlpha(), 0f);
        assertTrue(form.editTextRTS.isEnabled()); // the chronometer runs for the rest time
        // Second tap turns the mode off again, re-enabling the fields and restoring full alpha.
        tap(chronometer);
        assertTrue(form.editTextWTS.isEnabled());
        assertEquals(1f, ((View) TestSupport.field(form, "dimmableLayout12")).getAlpha(), 0f);

        // Third tap leaves the mode on when saving, so the workout started afterwards is typed
        // TypeTime.Cronometro.
        tap(chronometer);
        setting.onBackPressed();
        TestSupport.settle();
        shadowOf(main).receiveResult(request.intent, 2, null);
        TestSupport.settle();
        assertEquals(TypeTime.Cronometro, startWorkout(main).getSerializableExtra("typeTime"));
    }

    // ---- general settings ----

    @Test
    public void generalSettingsAreStoredUsedByTheTimerAndShownAgain() {
        MainActivity main = OpenAppTest.open();
        ShadowActivity.IntentForResult request = openSettingsFromSheet(main);
        ActivityController<ActivitySetting> setting = Robolectric.buildActivity(ActivitySetting.class, request.intent).setup();
        TestSupport.settle();
        // Tab index 1 holds the general settings; idling lets the tab switch finish before the
        // fragment is looked up.
        setting.get().<TabLayout>findViewById(R.id.tabs).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentGeneralSettingBinding general = TestSupport.field(page(setting.get(), FragmentGeneralSetting.class), "bindingView");
        // Waits for the background load first, because a preview can only be recorded once the
        // sounds are in the pool.
        SoundPool pool = loadedSoundPool();

        Spinner[] spinners = {general.spinnerWorkoutSound, general.spinnerRestSound, general.spinnerEndSound, general.spinnerPreallarmSound};
        String[] names = {"Gong", "Whistle 1", "Bell", "Ring"};
        int[] sounds = {R.raw.gong, R.raw.whistle_1, R.raw.bell, R.raw.ring_1};
        String[] keys = {"WORKOUT_SOUND", "REST_SOUND", "END_SOUND", "PREALLARM_SOUND"};
        // The workout list offers 11 sounds and starts on "Boxing bell 2".
        assertEquals(11, spinners[0].getAdapter().getCount());
        assertEquals("Boxing bell 2", spinners[0].getSelectedItem());
        // Picking a name in each spinner plays its raw resource once as a preview, e.g. "Whistle
        // 1" plays R.raw.whistle_1.
        for (int i = 0; i < 4; i++) {
            pick(spinners[i], names[i]);
            assertTrue(names[i] + " previewed", shadowOf(pool).wasResourcePlayed(sounds[i]));
        }
        tap(general.switchKeepScreenOn);
        tap(general.switchWakeUpDisplay);
        // The info button shows a DialogAlertFragment tagged with its class's simple name; its
        // text view carries the wake-up explanation, and the positive button removes the dialog.
        tap(general.wakeupInfoButton);
        DialogAlertFragment info = (DialogAlertFragment) setting.get().getSupportFragmentManager()
                .findFragmentByTag(DialogAlertFragment.class.getSimpleName());
        DialogAlertFragmentBinding dialog = TestSupport.field(info, "bindingView");
        assertEquals(app.getString(R.string.awake_display_info),
                ((TextView) TestSupport.field(dialog, "mboundView1")).getText().toString());
        dialog.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isAdded());
        // Turning on pause-if-call asks for READ_PHONE_STATE, and the answer is given by the
        // helper below as granted.
        tap(general.switchPauseIfCall);
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(setting.get()).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(setting, PackageManager.PERMISSION_GRANTED);
        setting.get().onBackPressed();
        TestSupport.settle();

        // Each preference key holds the raw resource id of the chosen sound, not its name.
        for (int i = 0; i < 4; i++) {
            assertEquals(keys[i], sounds[i], prefs().getInt(keys[i], 0));
        }
        assertTrue(prefs().getBoolean("KEEP_SCREEN_ON", false));
        assertTrue(prefs().getBoolean("PAUSE_IF_CALL", false));

        // The result code is passed on as the settings activity set it, instead of a fixed 2.
        shadowOf(main).receiveResult(request.intent, shadowOf(setting.get()).getResultCode(), null);
        TestSupport.settle();
        Intent workout = startWorkout(main);
        assertTrue(workout.getBooleanExtra("wakeUpDisplay", false));
        assertTrue(main.bindingView.getRoot().getKeepScreenOn());
        // Preview plays are cleared so the gong below only counts if the timer itself plays it.
        shadowOf(pool).clearPlayed();
        // The service is created with the same intent MainActivity sent and given one start
        // command.
        Robolectric.buildService(TimerServices.class, workout).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the 5 s preparation
        assertTrue("work sound played by the timer", shadowOf(pool).wasResourcePlayed(R.raw.gong));

        // A fresh settings screen must show the stored names and all three switches on.
        ActivitySetting again = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        TestSupport.settle();
        FragmentGeneralSettingBinding reopened = TestSupport.field(page(again, FragmentGeneralSetting.class), "bindingView");
        assertEquals("Gong", reopened.spinnerWorkoutSound.getSelectedItem());
        assertEquals("Ring", reopened.spinnerPreallarmSound.getSelectedItem());
        assertTrue(reopened.switchKeepScreenOn.isChecked());
        assertTrue(reopened.switchPauseIfCall.isChecked());
        assertTrue(reopened.switchWakeUpDisplay.isChecked());
    }

    @Test
    public void switchesKeepWhatWasTappedAcrossThePermissionDialog() {
        OpenAppTest.open();
        ActivityController<ActivitySetting> setting = Robolectric.buildActivity(ActivitySetting.class).setup();
        TestSupport.settle();
        FragmentGeneralSettingBinding general = TestSupport.field(page(setting.get(), FragmentGeneralSetting.class), "bindingView");

        // Wake-up is tapped before the permission question to check that the answer does not reset
        // other switches.
        tap(general.switchWakeUpDisplay);
        tap(general.switchPauseIfCall);
        // A denied permission leaves pause-if-call unchecked and unstored, while the wake-up
        // switch keeps its state.
        answerPermission(setting, PackageManager.PERMISSION_DENIED);
        assertFalse(general.switchPauseIfCall.isChecked());
        assertFalse(prefs().getBoolean("PAUSE_IF_CALL", false));
        assertTrue(general.switchWakeUpDisplay.isChecked());

        // asked again on a second tap
        tap(general.switchPauseIfCall);
        // The request is made again on a second tap, so a denial is not remembered as final.
        assertNotNull(shadowOf(setting.get()).getLastRequestedPermission());
        answerPermission(setting, PackageManager.PERMISSION_GRANTED);
        assertTrue(general.switchPauseIfCall.isChecked());
        assertTrue(prefs().getBoolean("PAUSE_IF_CALL", false));
    }

    @Test
    public void soundManagerPlaysTheStoredSounds() {
        // Stores the gong for work and id 0 for the end sound.
        DataManager.getInstance(app).setWorkoutSoundId(R.raw.gong);
        DataManager.getInstance(app).setEndSoundId(0); // "None"
        TestSupport.settle();
        // Settles so the writes finish, then resets the singletons, so the new SoundManager has to
        // read the ids back from storage.
        TestSupport.resetSingletons();

        SoundManager sounds = SoundManager.getInstance(app);
        SoundPool pool = loadedSoundPool();
        assertEquals("Gong", sounds.getNameWorkoutSound());
        assertEquals("None", sounds.getNameEndSound());
        sounds.playWorkSound();
        sounds.playEndSound();
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.gong));
        // Neither of these two resources is played: the default work sound was replaced, and an
        // end sound id of 0 plays nothing.
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.boxing_bell_sound_2));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.clock_alarm_digital_beep));
    }

    /** A sound picked while the sounds are still loading is the one stored and played. */
    @Test
    @Config(shadows = SlowSoundPool.class)
    public void aSoundPickedWhileTheSoundsLoadIsKept() {
        // With SlowSoundPool every load blocks on the latch, so setWorkOutSound runs while the
        // sounds are still loading.
        SoundManager sounds = SoundManager.getInstance(app);
        try {
            sounds.setWorkOutSound("Gong");
        } finally {
            // Released in finally so the loading thread is not held even if setWorkOutSound
            // throws.
            SlowSoundPool.loading.countDown();
        }
        SoundPool pool = loadedSoundPool();
        sounds.playWorkSound();
        assertEquals("Gong", sounds.getNameWorkoutSound());
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.gong));
    }

    /** A sound pool whose loading waits until the test lets it go on. */
    @Implements(SoundPool.class)
    public static class SlowSoundPool extends ShadowSoundPool {
        /**
         * Static because Robolectric creates the shadow instances itself; once counted down it
         * stays open for every later load in the same run.
         */
        static final CountDownLatch loading = new CountDownLatch(1);

        @Implementation
        @Override
        protected int load(Context context, int resId, int priority) {
            try {
                // The wait is bounded at 5 s per load, so a test that never releases the latch
                // still lets loading continue.
                loading.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of loading silently.
                throw new AssertionError(e);
            }
            return super.load(context, resId, priority);
        }
    }

    // ---- pause on a call ----

    @Test
    public void aRingingCallPausesTheWorkout() {
        // Stored before the app opens, so MainActivity starts with pause-on-call already on.
        DataManager.getInstance(app).setPauseIfCall(true);
        MainActivity main = OpenAppTest.open();
        startWorkout(main);
        FragTimerBinding screen = OpenAppTest.timerScreen(main);
        // "PAUSE" on the start button means the workout is running.
        assertEquals("PAUSE", OpenAppTest.startLabel(screen));

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);

        assertEquals("START", OpenAppTest.startLabel(screen));
        // Pausing also stops TimerServices, seen as the next stopped service.
        assertEquals(TimerServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aCallLeavesTheWorkoutRunningWhenTheSettingIsOffOrThePhoneIsIdle() {
        MainActivity main = OpenAppTest.open();
        startWorkout(main);
        FragTimerBinding screen = OpenAppTest.timerScreen(main);

        // The setting is still off after the reset, so a ringing call leaves the workout running.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals("PAUSE", OpenAppTest.startLabel(screen));

        DataManager.getInstance(app).setPauseIfCall(true);
        TestSupport.settle();
        // With the setting on, an idle phone state still does not pause, and no service is
        // stopped.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals("PAUSE", OpenAppTest.startLabel(screen));
        assertNull(shadowOf(app).getNextStoppedService());
    }

    // ---- helpers ----

    /** Opens the bottom sheet and taps its first row, as the user reaches the settings. */
    private static ShadowActivity.IntentForResult openSettingsFromSheet(MainActivity main) {
        FragTimerBinding screen = OpenAppTest.timerScreen(main);
        // The tab opens the sheet; one second of idling lets it settle before its first row is
        // clicked.
        screen.bottomSheetContainer.linguetta.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.bottomSheetContainer.bottomSheetRaw1.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row starts ActivitySetting for result with request code 1.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ActivitySetting.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1, request.requestCode);
        return request;
    }

    private static Fragment page(ActivitySetting setting, Class<? extends Fragment> type) {
        // Returns the first attached fragment of the given type; a page that is not attached fails
        // the test at once.
        for (Fragment fragment : setting.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A finger tap: the view is pressed while it handles the click. */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // Idling runs anything the click posted to the main looper before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void focus(EditText field) {
        field.requestFocus();
        // Runs the work posted by the focus change before the caller checks the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(EditText field, String text) {
        // Focusing first lets the field's clear-on-focus happen before the text is set; focusing
        // later would wipe the typed value.
        focus(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // There is no break, so the last matching entry wins; an unknown name leaves the
            // selection unchanged.
            if (name.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        }
        // The selection callback is posted, so the looper is idled for 100 ms before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.settle();
    }

    /** The system's permission dialog pauses the screen, answers, and resumes it. */
    private static void answerPermission(ActivityController<ActivitySetting> setting, int result) {
        // Pausing and resuming around the answer mirror the system permission dialog covering the
        // screen; request code 1 is the one used for the request.
        setting.pause();
        setting.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{result});
        setting.resume();
        TestSupport.settle();
    }

    /**
     * Taps START and reports TimerServices as running, as the host does once the service is up. Returns the intent sent to the service.
     */
    private Intent startWorkout(MainActivity main) {
        ComponentName timer = new ComponentName(app, TimerServices.class);
        OpenAppTest.timerScreen(main).buttonStart.performClick();
        TestSupport.settle();
        // Reporting TimerServices as a running service lets code that checks running services see
        // the workout as started.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = timer;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // Takes the next recorded started service and checks it is TimerServices before returning
        // its intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TimerServices.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private void phoneState(String state) {
        // The broadcast carries only the call state extra, as the receiver under test reads it.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        TestSupport.settle();
    }

    /** SoundManager loads its sounds on a thread of its own; waits until they are in the pool. */
    private SoundPool loadedSoundPool() {
        SoundManager sounds = SoundManager.getInstance(app);
        // Busy-waits on SoundManager's "suoniCaricati" flag, yielding each round, and fails after
        // 5 s; the pool is then read from its "soundPool" field.
        long end = System.currentTimeMillis() + 5000;
        while (!(Boolean) TestSupport.field(sounds, "suoniCaricati")) {
            if (System.currentTimeMillis() > end) throw new AssertionError("sounds not loaded");
            Thread.yield();
        }
        return TestSupport.field(sounds, "soundPool");
    }

    private SharedPreferences prefs() {
        // The same preferences file the settings screen writes its sound and switch keys to, in
        // private mode.
        return app.getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE);
    }
}
