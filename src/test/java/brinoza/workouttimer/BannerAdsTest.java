/*
 * Robolectric tests that open each screen reachable from the main activity, check that its banner
 * AdView has been asked to load, then take the screen through pause, stop and destroy. The single
 * test opens MainActivity with OpenAppTest.open and stores one program. It then walks the
 * navigation: sheet row 1 to settings, sheet row 2 to the programs list, the list's fab to the add
 * screen, and the first list row to the edit screen. Each screen is built from the intent the
 * previous one recorded, so the steps must run in this order.
 */
package brinoza.workouttimer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import brinoza.workouttimer.databinding.ActivityProgramsBinding;
import brinoza.workouttimer.databinding.FragTimerBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.view.activity.ActivityAddExercise;
import brinoza.workouttimer.view.activity.ActivityEditExercise;
import brinoza.workouttimer.view.activity.ActivityPrograms;
import brinoza.workouttimer.view.activity.ActivitySetting;
import brinoza.workouttimer.view.activity.MainActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each screen on WT_BaseActivity asks its banner to load and works with no ad. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    @Before
    public void setUp() {
        // Called before every test, so each test starts from the same reset shared state.
        TestSupport.resetSingletons();
    }

    @Test
    public void everyScreenAsksForItsBanner() {
        // The program must be stored before the programs screen opens, or the list would have no
        // row at position 0 for the edit step below.
        MainActivity main = OpenAppTest.open();
        // a saved program, for the row that opens the edit screen
        DataManager.getInstance(main).addProgramToListaProgrammi(new Programma("Legs",
                new ArrayList<>(Arrays.asList(new Esercizio("Squat", null, 2, 0, 3, 0, 4, 2, 0, 0, 0, false)))));
        TestSupport.settle();
        // The main screen's own banner is checked before any other screen is opened.
        assertTrue(main.bindingView.adView.isLoading());
        // The timer fragment's binding gives access to the bottom sheet rows that open the
        // settings and programs screens.
        FragTimerBinding screen = OpenAppTest.timerScreen(main);

        bannerAskedAndClosed(ActivitySetting.class, fromSheetRow(main, screen, 1));

        // The programs screen is kept open, not closed at once, because its fab and its first row
        // start the next two screens; it is torn down only at the end.
        ActivityController<ActivityPrograms> programs =
                Robolectric.buildActivity(ActivityPrograms.class, fromSheetRow(main, screen, 2)).setup();
        TestSupport.settle();
        assertTrue(banner(programs.get()).isLoading());
        ActivityProgramsBinding list = TestSupport.field(programs.get(), "bindingView");

        list.fab.performClick();
        bannerAskedAndClosed(ActivityAddExercise.class, started(programs.get(), ActivityAddExercise.class));

        // findViewHolderForAdapterPosition returns null when position 0 has no laid-out row, so
        // this depends on the program stored above.
        RecyclerView.ViewHolder row = list.recycler.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.rowButtonCLick).performClick();
        bannerAskedAndClosed(ActivityEditExercise.class, started(programs.get(), ActivityEditExercise.class));

        // Closed last, after every screen started from it has been checked.
        programs.pause().stop().destroy();
    }

    /** Expands the sheet on the timer screen and taps a row, as the user opens the other screens. */
    private static Intent fromSheetRow(MainActivity main, FragTimerBinding screen, int row) {
        // The sheet is expanded and the looper settled before the row is tapped.
        screen.bottomSheetContainer.linguetta.performClick();
        TestSupport.settle();
        (row == 1 ? screen.bottomSheetContainer.bottomSheetRaw1 : screen.bottomSheetContainer.bottomSheetRaw2).performClick();
        TestSupport.settle();
        // Only rows 1 and 2 are used: any row other than 1 is expected to have started
        // ActivityPrograms.
        return started(main, row == 1 ? ActivitySetting.class : ActivityPrograms.class);
    }

    private static Intent started(Activity from, Class<?> screen) {
        // The next recorded start-for-result is taken off the shadow's queue; if the tap started
        // nothing that way the call returns null and reading intent fails the test.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        // Comparing class names makes a start of any other screen fail here, before that screen is
        // built.
        assertTrue(intent.getComponent().getClassName().equals(screen.getName()));
        return intent;
    }

    /** The banner is asked to load, then goes through pause and destroy with the screen. */
    private static void bannerAskedAndClosed(Class<? extends Activity> screen, Intent intent) {
        // setup runs the activity through create, start and resume, as when the screen is shown.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        TestSupport.settle();
        // Only the load request is checked, so the test passes even though no ad has arrived.
        assertTrue(banner(controller.get()).isLoading());
        // An exception thrown from the screen's pause, stop or destroy callbacks fails the test.
        controller.pause().stop().destroy();
    }

    private static AdView banner(Activity activity) {
        // Every screen checked must keep its binding in a private field named bindingView whose
        // adView field is the banner.
        Object binding = TestSupport.field(activity, "bindingView");
        return TestSupport.field(binding, "adView");
    }
}
