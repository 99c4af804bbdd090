/*
 * Robolectric tests that drive the programs screen end to end: listing and searching stored
 * programs, creating and editing one in the add and edit screens, deleting after a confirmation
 * dialog, and playing a program on the timer screen. Each test opens a fresh MainActivity, seeds
 * programs straight into DataManager with store, then builds ActivityPrograms from the intent
 * MainActivity recorded. Child screens are built from intents the programs screen records, and
 * their results are handed back with receiveResult, so startedPrograms, startedAdd and startedEdit
 * carry each pending start between helpers. Rows are read after forcing a layout of the list.
 */
package brinoza.workouttimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brinoza.workouttimer.databinding.ActivityManageExerciseBinding;
import brinoza.workouttimer.databinding.ActivityProgramsBinding;
import brinoza.workouttimer.databinding.DialogAlertFragmentBinding;
import brinoza.workouttimer.databinding.FragTimerBinding;
import brinoza.workouttimer.databinding.FragmentSetExerciseBinding;
import brinoza.workouttimer.databinding.ItemRecyclerProgrammaBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.services.TimerServices;
import brinoza.workouttimer.view.activity.ActivityAddExercise;
import brinoza.workouttimer.view.activity.ActivityEditExercise;
import brinoza.workouttimer.view.activity.ActivityManageExercise;
import brinoza.workouttimer.view.activity.ActivityPrograms;
import brinoza.workouttimer.view.activity.MainActivity;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The programs screen, reached from the timer screen's bottom sheet (row 2). */
@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    private MainActivity main;
    /**
     * Replaced on every openPrograms call, together with screen, so after a second call the
     * helpers see only the newest programs screen.
     */
    private ActivityPrograms programs;
    private ActivityProgramsBinding screen;

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        // Each test starts from a newly opened MainActivity, whose timer screen holds the sheet
        // that leads to the programs list.
        main = OpenAppTest.open();
    }

    // ---- list, create, edit, delete, start ----

    /** The list, its empty state and the search box. */
    @Test
    public void programsAreListedAndFilteredBySearch() {
        openPrograms();
        // With nothing stored, the empty-state view is shown and the list is hidden.
        assertEquals(View.VISIBLE, emptyView().getVisibility());
        assertEquals(View.GONE, screen.recycler.getVisibility());
        // Finishing marks the first screen done; the next openPrograms builds a new one that reads
        // the newly stored programs.
        programs.finish();

        // Programs are stored before the screen opens, so the screen lists them when it is built.
        store("Legs day", "Arms", "long run");
        openPrograms();
        assertEquals(View.GONE, emptyView().getVisibility());
        // Names seeded in mixed case are shown upper-cased, in the order they were stored.
        assertEquals(Arrays.asList("LEGS DAY", "ARMS", "LONG RUN"), names());

        search("l");
        // "l" matches the start of LEGS DAY and LONG RUN but not ARMS.
        assertEquals(Arrays.asList("LEGS DAY", "LONG RUN"), names());
    }

    /** Speed-dial button, form in ADD mode, save from the menu; the list shows it. */
    @Test
    public void newProgramIsSavedFromTheMenuAndListed() {
        openPrograms();
        ActivityAddExercise add = openAdd();
        FragmentSetExerciseBinding form = form(add);
        form.editTextNameExercise.setText("Legs day");
        // The sets field becomes the series count of the program's first exercise, checked at the
        // end.
        form.editTextNumberOfSet.setText("3");
        clickSave(add);

        // The add screen's result is handed back against startedAdd, the start recorded by
        // openAdd.
        returnTo(programs, add);
        assertEquals(Collections.singletonList("LEGS DAY"), names());
        assertEquals(View.GONE, emptyView().getVisibility());
        Programma stored = stored().get(0);
        // The name typed as "Legs day" is stored upper-cased when added through the form.
        assertEquals("LEGS DAY", stored.getNomeProgramma());
        assertEquals(3, stored.getListaEsercizi().get(0).getNumeroDiSerie());
    }

    /** Tap a row, change it and save under the same name (any case): the entry is replaced. */
    @Test
    public void editedProgramReplacesItsEntry() {
        store("Legs day", "Arms");
        openPrograms();
        ActivityEditExercise edit = openEdit(0);
        FragmentSetExerciseBinding form = form(edit);
        // The edit form shows the stored name of the tapped row.
        assertEquals("LEGS DAY", form.editTextNameExercise.getText().toString());
        // "legs day" differs from the stored name only in case, so it counts as the same program
        // and is not refused as a duplicate.
        form.editTextNameExercise.setText("legs day");
        form.editTextNumberOfSet.setText("7");
        clickSave(edit);

        // The edit screen's result must go back against startedEdit; the two-argument returnTo
        // would use startedAdd.
        returnTo(programs, edit, startedEdit);
        assertEquals(2, names().size());
        // The entry keeps its place at index 0 and takes the new name as typed, lower-case
        // included.
        assertEquals(Arrays.asList("legs day", "ARMS"), storedNames());
        assertEquals(7, stored().get(0).getListaEsercizi().get(0).getNumeroDiSerie());
    }

    /** Swipe a row, confirm; the last one gone shows the empty-state view. */
    @Test
    public void swipedProgramIsDeletedAfterConfirm() {
        store("Legs day");
        openPrograms();
        // The swipe is expected to open the confirmation dialog that dialog() then asserts is
        // present.
        swipe(0);
        dialog(programs).positiveButton.performClick();
        TestSupport.settle();

        assertEquals(Collections.emptyList(), names());
        // Deletion removes the program from storage as well as from the list.
        assertEquals(Collections.emptyList(), stored());
        assertEquals(View.VISIBLE, emptyView().getVisibility());
    }

    /** The play button returns result 5 and the timer screen starts the program. */
    @Test
    public void playedProgramStartsOnTheTimerScreen() {
        store("Legs day");
        openPrograms();
        // The play button finishes the programs screen with result code 5, checked below.
        row(0).buttonPlay.performClick();
        assertTrue(programs.isFinishing());
        assertEquals(5, shadowOf(programs).getResultCode());

        // The result is handed to MainActivity against the intent it recorded with request code 3,
        // so MainActivity can match it to its request.
        shadowOf(main).receiveResult(startedPrograms.intent, 5, shadowOf(programs).getResultIntent());
        TestSupport.settle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(TimerServices.class.getName(), service.getComponent().getClassName());
        assertEquals("LEGS DAY", service.getStringExtra("nome"));
        // 2 is the series count store gives every seeded exercise.
        assertEquals(2, service.getIntExtra("numeroSerie", 0));
        // PAUSE on the start button shows the timer is running.
        assertEquals("PAUSE", OpenAppTest.startLabel(OpenAppTest.timerScreen(main)));
    }

    // ---- the rules these rest on ----

    /** Blank and existing names (case and spaces ignored) are refused with their message. */
    @Test
    public void createRefusesBlankAndExistingNames() {
        store("Legs day");
        openPrograms();
        ActivityAddExercise add = openAdd();
        // Saving with no name shows the noProgramName message; shows looks for a view with exactly
        // that text.
        clickSave(add);
        assertTrue(shows(add, programs.getString(R.string.noProgramName)));

        // Leading spaces, a doubled space and a different case still match the stored "LEGS DAY",
        // so the name is refused as existing.
        form(add).editTextNameExercise.setText(" legs  DAY");
        clickSave(add);
        assertTrue(shows(add, programs.getString(R.string.nome_pre_esistente)));
        // A refused save keeps the screen open and leaves the store with its one program.
        assertFalse(add.isFinishing());
        assertEquals(1, stored().size());
    }

    /** Back asks to save: "yes" stores the program, "no" leaves without storing. */
    @Test
    public void backAsksToSave() {
        openPrograms();
        ActivityAddExercise add = openAdd();
        form(add).editTextNameExercise.setText("Arms");
        add.onBackPressed();
        // "Yes" saves the program and finishes the screen, whose result is then handed back.
        dialog(add).positiveButton.performClick();
        TestSupport.settle();
        returnTo(programs, add);

        // openAdd replaces startedAdd, so the second returnTo hands back against this screen's own
        // start.
        ActivityAddExercise discarded = openAdd();
        form(discarded).editTextNameExercise.setText("Legs");
        discarded.onBackPressed();
        dialog(discarded).negativeButton.performClick();
        TestSupport.settle();
        returnTo(programs, discarded);
        // Only the program saved with "yes" is listed, upper-cased as on the add path.
        assertEquals(Collections.singletonList("ARMS"), names());
        assertEquals(1, stored().size());
    }

    /** A new name removes the old entry and adds the new one; another program's name is refused. */
    @Test
    public void renameReplacesTheOldEntry() {
        store("Legs day", "Arms");
        openPrograms();
        ActivityEditExercise edit = openEdit(0);
        // "arms" matches the other stored program, ignoring case, so the rename is refused.
        form(edit).editTextNameExercise.setText("arms");
        clickSave(edit);
        assertTrue(shows(edit, programs.getString(R.string.nome_pre_esistente)));

        form(edit).editTextNameExercise.setText("Leg day");
        clickSave(edit);
        returnTo(programs, edit, startedEdit);
        // The old entry is removed and the new name added at the end, so order becomes ARMS then
        // Leg day; the edit path keeps the typed case.
        assertEquals(Arrays.asList("ARMS", "Leg day"), names());
        assertEquals(Arrays.asList("ARMS", "Leg day"), storedNames());
    }

    /** "No" keeps the program: the cancel button's and the swiped row's. */
    @Test
    public void declinedDeleteKeepsTheProgram() {
        store("Legs day", "Arms");
        openPrograms();
        // row(1) is the second program; its cancel button opens the same confirmation dialog as a
        // swipe.
        row(1).buttonCancel.performClick();
        dialog(programs).negativeButton.performClick();
        TestSupport.settle();
        swipe(0);
        // Declining after a swipe keeps the swiped row as well.
        dialog(programs).negativeButton.performClick();
        TestSupport.settle();
        assertEquals(Arrays.asList("LEGS DAY", "ARMS"), names());
        assertEquals(2, stored().size());
    }

    /** The filter matches name prefixes in any case, and a filtered row deletes its own program. */
    @Test
    public void searchFiltersByPrefixAndDeletesTheShownRow() {
        store("Legs day", "Arms", "long run");
        openPrograms();
        // "day" appears in LEGS DAY but not at its start, so nothing matches: the filter compares
        // prefixes only.
        search("day");
        assertEquals(Collections.emptyList(), names());
        // Mixed-case "lO" still matches LONG RUN.
        search("lO");
        assertEquals(Collections.singletonList("LONG RUN"), names());

        // Row 0 of the filtered list is LONG RUN, not LEGS DAY at position 0 of the full list, so
        // the delete must act on the shown program.
        row(0).buttonCancel.performClick();
        dialog(programs).positiveButton.performClick();
        TestSupport.settle();
        // An empty query clears the filter and shows the programs left.
        search("");
        assertEquals(Arrays.asList("LEGS DAY", "ARMS"), names());
        assertEquals(2, stored().size());
    }

    /** Quotes, an apostrophe and a backslash in a name, added or renamed, keep the list readable. */
    @Test
    public void awkwardNamesKeepTheStoredListReadable() {
        openPrograms();
        ActivityAddExercise add = openAdd();
        form(add).editTextNameExercise.setText("Bob's \"best\" day\\");
        clickSave(add);
        returnTo(programs, add);
        // Through the add form the apostrophe, quotes and backslash are dropped and the name
        // upper-cased: "Bob's "best" day\" shows as BOBS BEST DAY.
        assertEquals(Collections.singletonList("BOBS BEST DAY"), names());

        ActivityEditExercise edit = openEdit(0);
        form(edit).editTextNameExercise.setText("Al's \"x\"");
        // The edit path drops the apostrophe and quotes too, but keeps the typed case, giving "Als
        // x".
        clickSave(edit);
        returnTo(programs, edit, startedEdit);
        // store bypasses the form, so this name keeps its apostrophe and quotes and is only
        // upper-cased.
        store("Arms", "Jo's \"run\"");
        // The screen is closed and opened again so the list is read back from storage, where all
        // three names must still be readable.
        programs.finish();

        openPrograms();
        assertEquals(Arrays.asList("Als x", "ARMS", "JO'S \"RUN\""), names());
        assertEquals(Arrays.asList("Als x", "ARMS", "JO'S \"RUN\""), storedNames());
    }

    /** A tap on a row that is being removed does nothing. */
    @Test
    public void tapsOnARowBeingRemovedAreIgnored() {
        store("Legs day", "Arms");
        openPrograms();
        // The row's binding is kept so its buttons can be tapped after its program is confirmed
        // for removal.
        ItemRecyclerProgrammaBinding removed = row(0);
        removed.buttonCancel.performClick();
        dialog(programs).positiveButton.performClick();
        // Both taps come before settle, while the removal of the row is still under way.
        removed.buttonPlay.performClick();
        removed.rowButtonCLick.performClick();
        TestSupport.settle();

        assertFalse(programs.isFinishing());
        // Neither tap may finish the screen with a result nor start the edit screen.
        assertNull(shadowOf(programs).getNextStartedActivityForResult());
        assertEquals(Collections.singletonList("ARMS"), names());
    }

    /** An edit screen restored after the system ended the process still shows and renames its program. */
    @Test
    public void editRestoredAfterTheProcessEndedStillRenames() {
        store("Legs day", "Arms");
        openPrograms();
        // The edit intent is recorded here directly rather than through openEdit, because the
        // screen is built twice from it.
        row(0).rowButtonCLick.performClick();
        startedEdit = shadowOf(programs).getNextStartedActivityForResult();
        ActivityController<ActivityEditExercise> before = Robolectric.buildActivity(ActivityEditExercise.class, startedEdit.intent).setup();
        TestSupport.settle();
        Bundle state = new Bundle();
        // The instance state is saved into the Bundle as the screen is taken down, as when the
        // system ends the screen.
        before.pause().saveInstanceState(state).stop().destroy();
        // A new edit screen is built from the same intent and the saved Bundle, as when the system
        // recreates it.
        ActivityEditExercise edit = Robolectric.buildActivity(ActivityEditExercise.class, startedEdit.intent).setup(state).get();
        TestSupport.settle();

        assertEquals("LEGS DAY", form(edit).editTextNameExercise.getText().toString());
        // The restored form still holds the program's series count of 2 as well as its name.
        assertEquals("2", form(edit).editTextNumberOfSet.getText().toString());
        form(edit).editTextNameExercise.setText("Leg day");
        clickSave(edit);
        returnTo(programs, edit, startedEdit);
        assertEquals(Arrays.asList("ARMS", "Leg day"), storedNames());
        // The renamed program is appended at index 1 and keeps its 2 series.
        assertEquals(2, stored().get(1).getListaEsercizi().get(0).getNumeroDiSerie());
    }

    // ---- helpers ----

    private ShadowActivity.IntentForResult startedPrograms;

    private void openPrograms() {
        FragTimerBinding timer = OpenAppTest.timerScreen(main);
        timer.bottomSheetContainer.linguetta.performClick();
        // idleFor advances the main looper clock by a second, so work posted with a delay up to
        // that has run before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        timer.bottomSheetContainer.bottomSheetRaw2.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        startedPrograms = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(startedPrograms);
        // Request code 3 is the one the play result is later handed back against.
        assertEquals(3, startedPrograms.requestCode);
        // screen is read only after settle, from the new activity's private bindingView field.
        programs = Robolectric.buildActivity(ActivityPrograms.class, startedPrograms.intent).setup().get();
        TestSupport.settle();
        screen = TestSupport.field(programs, "bindingView");
    }

    private ShadowActivity.IntentForResult startedAdd;

    private ActivityAddExercise openAdd() {
        screen.fab.performClick();
        startedAdd = shadowOf(programs).getNextStartedActivityForResult();
        // The add screen is started for result with request code 6.
        assertEquals(6, startedAdd.requestCode);
        ActivityAddExercise add = Robolectric.buildActivity(ActivityAddExercise.class, startedAdd.intent).setup().get();
        TestSupport.settle();
        return add;
    }

    private ShadowActivity.IntentForResult startedEdit;

    private ActivityEditExercise openEdit(int position) {
        row(position).rowButtonCLick.performClick();
        startedEdit = shadowOf(programs).getNextStartedActivityForResult();
        // A tap on a row starts the edit screen for result with request code 8.
        assertEquals(8, startedEdit.requestCode);
        ActivityEditExercise edit = Robolectric.buildActivity(ActivityEditExercise.class, startedEdit.intent).setup().get();
        TestSupport.settle();
        return edit;
    }

    private static boolean shows(Activity activity, String text) {
        // The main looper is idled first so pending posted work has run, then the whole window is
        // searched for a TextView with exactly that text.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private void returnTo(ActivityPrograms caller, Activity form) {
        // Uses startedAdd; results of edit screens must go through the three-argument form with
        // startedEdit.
        returnTo(caller, form, startedAdd);
    }

    private void returnTo(ActivityPrograms caller, Activity form, ShadowActivity.IntentForResult started) {
        // The form must already be finishing, so a save or back that kept it open fails here.
        assertTrue(form.isFinishing());
        // Robolectric does not deliver results by itself, so the form's result code and data are
        // passed to the caller against the original start.
        shadowOf(caller).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TestSupport.settle();
    }

    private static void store(String... names) {
        DataManager data = DataManager.getInstance(RuntimeEnvironment.getApplication());
        for (String name : names) {
            ArrayList<brinoza.workouttimer.datamodel.Esercizio> exercises = new ArrayList<>();
            // Each seeded program has a single exercise with a series count of 2, and takes that
            // exercise's name.
            exercises.add(new brinoza.workouttimer.datamodel.Esercizio(name, " ", 2, 0, 5, 0, 20, 10, 3, 3, 3, false));
            data.addProgramToListaProgrammi(new Programma(exercises.get(0).getNome(), exercises));
            // Settling after each add stores the programs one at a time in the order given, which
            // the list order checks rely on.
            TestSupport.settle();
        }
    }

    private static List<Programma> stored() {
        List<Programma> out = new ArrayList<>();
        DataManager.getInstance(RuntimeEnvironment.getApplication()).getListaProgrammi()
                .observeForever(result -> out.addAll(result.getResult()));
        TestSupport.settle();
        return out;
    }

    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (Programma program : stored()) names.add(program.getNomeProgramma());
        return names;
    }

    private void search(String text) {
        MenuItem item = screen.toolbar.mainActionbar.getMenu().findItem(R.id.action_search);
        // The item is expanded first so its SearchView is active; setQuery with false filters
        // without submitting the query.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, false);
        // the adapter's Filter works on its own looper thread and publishes on the main looper
        for (Looper looper : ShadowLooper.getAllLoopers())
            if (looper.getThread().getName().equals("Filter")) shadowOf(looper).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void swipe(int position) {
        // A layout pass first gives the rows their positions, so the touch points land on the
        // chosen row.
        layout();
        View child = screen.recycler.getChildAt(position);
        // Touches are aimed at the vertical middle of the row at position on screen, 20 px from
        // the left edge.
        float y = child.getTop() + child.getHeight() / 2f;
        float x = 20;
        long down = SystemClock.uptimeMillis();
        screen.recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // From x = 20 the ten moves step 100 px at a time to x = 1020, 10 ms apart, and the up
        // lands at 1020 after 110 ms: a fast 1000 px drag to the right across the 1080 px width
        // set by layout.
        for (int i = 1; i <= 10; i++)
            screen.recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + i * 100, y, 0));
        screen.recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x + 1000, y, 0));
        // One second of looper time lets the swipe's delayed work run before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static DialogAlertFragmentBinding dialog(android.support.v7.app.AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by a tag equal to its simple class name and its binding read from
        // its bindingView field; the same lookup serves the programs and add screens.
        DialogAlertFragment dialog = (DialogAlertFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DialogAlertFragment.class.getSimpleName());
        assertNotNull(dialog);
        return TestSupport.field(dialog, "bindingView");
    }

    private static FragmentSetExerciseBinding form(ActivityManageExercise activity) {
        // Add and edit screens are both passed here as ActivityManageExercise, and both hold the
        // form in a FragmentSetExercise tagged by its simple class name.
        FragmentSetExercise fragment = (FragmentSetExercise) activity.getSupportFragmentManager()
                .findFragmentByTag(FragmentSetExercise.class.getSimpleName());
        return TestSupport.field(fragment, "bindingView");
    }

    private static void clickSave(ActivityManageExercise activity) {
        ActivityManageExerciseBinding bar = TestSupport.field(activity, "bindingView");
        // The save action is found by its visible text "Save", so it must show as a text view in
        // the toolbar, not in the overflow menu.
        View save = find(bar.toolbar.mainActionbar, "Save");
        assertNotNull(save);
        save.performClick();
        TestSupport.settle();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first TextView whose text equals the given string
        // exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private void layout() {
        // Measuring and laying out at a fixed 1080 by 2000 px gives the list its child rows and
        // positions; only rows that fit in that height become children.
        screen.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.recycler.layout(0, 0, 1080, 2000);
    }

    private List<String> names() {
        layout();
        List<String> names = new ArrayList<>();
        // Names are read in child order, which is the order shown on screen.
        for (int i = 0; i < screen.recycler.getChildCount(); i++)
            names.add(row(i).nomeProgramma.getText().toString());
        return names;
    }

    private ItemRecyclerProgrammaBinding row(int i) {
        layout();
        // getChildAt counts the rows laid out, so i is a position on screen, not in the unfiltered
        // list.
        RecyclerView.ViewHolder holder = screen.recycler.getChildViewHolder(screen.recycler.getChildAt(i));
        // The row's binding is read from the holder's private field bindingItem.
        return TestSupport.field(holder, "bindingItem");
    }

    private View emptyView() {
        // The empty-state view is taken as the second child of the binding's root, so it depends
        // on the layout's child order.
        return screen.root.getChildAt(1);
    }
}
