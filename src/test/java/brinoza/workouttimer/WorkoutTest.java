/*
 * Drives MainActivity's timer screen under Robolectric by clicking views and moving the main
 * looper's clock one second at a time, then reads the screen back as a short "time phase clock
 * series" string. Each click or tick is followed by settle (disk thread and main looper), then
 * system(), which plays the service lifecycle: it destroys the TimerServices controller once a
 * stopService or stopSelf is recorded, and creates and starts a new one from a recorded start
 * intent. The service field therefore shows whether the timer runs. Sounds, speech and
 * notifications are read from the shadows of SoundManager's pool and TTS and of the
 * NotificationManager.
 */
package brinoza.workouttimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Process;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import brinoza.workouttimer.databinding.DialogAlertFragmentBinding;
import brinoza.workouttimer.databinding.FragTimerBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.services.TimerServices;
import brinoza.workouttimer.sound.SoundManager;
import brinoza.workouttimer.view.activity.MainActivity;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.view.fragment.FragmentTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

/**
 * A workout run from the timer screen: start, pause and resume, stop, next exercise, exit. The
 * test plays the system's part for TimerServices: it creates and starts the service MainActivity
 * asks for with the intent it sent, and destroys it once it is stopped (stopService or stopSelf).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    /**
     * The application of the current test: DataManager and SoundManager are fetched against it,
     * and its shadow records started and stopped services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null while no timer service exists; system() sets it from a recorded start and clears it
     * after a stop, so tests assert running or stopped through it.
     */
    private ServiceController<TimerServices> service;

    @Before
    public void setUp() {
        // Must run before any getInstance call, or DataManager and SoundManager would still hold
        // the previous test's application.
        TestSupport.resetSingletons();
    }

    /** Squat: 2 series, preparation 3, work 4, rest 2 (13 s), pre-alarm 2, countdowns 2/2/1. */
    private static Esercizio squat() {
        return new Esercizio("Squat", null, 2, 0, 3, 2, 4, 2, 2, 2, 1, false);
    }

    /** Stores the exercise as the quick exercise (what the settings screen saves) and opens the app. */
    private MainActivity openWith(Esercizio esercizio) {
        // settle drains the disk thread so the stored program is in place before OpenAppTest.open
        // builds the activity that reads it.
        DataManager.getInstance(app).setSingleExerciseProgramSync(new Programma("", new ArrayList<>(Arrays.asList(esercizio))));
        TestSupport.settle();
        return OpenAppTest.open();
    }

    @Test
    public void runWorkout() {
        // Sound choices and keep-screen-on are stored before the app opens, so the run uses them;
        // the final counts are checked per resource id, one id per role.
        DataManager dm = DataManager.getInstance(app);
        dm.setWorkoutSoundId(R.raw.gong);
        dm.setRestSoundId(R.raw.whistle_1);
        dm.setEndSoundId(R.raw.bell);
        dm.setPreallarmSoundId(R.raw.ring_1);
        dm.setKeepScreenOn(true);
        MainActivity activity = openWith(squat());
        FragTimerBinding screen = OpenAppTest.timerScreen(activity);

        // press also runs system(), so the PAUSE label, the hidden sheet and keep-screen-on are
        // read with the service already started.
        press(screen.buttonStart);
        assertEquals("PAUSE", OpenAppTest.startLabel(screen));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet(activity).getState());
        assertTrue(activity.bindingView.getRoot().getKeepScreenOn());

        // seen gets the starting display plus one entry for each of seconds 1 to 12; second 13 is
        // the end and is checked on its own.
        List<String> seen = new ArrayList<>();
        seen.add(shown(screen));
        for (int second = 1; second < 13; second++) {
            tick(1);
            seen.add(shown(screen));
            // Preparation lasted 3 s, so at second 4 one work second has passed: the notification
            // shows 00:03 of the 4 s work clock and no series done yet.
            if (second == 4) {
                Notification running = notification();
                assertEquals("WorkTime", running.extras.getString(NotificationCompat.EXTRA_TITLE));
                assertEquals("00:03", running.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
                assertEquals("Series done: 0", running.extras.getCharSequence(NotificationCompat.EXTRA_SUB_TEXT).toString());
            }
        }
        // Series done becomes 1 when the rest begins, after the first work span; the second series
        // has no rest after it, so the list holds 3 + 4 + 2 + 4 = 13 entries.
        assertEquals(Arrays.asList(
                "00:13 prep 00:03 0", "00:12 prep 00:02 0", "00:11 prep 00:01 0",
                "00:10 work 00:04 0", "00:09 work 00:03 0", "00:08 work 00:02 0", "00:07 work 00:01 0",
                "00:06 rest 00:02 1", "00:05 rest 00:01 1",
                "00:04 work 00:04 1", "00:03 work 00:03 1", "00:02 work 00:02 1", "00:01 work 00:01 1"), seen);

        tick(1); // 13 s = 3 + 2*4 + 1*2: the end
        assertEquals("START", OpenAppTest.startLabel(screen));
        assertFalse(activity.bindingView.getRoot().getKeepScreenOn());
        // gong once per work start (2), whistle for the single rest (1), bell at the end (1), and
        // ring_1 once per 4 s work span, at its second 2.
        assertEquals(2, sounds().getResourcePlaybacks(R.raw.gong).size());
        assertEquals(1, sounds().getResourcePlaybacks(R.raw.whistle_1).size());
        assertEquals(1, sounds().getResourcePlaybacks(R.raw.bell).size());
        assertEquals(2, sounds().getResourcePlaybacks(R.raw.ring_1).size());
        // With countdowns 2/2/1 the numbers are "2","1" in preparation, "2","1" in the first work,
        // "1" in the rest and "2","1" in the second work.
        assertEquals(Arrays.asList("2", "1", "2", "1", "1", "2", "1"), countdownSpoken());
        // "Series 1" does not come through the main looper, so it is polled in real time instead
        // of asserted at once.
        assertTrue(awaitSpoken("Series 1"));
    }

    @Test
    public void pauseAndResume() {
        MainActivity activity = openWith(squat());
        FragTimerBinding screen = OpenAppTest.timerScreen(activity);
        press(screen.buttonStart);
        // After 5 s, 3 of preparation and 2 of work have passed, so the work clock shows 00:02 of
        // 4 and 8 s remain.
        tick(5);
        assertEquals("00:08 work 00:02 0", shown(screen));

        // Pressing again while running pauses: the service is stopped, system() drops it, and the
        // remaining state is saved as JSON under serviceData.
        press(screen.buttonStart);
        assertNull("paused: service stopped", service);
        assertEquals("START", OpenAppTest.startLabel(screen));
        String saved = app.getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE).getString("serviceData", "");
        assertTrue(saved, saved.contains("\"timeLeft\":8") && saved.contains("\"typeTime\":\"WorkTime\""));
        // With no service the clock does not move, so three ticks leave the display unchanged.
        tick(3);
        assertEquals("00:08 work 00:02 0", shown(screen));

        // Resuming starts a new service from the saved state, so it continues at 8 s left instead
        // of starting over.
        press(screen.buttonStart);
        assertNotNull(service);
        assertEquals("PAUSE", OpenAppTest.startLabel(screen));
        assertEquals("00:08 work 00:02 0", shown(screen));
        // Two seconds finish the first work span, so the rest begins and series done becomes 1.
        tick(2);
        assertEquals("00:06 rest 00:02 1", shown(screen));
        // 6 s = 2 of rest + 4 of work reaches the end; the screen then shows the idle program
        // again: 13 s total and the 3 s preparation clock.
        tick(6);
        assertEquals("00:13 idle 00:03 0", shown(screen));
        assertEquals("START", OpenAppTest.startLabel(screen));
    }

    @Test
    public void stopEndsTheWorkout() {
        DataManager.getInstance(app).setKeepScreenOn(true);
        MainActivity activity = openWith(squat());
        FragTimerBinding screen = OpenAppTest.timerScreen(activity);
        press(screen.buttonStart);
        // 3 s of preparation and 1 s of work, so 9 s remain when stop is pressed.
        tick(4);

        press(screen.buttonStop);
        assertEquals("Do you want to stop the exercise?", message(alert(activity)));
        // Declining leaves the service running; one more tick moves the display on to 00:08.
        press(alert(activity).negativeButton);
        assertNotNull("no: still running", service);
        tick(1);
        assertEquals("00:08 work 00:02 0", shown(screen));

        press(screen.buttonStop);
        // Confirming stops the service, releases the wake lock, resets the display to the idle
        // program, collapses the bottom sheet and lets the screen sleep.
        press(alert(activity).positiveButton);
        assertNull("yes: service stopped", service);
        assertFalse("the CPU may sleep again", ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("00:13 idle 00:03 0", shown(screen));
        assertEquals("START", OpenAppTest.startLabel(screen));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(activity).getState());
        assertFalse(activity.bindingView.getRoot().getKeepScreenOn());
        // Later ticks show that nothing counts on after the stop.
        tick(2);
        assertEquals("00:13 idle 00:03 0", shown(screen));
    }

    @Test
    public void nextExercisePausaAndEnd() {
        // A, a pausa entry, B, C: each one series of work only (2, 3 and 4 s).
        Esercizio pausa = new Esercizio(20).setTipoEsercizio(Esercizio.TipoEsercizio.pausa);
        // The pausa entry sits between A and B; selezionaProgrammaPerEsecuzione makes this program
        // the one to run instead of the quick exercise.
        DataManager.getInstance(app).selezionaProgrammaPerEsecuzione(new Programma("Circuit", new ArrayList<>(Arrays.asList(
                work("A", 2), pausa, work("B", 3), work("C", 4)))));
        MainActivity activity = OpenAppTest.open();
        // The ad object is swapped in by reflection after the activity is built, so every later
        // loadAd or show is counted and not passed on to the ads library.
        AskedAd interstitial = new AskedAd(activity);
        setField(activity, "mInterstitialAd", interstitial);
        FragTimerBinding screen = OpenAppTest.timerScreen(activity);
        // Before start the screen shows A alone: 2 s total and a 2 s clock.
        assertEquals("00:02 idle 00:02 0", shown(screen));

        // A runs its 2 s; at the pausa the timer stays stopped with B loaded (00:03) until start
        // is pressed again.
        press(screen.buttonStart);
        tick(2);
        assertNull("the pausa waits", service);
        assertEquals("START", OpenAppTest.startLabel(screen));
        assertEquals("00:03 idle 00:03 0", shown(screen));

        // B's 3 s end and C starts with no press, as no pausa lies between them.
        press(screen.buttonStart);
        tick(3);
        assertNotNull("C starts by itself", service);
        assertEquals("PAUSE", OpenAppTest.startLabel(screen));
        assertEquals("00:04 work 00:04 0", shown(screen));
        // No ad is asked for while the program is still going.
        assertEquals(0, interstitial.asked);

        // C has run 3 of its 4 s; the end sound count is taken now so the last second must add
        // exactly one play.
        tick(3);
        int endSounds = sounds().getResourcePlaybacks(R.raw.clock_alarm_digital_beep).size();
        // The last second runs on the main looper, then settle drains the work it queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.settle();
        assertEquals("Exercise finished", notification().extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        assertEquals(endSounds + 1, sounds().getResourcePlaybacks(R.raw.clock_alarm_digital_beep).size());
        // The screen's stop reaches the service as stopSelf, which the next system() turns into a
        // destroy.
        assertTrue("the screen's stopServices reached the service", shadowOf(service.get()).isStoppedBySelf());
        system();
        assertNull(service);
        // Exactly one ad request, at the end of the program.
        assertEquals(1, interstitial.asked);
        // back to the quick exercise (the built-in default here)
        assertEquals("03:35 idle 00:05 0", shown(screen));
        assertEquals("START", OpenAppTest.startLabel(screen));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(activity).getState());
    }

    /** A pausa with nothing after it ends the program. */
    @Test
    public void aPausaAtTheEndEndsTheProgram() {
        Esercizio pausa = new Esercizio(20).setTipoEsercizio(Esercizio.TipoEsercizio.pausa);
        DataManager.getInstance(app).selezionaProgrammaPerEsecuzione(new Programma("Circuit", new ArrayList<>(Arrays.asList(
                work("A", 2), pausa))));
        MainActivity activity = OpenAppTest.open();
        AskedAd interstitial = new AskedAd(activity);
        setField(activity, "mInterstitialAd", interstitial);
        FragTimerBinding screen = OpenAppTest.timerScreen(activity);

        // tick(3) covers A's 2 s and one more second in which reaching the pausa ends the program:
        // the service goes, one ad is asked for, and the quick exercise is shown again.
        press(screen.buttonStart);
        tick(3);
        assertNull(service);
        assertEquals(1, interstitial.asked);
        assertEquals("03:35 idle 00:05 0", shown(screen));
        assertEquals("START", OpenAppTest.startLabel(screen));
    }

    /** The end that comes while the screen is away is told again ("verificaConteggio") on return. */
    @Test
    public void endWhileAwayIsSeenOnReturn() {
        DataManager.getInstance(app).setSingleExerciseProgramSync(new Programma("", new ArrayList<>(Arrays.asList(work("A", 3)))));
        TestSupport.settle();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        AskedAd interstitial = new AskedAd(controller.get());
        setField(controller.get(), "mInterstitialAd", interstitial);
        FragTimerBinding screen = OpenAppTest.timerScreen(controller.get());
        press(screen.buttonStart);

        // Pausing and stopping the activity takes the screen away while the service keeps
        // counting; A's 3 s run out during these 4 ticks.
        controller.pause().stop();
        tick(4);
        // With no screen to act on the end, the service stays alive and only its notification
        // tells of it.
        assertNotNull("nobody heard the end", service);
        assertEquals("Exercise finished", notification().extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());

        // Bringing the activity back lets it find the finished run: the service is stopped, the
        // notification cleared, one ad asked for and A shown idle.
        controller.start().resume();
        TestSupport.settle();
        system();
        assertNull(service);
        assertNull(notification());
        assertEquals(1, interstitial.asked);
        assertEquals("START", OpenAppTest.startLabel(screen));
        assertEquals("00:03 idle 00:03 0", shown(screen));
    }

    /** Pre-alarm: every preallarmTime seconds of work, not at a phase change, never in preparation or rest. */
    @Test
    public void preAlarmRule() {
        // preparation 2, work 5, rest 2, 2 series (14 s), pre-alarm every 2 s
        MainActivity activity = openWith(new Esercizio("Plank", null, 2, 0, 2, 2, 5, 2, 0, 0, 0, false));
        // Each second the siren count is compared before and after the tick, recording the seconds
        // at which an alarm played.
        press(OpenAppTest.timerScreen(activity).buttonStart);
        List<Integer> alarms = new ArrayList<>();
        for (int second = 1; second <= 14; second++) {
            int before = sounds().getResourcePlaybacks(R.raw.emergency_alarm_siren).size();
            tick(1);
            if (sounds().getResourcePlaybacks(R.raw.emergency_alarm_siren).size() > before) alarms.add(second);
        }
        // Preparation takes seconds 1-2 and work 3-7, so 4 and 6 are after 2 and 4 s of work; rest
        // takes 8-9 and the second work 10-14, giving 11 and 13.
        assertEquals(Arrays.asList(4, 6, 11, 13), alarms);
    }

    /** Chronometer mode: one span of the rest time, with its countdown and pre-alarm. */
    @Test
    public void chronometerRule() {
        // rest 4 as the span, pre-alarm every 2 s, rest countdown 1
        MainActivity activity = openWith(new Esercizio("Run", null, 3, 0, 5, 2, 6, 4, 3, 3, 1, true));
        FragTimerBinding screen = OpenAppTest.timerScreen(activity);
        // In chronometer mode the total shown is the rest value, 4 s, not a sum over series.
        assertEquals("00:04", screen.textViewTempoTotale2.getText().toString());
        press(screen.buttonStart);
        List<String> seen = new ArrayList<>();
        seen.add(shown(screen));
        for (int second = 1; second < 4; second++) {
            tick(1);
            seen.add(shown(screen));
        }
        // The single span counts 4 down to 1 in the idle colour, and series done stays 0.
        assertEquals(Arrays.asList("00:04 idle 00:04 0", "00:03 idle 00:03 0", "00:02 idle 00:02 0", "00:01 idle 00:01 0"), seen);
        tick(1);
        assertEquals("START", OpenAppTest.startLabel(screen));
        // One siren, after 2 s of the 4 s span, and the rest countdown of 1 speaks "1" once.
        assertEquals(1, sounds().getResourcePlaybacks(R.raw.emergency_alarm_siren).size());
        assertEquals(Arrays.asList("1"), countdownSpoken());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = openWith(squat());
        FragTimerBinding screen = OpenAppTest.timerScreen(activity);
        press(screen.buttonStart);
        // keep-screen-on is off: the screen may sleep while the timer runs
        assertFalse(activity.bindingView.getRoot().getKeepScreenOn());

        // Back opens the exit dialog; settle lets the fragment transaction commit before the
        // dialog is looked up.
        activity.onBackPressed();
        TestSupport.settle();
        assertEquals("Do you want to exit the app?", message(alert(activity)));
        // No keeps the process and the service alive, so the clock keeps counting.
        press(alert(activity).negativeButton);
        assertNotNull("no: stays and runs", service);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        tick(1);
        assertEquals("00:12 prep 00:02 0", shown(screen));

        activity.onBackPressed();
        TestSupport.settle();
        // Yes stops the service and kills the process, which ShadowProcess records without ending
        // the test.
        press(alert(activity).positiveButton);
        assertNull("yes: service stopped", service);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // ---- helpers ----

    private static Esercizio work(String nome, int seconds) {
        // One series of work only, every other time value 0, so the total equals seconds.
        return new Esercizio(nome, null, 1, 0, 0, 0, seconds, 0, 0, 0, 0, false);
    }

    /** Clicks a view, then lets the app and the system run. */
    private void press(android.view.View view) {
        // The first settle lets the click queue any service start or stop for system(); the second
        // runs what the new or destroyed service posted.
        view.performClick();
        TestSupport.settle();
        system();
        TestSupport.settle();
    }

    /** Advances the clock second by second; the app and the system run after each. */
    private void tick(int seconds) {
        // idleFor moves the main looper's clock by one second, so handlers the timer posted for
        // that second run before the rest of the cycle.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.settle();
            system();
            TestSupport.settle();
        }
    }

    /** The system's part: destroys a stopped service, creates and starts one that was asked for. */
    private void system() {
        // A stopService call and a stopSelf both count as a stop; the old controller is destroyed
        // before any new start, so two services never coexist.
        Intent stopped = shadowOf(app).getNextStoppedService();
        if (service != null && (stopped != null || shadowOf(service.get()).isStoppedBySelf())) {
            service.destroy();
            service = null;
        }
        // MainActivity starts and binds with the same intent; Robolectric records both
        Intent started = shadowOf(app).getNextStartedService();
        while (shadowOf(app).getNextStartedService() != null) ;
        // Only the first pending intent builds a service; the loop above empties the queue, so a
        // later system() call does not start it again.
        if (started != null) {
            // create then startCommand with flags 0 and start id 1, as the system does after
            // startService.
            service = Robolectric.buildService(TimerServices.class, started).create().startCommand(0, 1);
            // Sounds load on another thread; waiting here keeps the first plays from being missed
            // in the counts.
            awaitSoundsLoaded();
        }
    }

    private void awaitSoundsLoaded() {
        SoundManager sm = SoundManager.getInstance(app);
        // Polls suoniCaricati every 10 ms for up to 500 tries, about 5 s, and returns quietly if
        // loading never finishes.
        for (int i = 0; i < 500 && !(Boolean) TestSupport.field(sm, "suoniCaricati"); i++) sleep(10);
    }

    /** time left, phase (by the colour of the phase clock), phase clock, series done. */
    private String shown(FragTimerBinding screen) {
        // The phase is read from cronometro's colour, since the text alone does not say which
        // phase runs; any other colour counts as idle.
        int colour = screen.cronometro.getCurrentTextColor();
        String phase = colour == color(R.color.color_preparation_time) ? "prep"
                : colour == color(R.color.color_workout_time) ? "work"
                : colour == color(R.color.color_rest_time) ? "rest" : "idle";
        // Joins time left, phase, phase clock and series done with spaces, e.g. "00:08 work 00:02
        // 0".
        return screen.textViewTempoRimasto2.getText() + " " + phase + " " + screen.cronometro.getText()
                + " " + screen.textViewSerieFatte2.getText();
    }

    private int color(int id) {
        return ContextCompat.getColor(app, id);
    }

    private static BottomSheetBehavior<?> sheet(MainActivity activity) {
        // The fragment is found by its simple class name used as tag, and its private
        // sheetBehavior is read by reflection.
        FragmentTimer fragment = (FragmentTimer) activity.getSupportFragmentManager()
                .findFragmentByTag(FragmentTimer.class.getSimpleName());
        return TestSupport.field(fragment, "sheetBehavior");
    }

    private static DialogAlertFragmentBinding alert(MainActivity activity) {
        // Fails the test when no confirmation dialog is showing, instead of returning null.
        DialogAlertFragment dialog = (DialogAlertFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DialogAlertFragment.class.getSimpleName());
        assertNotNull("confirmation dialog shown", dialog);
        return TestSupport.field(dialog, "bindingView");
    }

    private static String message(DialogAlertFragmentBinding dialog) {
        // The message text is read from the dialog binding's private view mboundView1.
        return TestSupport.<android.widget.TextView>field(dialog, "mboundView1").getText().toString();
    }

    private Notification notification() {
        // Reads the notification posted under id 123, or null when none is, as after the run is
        // cleared.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(123);
    }

    private org.robolectric.shadows.ShadowSoundPool sounds() {
        // The shadow of SoundManager's own pool records playbacks per resource id, which the tests
        // count.
        SoundPool pool = TestSupport.field(SoundManager.getInstance(app), "soundPool");
        return shadowOf(pool);
    }

    private List<String> countdownSpoken() {
        List<String> numbers = new ArrayList<>();
        // Entries starting with "Series" are dropped, leaving the countdown numbers in spoken
        // order.
        for (String text : spoken()) if (!text.startsWith("Series")) numbers.add(text);
        return numbers;
    }

    private List<String> spoken() {
        TextToSpeech tts = TestSupport.field(SoundManager.getInstance(app), "tts");
        // The shadow's list keeps every spoken text, in order, for the whole test.
        return shadowOf(tts).getSpokenTextList();
    }

    /** "Series N" is spoken from a thread of its own after a real second. */
    private boolean awaitSpoken(String text) {
        // Up to 300 tries of 10 ms, about 3 s, then one last check gives the result.
        for (int i = 0; i < 300 && !spoken().contains(text); i++) sleep(10);
        return spoken().contains(text);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void setField(Object owner, String name, Object value) {
        try {
            // Unlike TestSupport.field, only the object's own class is searched, so the field must
            // be declared there, not on a superclass.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The interstitial stand-in, counting how often the app asks it for an ad after the start. */
    private static class AskedAd extends InterstitialAd {
        /**
         * Counts loadAd and show together, so an expected value of 1 means one call of either in
         * all.
         */
        int asked;

        AskedAd(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest adRequest) {
            // Records the request without passing it to the ads library.
            asked++;
        }

        @Override
        public void show() {
            // Counted the same way as loadAd; nothing is displayed.
            asked++;
        }
    }
}
