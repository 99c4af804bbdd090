/*
 * Keeps the views of the frag_timer layout in step with a FragmentTimerVM, so the timer text and
 * colour, counters, button label, visibility and alpha follow the view model's observable fields.
 * The constructor pulls tagged views, id-only views and the included bottom-sheet binding out of
 * the inflated tree, then marks everything dirty. Each observable field is registered under its
 * own slot number. When one changes, onFieldChange sets the matching bit in a shared dirty word
 * and a rebind follows. executeBindings later takes and clears that word under a lock, re-reads
 * only the flagged fields, writes them to the views and then flushes the bottom-sheet binding.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.fragment.FragmentTimerVM;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Dirty bits 0 to 14 match the registration slots handled in onFieldChange, bit 15 (0x8000) marks
 * a newly set view model and bit 16 (0x10000) a full invalidation. Every read and write mask in
 * executeBindings is one slot bit plus 0x18000, so either of the two high bits refreshes every
 * bound view. Every read or write of the dirty word is synchronized on this instance, because
 * observable changes may arrive off the main thread.
 */
public class FragTimerBinding extends ViewDataBinding {

    /**
     * Describes the included layout and the slot in the mapped bindings array where its binding
     * object is placed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 is the size of the bindings array and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits directly under root view 0, and its binding lands at index 14 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[]{"bottom_sheet_frag_timer"}, new int[]{14}, new int[]{R.layout.bottom_sheet_frag_timer});
        // Views located by resource id rather than by binding tag go to indices 15 to 25; they get
        // fields but no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_workout, 15);
        sViewsWithIds.put(R.id.tabIntestazione, 16);
        sViewsWithIds.put(R.id.textViewTempoTotale1, 17);
        sViewsWithIds.put(R.id.textViewTempoRimasto1, 18);
        sViewsWithIds.put(R.id.textViewSerieTotali1, 19);
        sViewsWithIds.put(R.id.textViewSerieFatte1, 20);
        sViewsWithIds.put(R.id.textViewRecupero1, 21);
        sViewsWithIds.put(R.id.textViewAllenamento1, 22);
        sViewsWithIds.put(R.id.buttonWorkLayout, 23);
        sViewsWithIds.put(R.id.buttonStart, 24);
        sViewsWithIds.put(R.id.buttonStop, 25);
    }

    // views
    @Nullable
    public final BottomSheetFragTimerBinding bottomSheetContainer;
    @NonNull
    public final CardView buttonStart;
    @NonNull
    public final CardView buttonStop;
    @NonNull
    public final LinearLayout buttonWorkLayout;
    @NonNull
    public final AppCompatTextView cronometro;
    @NonNull
    public final LinearLayout layoutWorkout;
    // variables
    @Nullable
    private FragmentTimerVM mViewModel;

    /**
     * The mboundView fields hold tagged views that carry bound expressions but have no id, so they
     * are reachable only here. The number in each name is the view's index in the mapped bindings
     * array.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final CardView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView9;
    @NonNull
    public final LinearLayout tabIntestazione;
    /**
     * Fields ending in 1 come from the id map (indices 17 to 22) and are never written by
     * executeBindings. Those ending in 2 are tagged views between indices 1 and 8 whose text or
     * visibility executeBindings sets.
     */
    @NonNull
    public final AppCompatTextView textViewAllenamento1;
    @NonNull
    public final AppCompatTextView textViewAllenamento2;
    @NonNull
    public final AppCompatTextView textViewRecupero1;
    @NonNull
    public final AppCompatTextView textViewRecupero2;
    @NonNull
    public final AppCompatTextView textViewSerieFatte1;
    @NonNull
    public final AppCompatTextView textViewSerieFatte2;
    @NonNull
    public final AppCompatTextView textViewSerieTotali1;
    @NonNull
    public final AppCompatTextView textViewSerieTotali2;
    @NonNull
    public final AppCompatTextView textViewTempoRimasto1;
    @NonNull
    public final AppCompatTextView textViewTempoRimasto2;
    @NonNull
    public final AppCompatTextView textViewTempoTotale1;
    @NonNull
    public final AppCompatTextView textViewTempoTotale2;
    // Dirty Flag | Flags is for the binding update.
    private long mDirtyFlags;

    /**
     * Builds the binding around an already inflated root; callers normally go through the static
     * inflate or bind methods, which check the root tag first.
     */
    public FragTimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of observable slots (0 to 14) for which the base class keeps listener
        // registrations; it must cover every slot used with updateRegistration.
        super(bindingComponent, root, 15);
        // Walks the view tree once and fills a 26-entry array, placing each tagged view at its tag
        // index, each id-mapped view at the index from sViewsWithIds and the included binding at
        // 14.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Starts with every bit set so the binding counts as pending until invalidateAll at the
        // end of the constructor narrows the word to the full-refresh bit.
        this.mDirtyFlags = -1;
        this.bottomSheetContainer = (BottomSheetFragTimerBinding) bindings[14];
        // Links the included binding to this one as its container, so the two are refreshed
        // together.
        this.setContainedBinding(this.bottomSheetContainer);
        this.buttonStart = (CardView) bindings[24];
        this.buttonStop = (CardView) bindings[25];
        this.buttonWorkLayout = (LinearLayout) bindings[23];
        this.cronometro = (AppCompatTextView) bindings[10];
        // Clears the binding tag that mapBindings used to locate this view, leaving the view's tag
        // free; only the tagged views (indices 0 to 13) get this step.
        this.cronometro.setTag(null);
        this.layoutWorkout = (LinearLayout) bindings[15];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tabIntestazione = (LinearLayout) bindings[16];
        this.textViewAllenamento1 = (AppCompatTextView) bindings[22];
        this.textViewAllenamento2 = (AppCompatTextView) bindings[8];
        this.textViewAllenamento2.setTag(null);
        this.textViewRecupero1 = (AppCompatTextView) bindings[21];
        this.textViewRecupero2 = (AppCompatTextView) bindings[7];
        this.textViewRecupero2.setTag(null);
        this.textViewSerieFatte1 = (AppCompatTextView) bindings[20];
        this.textViewSerieFatte2 = (AppCompatTextView) bindings[5];
        this.textViewSerieFatte2.setTag(null);
        this.textViewSerieTotali1 = (AppCompatTextView) bindings[19];
        this.textViewSerieTotali2 = (AppCompatTextView) bindings[4];
        this.textViewSerieTotali2.setTag(null);
        this.textViewTempoRimasto1 = (AppCompatTextView) bindings[18];
        this.textViewTempoRimasto2 = (AppCompatTextView) bindings[2];
        this.textViewTempoRimasto2.setTag(null);
        this.textViewTempoTotale1 = (AppCompatTextView) bindings[17];
        this.textViewTempoTotale2 = (AppCompatTextView) bindings[1];
        this.textViewTempoTotale2.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        this.setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // sets.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 alone already lies inside every read and write
            // mask and so forces every view to be rewritten.
            this.mDirtyFlags = 65536;
        }
        // The bottom-sheet binding is invalidated as well, so that its own views are also fully
        // rewritten in the next pass.
        this.bottomSheetContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the bottom sheet also counts, because that binding is flushed from
        // this binding's executeBindings.
        if (this.bottomSheetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known here and is routed to setViewModel; any other id returns
        // false so the caller can tell the value was not applied.
        if (1 == variableId) {
            this.setViewModel((FragmentTimerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FragmentTimerVM ViewModel) {
        // The reference is stored before the flag is set, so the pass triggered below always reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 15 is in every mask, so the next pass re-reads every field from the new model
            // and re-registers each slot on the new model's fields, which moves the listeners off
            // the previous model. Passing null leaves every bound value null, false or zero.
            this.mDirtyFlags |= 32768;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FragmentTimerVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSheetContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number equals the one passed to updateRegistration in executeBindings, and its
        // dirty bit is 1 shifted left by the slot. For example, a change to the rest field arrives
        // as slot 4 and sets 0x10. Every handler returns true only when a bit was set, which is
        // what makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelColoreTestoCronometro((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTestoCronometro((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTimeLeft((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSeriesTotal((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelRest((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelWorkout((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelStartOrPause((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelAlphaDisableView((ObservableField<Float>) object, fieldId);
            case 8:
                return onChangeViewModelDisableView((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelTotalTime((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelIsCronometro((ObservableField<Boolean>) object, fieldId);
            case 11:
                // Slot 11 carries the bottom-sheet binding itself. Its bit 0x800 is left out of
                // the 0x1f7ff read mask and appears in no write mask, so such a change alone only
                // reaches the final executeBindingsOn call.
                return onChangeBottomSheetContainer((BottomSheetFragTimerBinding) object, fieldId);
            case 12:
                return onChangeViewModelLinguettaHide((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelNomeEsercizio((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelSeriesMade((ObservableField<String>) object, fieldId);
        }
        // An unknown slot changes no flags and returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelColoreTestoCronometro(ObservableField<Integer> ViewModelColoreTestoCronometro, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Any other id
        // is ignored and returns false, leaving the dirty word unchanged; the handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTestoCronometro(ObservableField<String> ViewModelTestoCronometro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeLeft(ObservableField<String> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSeriesTotal(ObservableField<String> ViewModelSeriesTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRest(ObservableField<String> ViewModelRest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkout(ObservableField<String> ViewModelWorkout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartOrPause(ObservableField<String> ViewModelStartOrPause, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlphaDisableView(ObservableField<Float> ViewModelAlphaDisableView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisableView(ObservableField<Boolean> ViewModelDisableView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalTime(ObservableField<String> ViewModelTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCronometro(ObservableField<Boolean> ViewModelIsCronometro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomSheetContainer(BottomSheetFragTimerBinding BottomSheetContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLinguettaHide(ObservableField<Boolean> ViewModelLinguettaHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNomeEsercizio(ObservableField<String> ViewModelNomeEsercizio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSeriesMade(ObservableField<String> ViewModelSeriesMade, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is copied and cleared inside one lock, so a change that arrives while
        // views are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults are only ever written to views when their read block ran, because each
        // write test below uses exactly the same mask as its read block.
        int viewModelNomeEsercizioLengthInt0ViewGoneViewVisible = 0;
        java.lang.String viewModelWorkout = null;
        java.lang.String viewModelNomeEsercizio = null;
        boolean viewModelNomeEsercizioLengthInt0 = false;
        int viewModelIsCronometroInvisibleInt4VisibleInt0 = 0;
        java.lang.String viewModelSeriesTotal = null;
        float viewModelAlphaDisableViewFloat = 0;
        java.lang.String viewModelSeriesMade = null;
        java.lang.String viewModelTestoCronometro = null;
        int viewModelColoreTestoCronometroSafeUnbox = 0;
        java.lang.String viewModelStartOrPause = null;
        java.lang.String viewModelRest = null;
        java.lang.String viewModelTimeLeft = null;
        java.lang.String viewModelTotalTime = null;
        int viewModelLinguettaHideViewGONEViewVISIBLE = 0;
        int viewModelDisableViewViewVISIBLEViewGONE = 0;
        float viewModelIsCronometroFloat02fFloat1f = 0;
        // The view model is read once into a final local, so one pass never mixes fields from two
        // models if setViewModel runs meanwhile.
        final FragmentTimerVM viewModel = mViewModel;
        // 0x1f7ff is bits 0 to 16 without bit 11. Example: if only timeLeft changed, dirtyFlags is
        // 0x4, this test passes, only the 0x18004 block reads, and only textViewTempoRimasto2 gets
        // new text below.
        if ((dirtyFlags & 0x1f7ffL) != 0) {


            if ((dirtyFlags & 0x18001L) != 0) {

                    // read viewModel.coloreTestoCronometro
                    final ObservableField<Integer> viewModelColoreTestoCronometro = (viewModel != null) ? viewModel.coloreTestoCronometro : null;
                    // Registering slot 0 on the current field routes its later set calls to
                    // onFieldChange case 0. A null model registers null, so no listener is held
                    // for that slot.
                    updateRegistration(0, viewModelColoreTestoCronometro);
                    // read viewModel.coloreTestoCronometro.get()
                    viewModelColoreTestoCronometroSafeUnbox = ViewDataBinding.safeUnbox((viewModelColoreTestoCronometro != null) ? viewModelColoreTestoCronometro.get() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    // read viewModel.testoCronometro
                    final ObservableField<String> viewModelTestoCronometroField = (viewModel != null) ? viewModel.testoCronometro : null;
                    updateRegistration(1, viewModelTestoCronometroField);
                    // read viewModel.testoCronometro.get()
                    viewModelTestoCronometro = (viewModelTestoCronometroField != null) ? viewModelTestoCronometroField.get() : null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    // read viewModel.timeLeft
                    final ObservableField<String> viewModelTimeLeftField = (viewModel != null) ? viewModel.timeLeft : null;
                    updateRegistration(2, viewModelTimeLeftField);
                    // read viewModel.timeLeft.get()
                    viewModelTimeLeft = (viewModelTimeLeftField != null) ? viewModelTimeLeftField.get() : null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    // read viewModel.seriesTotal
                    final ObservableField<String> viewModelSeriesTotalField = (viewModel != null) ? viewModel.seriesTotal : null;
                    updateRegistration(3, viewModelSeriesTotalField);
                    // read viewModel.seriesTotal.get()
                    viewModelSeriesTotal = (viewModelSeriesTotalField != null) ? viewModelSeriesTotalField.get() : null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    // read viewModel.rest
                    final ObservableField<String> viewModelRestField = (viewModel != null) ? viewModel.rest : null;
                    updateRegistration(4, viewModelRestField);
                    // read viewModel.rest.get()
                    viewModelRest = (viewModelRestField != null) ? viewModelRestField.get() : null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    // read viewModel.workout
                    final ObservableField<String> viewModelWorkoutField = (viewModel != null) ? viewModel.workout : null;
                    updateRegistration(5, viewModelWorkoutField);
                    // read viewModel.workout.get()
                    viewModelWorkout = (viewModelWorkoutField != null) ? viewModelWorkoutField.get() : null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    // read viewModel.startOrPause
                    final ObservableField<String> viewModelStartOrPauseField = (viewModel != null) ? viewModel.startOrPause : null;
                    updateRegistration(6, viewModelStartOrPauseField);
                    // read viewModel.startOrPause.get()
                    viewModelStartOrPause = (viewModelStartOrPauseField != null) ? viewModelStartOrPauseField.get() : null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    // read viewModel.alphaDisableView
                    final ObservableField<Float> viewModelAlphaDisableView = (viewModel != null) ? viewModel.alphaDisableView : null;
                    updateRegistration(7, viewModelAlphaDisableView);
                    // read viewModel.alphaDisableView.get()
                    viewModelAlphaDisableViewFloat = ViewDataBinding.safeUnbox((viewModelAlphaDisableView != null) ? viewModelAlphaDisableView.get() : null);
            }
            // When disableView is false or null, mboundView13 becomes GONE.
            if ((dirtyFlags & 0x18100L) != 0) {

                    // read viewModel.disableView
                    final ObservableField<Boolean> viewModelDisableView = (viewModel != null) ? viewModel.disableView : null;
                    updateRegistration(8, viewModelDisableView);
                    // read viewModel.disableView.get()
                    final boolean viewModelDisableViewGet = ViewDataBinding.safeUnbox((viewModelDisableView != null) ? viewModelDisableView.get() : null);
                    if((dirtyFlags & 0x18100L) != 0) {
                        if(viewModelDisableViewGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.disableView.get() ? View.VISIBLE : View.GONE
                        viewModelDisableViewViewVISIBLEViewGONE = ((viewModelDisableViewGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    // read viewModel.totalTime
                    final ObservableField<String> viewModelTotalTimeField = (viewModel != null) ? viewModel.totalTime : null;
                    updateRegistration(9, viewModelTotalTimeField);
                    // read viewModel.totalTime.get()
                    viewModelTotalTime = (viewModelTotalTimeField != null) ? viewModelTotalTimeField.get() : null;
            }
            // When is_cronometro is true, the four value texts become INVISIBLE, keeping their
            // space in the layout, and two cards are dimmed to 0.2 alpha. False or null gives
            // VISIBLE and 1.0.
            if ((dirtyFlags & 0x18400L) != 0) {

                    // read viewModel.is_cronometro
                    final ObservableField<Boolean> viewModelIsCronometro = (viewModel != null) ? viewModel.is_cronometro : null;
                    updateRegistration(10, viewModelIsCronometro);
                    // read viewModel.is_cronometro.get()
                    final boolean viewModelIsCronometroGet = ViewDataBinding.safeUnbox((viewModelIsCronometro != null) ? viewModelIsCronometro.get() : null);
                    if((dirtyFlags & 0x18400L) != 0) {
                        if(viewModelIsCronometroGet) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read viewModel.is_cronometro.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsCronometroInvisibleInt4VisibleInt0 = ((viewModelIsCronometroGet) ? View.INVISIBLE : View.VISIBLE);
                        // read viewModel.is_cronometro.get() ? 0.2f : 1.0f
                        viewModelIsCronometroFloat02fFloat1f = ((viewModelIsCronometroGet) ? 0.2f : 1f);
            }
            // When linguettaHide is true, mboundView12 is set to GONE; false or null keeps it
            // VISIBLE.
            if ((dirtyFlags & 0x19000L) != 0) {

                    // read viewModel.linguettaHide
                    final ObservableField<Boolean> viewModelLinguettaHide = (viewModel != null) ? viewModel.linguettaHide : null;
                    updateRegistration(12, viewModelLinguettaHide);
                    // read viewModel.linguettaHide.get()
                    final boolean viewModelLinguettaHideGet = ViewDataBinding.safeUnbox((viewModelLinguettaHide != null) ? viewModelLinguettaHide.get() : null);
                    if((dirtyFlags & 0x19000L) != 0) {
                        if(viewModelLinguettaHideGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.linguettaHide.get() ? View.GONE : View.VISIBLE
                        viewModelLinguettaHideViewGONEViewVISIBLE = ((viewModelLinguettaHideGet) ? View.GONE : View.VISIBLE);
            }
            // nomeEsercizio both fills and shows mboundView9. A null or empty name counts as
            // length 0 and gives GONE, while a name such as "Squat" has length 5 and gives
            // VISIBLE.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    // read viewModel.nomeEsercizio
                    final ObservableField<String> viewModelNomeEsercizioField = (viewModel != null) ? viewModel.nomeEsercizio : null;
                    updateRegistration(13, viewModelNomeEsercizioField);
                    // read viewModel.nomeEsercizio.get()
                    viewModelNomeEsercizio = (viewModelNomeEsercizioField != null) ? viewModelNomeEsercizioField.get() : null;


                        // read viewModel.nomeEsercizio.get().length() == 0
                        viewModelNomeEsercizioLengthInt0 = (((viewModelNomeEsercizio != null) ? viewModelNomeEsercizio.length() : 0)) == (0);
                    if((dirtyFlags & 0x1a000L) != 0) {
                        if(viewModelNomeEsercizioLengthInt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.nomeEsercizio.get().length() == 0 ? View.GONE : View.VISIBLE
                        viewModelNomeEsercizioLengthInt0ViewGoneViewVisible = ((viewModelNomeEsercizioLengthInt0) ? View.GONE : View.VISIBLE);
            }
            // seriesMade reads like the other plain text fields; a null value is passed straight
            // to the text setter below.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    // read viewModel.seriesMade
                    final ObservableField<String> viewModelSeriesMadeField = (viewModel != null) ? viewModel.seriesMade : null;
                    updateRegistration(14, viewModelSeriesMadeField);
                    // read viewModel.seriesMade.get()
                    viewModelSeriesMade = (viewModelSeriesMadeField != null) ? viewModelSeriesMadeField.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

                // api target 1

                this.bottomSheetContainer.setViewModel(viewModel);
        }
        // From here on each view is written only when its field's bit or one of the two
        // full-refresh bits is set; otherwise the view keeps its earlier value.
        if ((dirtyFlags & 0x18002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cronometro, viewModelTestoCronometro);
        }
        // The colour is written after the text, but both come from the same pass, so the
        // cronometro view never shows text from one model with colour from another.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            this.cronometro.setTextColor(viewModelColoreTestoCronometroSafeUnbox);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11, viewModelStartOrPause);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelLinguettaHideViewGONEViewVISIBLE);
        }
        // setAlpha exists only from API level 11, so on older builds the alpha step is skipped
        // while any visibility change still happens.
        if ((dirtyFlags & 0x18080L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.mboundView13.setAlpha(viewModelAlphaDisableViewFloat);
            }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(viewModelDisableViewViewVISIBLEViewGONE);
        }
        // One flag drives both the card alpha and the visibility of the four value texts, so they
        // always switch together.
        if ((dirtyFlags & 0x18400L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.mboundView3.setAlpha(viewModelIsCronometroFloat02fFloat1f);
                this.mboundView6.setAlpha(viewModelIsCronometroFloat02fFloat1f);
            }

            this.textViewAllenamento2.setVisibility(viewModelIsCronometroInvisibleInt4VisibleInt0);
            this.textViewRecupero2.setVisibility(viewModelIsCronometroInvisibleInt4VisibleInt0);
            this.textViewSerieFatte2.setVisibility(viewModelIsCronometroInvisibleInt4VisibleInt0);
            this.textViewSerieTotali2.setVisibility(viewModelIsCronometroInvisibleInt4VisibleInt0);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView9, viewModelNomeEsercizio);
            // Text is set before visibility, so the view holds the current name by the time it
            // becomes visible.
            this.mboundView9.setVisibility(viewModelNomeEsercizioLengthInt0ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewAllenamento2, viewModelWorkout);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewRecupero2, viewModelRest);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewSerieFatte2, viewModelSeriesMade);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewSerieTotali2, viewModelSeriesTotal);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewTempoRimasto2, viewModelTimeLeft);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewTempoTotale2, viewModelTotalTime);
        }
        // Runs any pending work of the included binding in this same pass, including the model
        // handed over above.
        ViewDataBinding.executeBindingsOn(this.bottomSheetContainer);
    }

    /**
     * Inflates frag_timer through DataBindingUtil with the default binding component. Whether the
     * view joins the given parent is decided by attachToRoot.
     */
    @NonNull
    public static FragTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragTimerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragTimerBinding>inflate(inflater, R.layout.frag_timer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return FragTimerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied, and then goes
        // through bind so the root tag is checked.
        return FragTimerBinding.bind(inflater.inflate(R.layout.frag_timer, null, false), bindingComponent);
    }
    /**
     * Binds to a view that was already inflated from frag_timer, using the default component.
     */
    @NonNull
    public static FragTimerBinding bind(@NonNull View view) {
        return FragTimerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragTimerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's binding tag is accepted. Any other view,
        // including one with a null tag, throws before a binding is built.
        if (!"layout/frag_timer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragTimerBinding(bindingComponent, view);
    }
}
