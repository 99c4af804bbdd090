/*
 * Connects the fragment_set_exercise layout to a FragmentSetExerciseViewModel in both directions.
 * ObservableFields of the view model fill edit texts, a switch, three number pickers, and several
 * visibility and alpha states. Ten text watchers and one checked listener write user edits back
 * into the matching fields. Each of twenty observed fields owns one bit of mDirtyFlags, bit 20
 * marks a new view model and bit 21 a full invalidation. Change callbacks only set bits;
 * executeBindings later reads and clears them and pushes just the affected values to views.
 * Instances come from the static inflate and bind methods, which check the root tag and hand the
 * view to the constructor.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.fragment.FragmentSetExerciseViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.travijuu.numberpicker.library.NumberPicker;

import java.util.ArrayList;

/**
 * Extends ViewDataBinding, which schedules rebind passes on requestRebind, calls executeBindings
 * for each pass and routes observable changes into onFieldChange.
 */
public class FragmentSetExerciseBinding extends ViewDataBinding {
    /**
     * Stays null because the static block registers no included layouts; it is passed to
     * mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 26 to 50 of the bindings array, so views that carry only an id, not a
     * binding tag, are still located by mapBindings; filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * card1 to card4, like every other view taken from an id-only slot (titles, plus icons, plain
     * text views, nestedScroll, root), are exposed for callers but never written by
     * executeBindings.
     */
    @NonNull
    public final CardView card1;
    @NonNull
    public final CardView card2;
    @NonNull
    public final CardView card3;
    @NonNull
    public final CardView card4;
    /**
     * Two-way: filled from nomeEsercizio and written back into it by
     * editTextNameExerciseandroidTextAttrChanged.
     */
    @NonNull
    public final TextInputEditText editTextNameExercise;
    @NonNull
    public final TextInputEditText editTextNumberOfSet;
    /**
     * editTextPTM and editTextPTS pair with preparationTimeMinuti and preparationTimeSecondi,
     * editTextWTM and editTextWTS with workTimeMinuti and workTimeSecondi, editTextRTM and
     * editTextRTS with restTimeMinuti and restTimeSecondi; every pair is bound two-way the same
     * way.
     */
    @NonNull
    public final TextInputEditText editTextPTM;
    @NonNull
    public final TextInputEditText editTextPTS;
    /**
     * Bound two-way to preallarmTimeMinuti and preallarmTimeSecondi; chronometer mode never
     * changes their enabled state.
     */
    @NonNull
    public final TextInputEditText editTextPreallarmMinuti;
    @NonNull
    public final TextInputEditText editTextPreallarmSecondi;
    @NonNull
    public final TextInputEditText editTextRTM;
    @NonNull
    public final TextInputEditText editTextRTS;
    @NonNull
    public final TextInputEditText editTextWTM;
    @NonNull
    public final TextInputEditText editTextWTS;
    /**
     * Slot 0 of the bindings array, the same view the constructor receives as root; no binding
     * value is written to it.
     */
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * The five dimmableLayout views only receive alpha from is_chronometer_mode: 0.5 while it is
     * true, 1.0 otherwise.
     */
    @NonNull
    private final LinearLayout dimmableLayout12;
    @NonNull
    private final LinearLayout dimmableLayout18;
    @NonNull
    private final LinearLayout dimmableLayout20;
    @NonNull
    private final LinearLayout dimmableLayout5;
    @NonNull
    private final LinearLayout dimmableLayout9;
    @NonNull
    public final NestedScrollView nestedScroll;
    /**
     * The three pickers take their values from countDownPreparationTime, countDownRestTime and
     * countDownWorkTime; no listener in this class writes a picker change back to the view model.
     */
    @NonNull
    public final NumberPicker numberPickerCDP;
    @NonNull
    public final NumberPicker numberPickerCDR;
    @NonNull
    public final NumberPicker numberPickerCDW;
    @NonNull
    public final AppCompatImageView plus1;
    @NonNull
    public final AppCompatImageView plus2;
    @NonNull
    public final AppCompatImageView plus3;
    @NonNull
    public final AppCompatImageView plus4;
    /**
     * VISIBLE while isLoading holds true, GONE for false or null.
     */
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView textTitleCard1;
    @NonNull
    public final AppCompatTextView textTitleCard2;
    @NonNull
    public final AppCompatTextView textTitleCard3;
    @NonNull
    public final AppCompatTextView textTitleCard4;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textViewPreallarm;
    @NonNull
    public final LinearLayout titleCard1;
    @NonNull
    public final LinearLayout titleCard2;
    @NonNull
    public final LinearLayout titleCard3;
    @NonNull
    public final LinearLayout titleCard4;
    /**
     * Each listener reads the current text of its edit text and stores it in the matching
     * ObservableField. It looks up mViewModel at call time, so it keeps working after setViewModel
     * swaps the model, and does nothing while the model or its field is null.
     */
    private InverseBindingListener editTextNameExerciseandroidTextAttrChanged;
    private InverseBindingListener editTextNumberOfSetandroidTextAttrChanged;
    private InverseBindingListener editTextPTMandroidTextAttrChanged;
    private InverseBindingListener editTextPTSandroidTextAttrChanged;
    private InverseBindingListener editTextPreallarmMinutiandroidTextAttrChanged;
    private InverseBindingListener editTextPreallarmSecondiandroidTextAttrChanged;
    private InverseBindingListener editTextRTMandroidTextAttrChanged;
    private InverseBindingListener editTextRTSandroidTextAttrChanged;
    private InverseBindingListener editTextWTMandroidTextAttrChanged;
    private InverseBindingListener editTextWTSandroidTextAttrChanged;
    /**
     * layoutCardState0 to layoutCardState3 follow listaCardState entries 0 to 3: VISIBLE when the
     * entry holds true, GONE for false or null.
     */
    @NonNull
    private final LinearLayout layoutCardState0;
    @NonNull
    private final LinearLayout layoutCardState1;
    @NonNull
    private final LinearLayout layoutCardState2;
    @NonNull
    private final LinearLayout layoutCardState3;
    /**
     * Visible only while isNomeEsercizioVisibile holds true.
     */
    @NonNull
    private final LinearLayout layoutNomeEsercizio;
    /**
     * Bits 0 to 19 match the local field ids used by onFieldChange and updateRegistration, bit 20
     * (1048576) is set by setViewModel and bit 21 (2097152) by invalidateAll. Every mask tested in
     * executeBindings includes bits 20 and 21, so a new view model or an invalidation refreshes
     * every bound value. Outside the constructor it is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Copies isChecked() into is_chronometer_mode whenever the switch toggles; executeBindings
     * installs it through CompoundButtonBindingAdapter.setListeners.
     */
    private InverseBindingListener switchChronometerModeandroidCheckedAttrChanged;
    /**
     * Both follows and drives is_chronometer_mode; its state decides which inputs are enabled and
     * how the dimmable layouts are faded.
     */
    @NonNull
    private final SwitchCompat switchChronometerMode;
    /**
     * Null until setViewModel is called. With null, a pass binds null text, an unchecked switch,
     * enabled inputs, full alpha, GONE for the card, name and progress layouts and 0 for the
     * pickers, and drops every field registration.
     */
    @Nullable
    private FragmentSetExerciseViewModel mViewModel;

    /**
     * Sets bit 20 so the next executeBindings re-reads and re-registers every field of the new
     * model. notifyPropertyChanged(1) tells observers of this binding that variable id 1 changed,
     * and requestRebind schedules the pass rather than running it now. Listeners are not
     * reinstalled, since they read mViewModel each time they fire.
     */
    public void setViewModel(@Nullable FragmentSetExerciseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FragmentSetExerciseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Order matters: the inverse listeners exist before the first pass installs them, mapBindings
     * resolves the view array before the final view fields are assigned, and invalidateAll runs
     * last so the first executeBindings sees bit 21, fills the views and attaches listeners. The
     * 20 given to super is the number of observable slots, matching local ids 0 to 19.
     */
    public FragmentSetExerciseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 20);
        // getTextString returns the current text as a String. Storing it in nomeEsercizio sets bit
        // 17 and triggers a rebind that writes the same text back, which
        // TextViewBindingAdapter.setText leaves alone because it already matches.
        this.editTextNameExerciseandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextNameExercise);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelNomeEsercizio = viewModel.nomeEsercizio;
                    boolean viewModelNomeEsercizioJavaLangObjectNull = (viewModelNomeEsercizio != null);
                    if (viewModelNomeEsercizioJavaLangObjectNull) {
                        viewModelNomeEsercizio.set(textString);
                    }
                }
            }
        };
        // Same pattern for numberOfSet, whose change sets bit 7.
        this.editTextNumberOfSetandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextNumberOfSet);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelNumberOfSet = viewModel.numberOfSet;
                    boolean viewModelNumberOfSetJavaLangObjectNull = (viewModelNumberOfSet != null);
                    if (viewModelNumberOfSetJavaLangObjectNull) {
                        viewModelNumberOfSet.set(textString);
                    }
                }
            }
        };
        // Writes preparationTimeMinuti; the resulting change sets bit 19.
        this.editTextPTMandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextPTM);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPreparationTimeMinuti = viewModel.preparationTimeMinuti;
                    boolean viewModelPreparationTimeMinutiJavaLangObjectNull = (viewModelPreparationTimeMinuti != null);
                    if (viewModelPreparationTimeMinutiJavaLangObjectNull) {
                        viewModelPreparationTimeMinuti.set(textString);
                    }
                }
            }
        };
        // Writes preparationTimeSecondi; the resulting change sets bit 2.
        this.editTextPTSandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextPTS);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPreparationTimeSecondi = viewModel.preparationTimeSecondi;
                    boolean viewModelPreparationTimeSecondiJavaLangObjectNull = (viewModelPreparationTimeSecondi != null);
                    if (viewModelPreparationTimeSecondiJavaLangObjectNull) {
                        viewModelPreparationTimeSecondi.set(textString);
                    }
                }
            }
        };
        // Writes preallarmTimeMinuti (bit 10); the following listener writes preallarmTimeSecondi
        // (bit 15).
        this.editTextPreallarmMinutiandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextPreallarmMinuti);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPreallarmTimeMinuti = viewModel.preallarmTimeMinuti;
                    boolean viewModelPreallarmTimeMinutiJavaLangObjectNull = (viewModelPreallarmTimeMinuti != null);
                    if (viewModelPreallarmTimeMinutiJavaLangObjectNull) {
                        viewModelPreallarmTimeMinuti.set(textString);
                    }
                }
            }
        };
        this.editTextPreallarmSecondiandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextPreallarmSecondi);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPreallarmTimeSecondi = viewModel.preallarmTimeSecondi;
                    boolean viewModelPreallarmTimeSecondiJavaLangObjectNull = (viewModelPreallarmTimeSecondi != null);
                    if (viewModelPreallarmTimeSecondiJavaLangObjectNull) {
                        viewModelPreallarmTimeSecondi.set(textString);
                    }
                }
            }
        };
        // Writes restTimeMinuti (bit 5); the following listener writes restTimeSecondi (bit 8).
        this.editTextRTMandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextRTM);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelRestTimeMinuti = viewModel.restTimeMinuti;
                    boolean viewModelRestTimeMinutiJavaLangObjectNull = (viewModelRestTimeMinuti != null);
                    if (viewModelRestTimeMinutiJavaLangObjectNull) {
                        viewModelRestTimeMinuti.set(textString);
                    }
                }
            }
        };
        this.editTextRTSandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextRTS);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelRestTimeSecondi = viewModel.restTimeSecondi;
                    boolean viewModelRestTimeSecondiJavaLangObjectNull = (viewModelRestTimeSecondi != null);
                    if (viewModelRestTimeSecondiJavaLangObjectNull) {
                        viewModelRestTimeSecondi.set(textString);
                    }
                }
            }
        };
        // Writes workTimeMinuti (bit 3); the following listener writes workTimeSecondi (bit 13).
        this.editTextWTMandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextWTM);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelWorkTimeMinuti = viewModel.workTimeMinuti;
                    boolean viewModelWorkTimeMinutiJavaLangObjectNull = (viewModelWorkTimeMinuti != null);
                    if (viewModelWorkTimeMinutiJavaLangObjectNull) {
                        viewModelWorkTimeMinuti.set(textString);
                    }
                }
            }
        };
        this.editTextWTSandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentSetExerciseBinding.this.editTextWTS);
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelWorkTimeSecondi = viewModel.workTimeSecondi;
                    boolean viewModelWorkTimeSecondiJavaLangObjectNull = (viewModelWorkTimeSecondi != null);
                    if (viewModelWorkTimeSecondiJavaLangObjectNull) {
                        viewModelWorkTimeSecondi.set(textString);
                    }
                }
            }
        };
        // Stores a boolean instead of text; a toggle changes is_chronometer_mode (bit 1), so the
        // next pass flips the enabled states and the alpha of the dimmable layouts.
        this.switchChronometerModeandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                boolean checked = FragmentSetExerciseBinding.this.switchChronometerMode.isChecked();
                FragmentSetExerciseViewModel viewModel = FragmentSetExerciseBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<Boolean> viewModelIsChronometerMode = viewModel.is_chronometer_mode;
                    boolean viewModelIsChronometerModeJavaLangObjectNull = (viewModelIsChronometerMode != null);
                    if (viewModelIsChronometerModeJavaLangObjectNull) {
                        viewModelIsChronometerMode.set(checked);
                    }
                }
            }
        };
        // All bits set, then replaced outright by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Walks the view tree from root into an array of 51 slots: views with binding tags land at
        // the index their tag names (0 to 25), views listed in sViewsWithIds at 26 to 50.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds);
        this.card1 = (CardView) bindings[28];
        this.card2 = (CardView) bindings[32];
        this.card3 = (CardView) bindings[39];
        this.card4 = (CardView) bindings[46];
        this.editTextNameExercise = (TextInputEditText) bindings[4];
        // setTag(null) clears the binding tag that mapBindings used to find this view; views found
        // by id, such as card1, carry no such tag and are not cleared.
        this.editTextNameExercise.setTag(null);
        this.editTextNumberOfSet = (TextInputEditText) bindings[6];
        this.editTextNumberOfSet.setTag(null);
        this.editTextPTM = (TextInputEditText) bindings[10];
        this.editTextPTM.setTag(null);
        this.editTextPTS = (TextInputEditText) bindings[11];
        this.editTextPTS.setTag(null);
        this.editTextPreallarmMinuti = (TextInputEditText) bindings[24];
        this.editTextPreallarmMinuti.setTag(null);
        this.editTextPreallarmSecondi = (TextInputEditText) bindings[25];
        this.editTextPreallarmSecondi.setTag(null);
        this.editTextRTM = (TextInputEditText) bindings[15];
        this.editTextRTM.setTag(null);
        this.editTextRTS = (TextInputEditText) bindings[16];
        this.editTextRTS.setTag(null);
        this.editTextWTM = (TextInputEditText) bindings[13];
        this.editTextWTM.setTag(null);
        this.editTextWTS = (TextInputEditText) bindings[14];
        this.editTextWTS.setTag(null);
        // The layout root in slot 0, the same view passed in as root.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.dimmableLayout12 = (LinearLayout) bindings[12];
        this.dimmableLayout12.setTag(null);
        this.dimmableLayout18 = (LinearLayout) bindings[18];
        this.dimmableLayout18.setTag(null);
        this.dimmableLayout20 = (LinearLayout) bindings[20];
        this.dimmableLayout20.setTag(null);
        this.dimmableLayout5 = (LinearLayout) bindings[5];
        this.dimmableLayout5.setTag(null);
        this.dimmableLayout9 = (LinearLayout) bindings[9];
        this.dimmableLayout9.setTag(null);
        this.layoutCardState0 = (LinearLayout) bindings[2];
        this.layoutCardState0.setTag(null);
        this.layoutCardState1 = (LinearLayout) bindings[8];
        this.layoutCardState1.setTag(null);
        this.layoutCardState2 = (LinearLayout) bindings[17];
        this.layoutCardState2.setTag(null);
        this.layoutCardState3 = (LinearLayout) bindings[23];
        this.layoutCardState3.setTag(null);
        this.layoutNomeEsercizio = (LinearLayout) bindings[3];
        this.layoutNomeEsercizio.setTag(null);
        this.nestedScroll = (NestedScrollView) bindings[27];
        this.numberPickerCDP = (NumberPicker) bindings[19];
        this.numberPickerCDP.setTag(null);
        this.numberPickerCDR = (NumberPicker) bindings[22];
        this.numberPickerCDR.setTag(null);
        this.numberPickerCDW = (NumberPicker) bindings[21];
        this.numberPickerCDW.setTag(null);
        this.plus1 = (AppCompatImageView) bindings[31];
        this.plus2 = (AppCompatImageView) bindings[35];
        this.plus3 = (AppCompatImageView) bindings[42];
        this.plus4 = (AppCompatImageView) bindings[49];
        this.progress = (LinearLayout) bindings[1];
        this.progress.setTag(null);
        // This LinearLayout comes from the id slot 26 and is not the constructor parameter also
        // named root.
        this.root = (LinearLayout) bindings[26];
        this.switchChronometerMode = (SwitchCompat) bindings[7];
        this.switchChronometerMode.setTag(null);
        this.textTitleCard1 = (AppCompatTextView) bindings[30];
        this.textTitleCard2 = (AppCompatTextView) bindings[34];
        this.textTitleCard3 = (AppCompatTextView) bindings[41];
        this.textTitleCard4 = (AppCompatTextView) bindings[48];
        this.textView = (TextView) bindings[36];
        this.textView2 = (TextView) bindings[37];
        this.textView3 = (TextView) bindings[38];
        this.textView4 = (TextView) bindings[43];
        this.textView7 = (TextView) bindings[44];
        this.textView8 = (TextView) bindings[45];
        this.textViewPreallarm = (TextView) bindings[50];
        this.titleCard1 = (LinearLayout) bindings[29];
        this.titleCard2 = (LinearLayout) bindings[33];
        this.titleCard3 = (LinearLayout) bindings[40];
        this.titleCard4 = (LinearLayout) bindings[47];
        // Uses the View parameter, not the LinearLayout field of the same name, tying the layout
        // root to this binding so it can be found from the view later.
        this.setRootTag(root);
        // Only schedules the first full pass; no view is filled synchronously here.
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 21, dropping any pending bits. Nothing is lost, since every mask
     * in executeBindings includes bit 21 and the pass re-reads all fields. Bit 21 is also the only
     * flag that installs the text watchers and the switch listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2097152;
        }
        this.requestRebind();
    }

    /**
     * Any set bit counts, whether from a field change, a new view model or an invalidation;
     * executeBindings resets the flags to 0 at its start.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable this layout accepts; any other id returns false so the caller
     * knows nothing was applied. An object of another type than FragmentSetExerciseViewModel fails
     * at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((FragmentSetExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings, for example 4 and 6
     * are listaCardState entries 1 and 2 while 14 is entry 0. Returning true asks the base class
     * for a rebind; unknown ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountDownRestTime((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsChronometerMode((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPreparationTimeSecondi((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelWorkTimeMinuti((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelListaCardStateGetInt1((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelRestTimeMinuti((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelListaCardStateGetInt2((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelNumberOfSet((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelRestTimeSecondi((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelIsNomeEsercizioVisibile((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelPreallarmTimeMinuti((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelCountDownPreparationTime((ObservableField<Integer>) object, fieldId);
            case 12:
                return onChangeViewModelListaCardStateGetInt3((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelWorkTimeSecondi((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelListaCardStateGetInt0((ObservableField<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelPreallarmTimeSecondi((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelNomeEsercizio((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelCountDownWorkTime((ObservableField<Integer>) object, fieldId);
            case 19:
                return onChangeViewModelPreparationTimeMinuti((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Acts only on fieldId 0, the whole-value change that ObservableField.set reports, and sets
     * bit 0 under the lock. Every handler below has this shape with its own bit, equal to 1L
     * shifted left by its local id, for example id 19 gives 524288.
     */
    private boolean onChangeViewModelCountDownRestTime(ObservableField<Integer> ViewModelcountDownRestTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 feeds the enabled states, switch state and alpha in executeBindings.
     */
    private boolean onChangeViewModelIsChronometerMode(ObservableField<Boolean> ViewModelisChronometerMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreparationTimeSecondi(ObservableField<String> ViewModelpreparationTimeSecondi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkTimeMinuti(ObservableField<String> ViewModelworkTimeMinuti, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 belongs to listaCardState entry 1, not entry 4: local ids follow registration order,
     * not list index.
     */
    private boolean onChangeViewModelListaCardStateGetInt1(ObservableField<Boolean> ViewModelListaCardStateInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestTimeMinuti(ObservableField<String> ViewModelrestTimeMinuti, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 belongs to listaCardState entry 2.
     */
    private boolean onChangeViewModelListaCardStateGetInt2(ObservableField<Boolean> ViewModelListaCardStateInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNumberOfSet(ObservableField<String> ViewModelnumberOfSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestTimeSecondi(ObservableField<String> ViewModelrestTimeSecondi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 drives layoutNomeEsercizio visibility.
     */
    private boolean onChangeViewModelIsNomeEsercizioVisibile(ObservableField<Boolean> ViewModelisNomeEsercizioVisibile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreallarmTimeMinuti(ObservableField<String> ViewModelpreallarmTimeMinuti, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountDownPreparationTime(ObservableField<Integer> ViewModelcountDownPreparationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 belongs to listaCardState entry 3.
     */
    private boolean onChangeViewModelListaCardStateGetInt3(ObservableField<Boolean> ViewModelListaCardStateInt3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkTimeSecondi(ObservableField<String> ViewModelworkTimeSecondi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Entry 0 of listaCardState has local id 14, hence bit 16384.
     */
    private boolean onChangeViewModelListaCardStateGetInt0(ObservableField<Boolean> ViewModelListaCardStateInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreallarmTimeSecondi(ObservableField<String> ViewModelpreallarmTimeSecondi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 reaches the progress visibility, the last write of executeBindings.
     */
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelisLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 65536L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNomeEsercizio(ObservableField<String> ViewModelnomeEsercizio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 131072L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountDownWorkTime(ObservableField<Integer> ViewModelcountDownWorkTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreparationTimeMinuti(ObservableField<String> ViewModelpreparationTimeMinuti, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 524288L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so changes arriving during the
     * pass set fresh bits and schedule another pass instead of being lost. It then computes each
     * dirty value from the current view model, re-registers its observable, and finally writes the
     * values to views, each write guarded by the same mask as the value it uses.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local only reaches a view when its own mask is set, and then it has been computed
        // below, so these initial values never reach a view.
        String viewModelNomeEsercizioGetNomeEsercizio = null;
        String viewModelPreparationTimeMinutiGetPreparationTimeMinuti = null;
        String viewModelPreparationTimeSecondiGetPreparationTimeSecondi = null;
        String viewModelPreallarmTimeMinutiGetPreallarmTimeMinuti = null;
        String viewModelPreallarmTimeSecondiGetPreallarmTimeSecondi = null;
        String viewModelNumberOfSetGetNumberOfSet = null;
        String viewModelRestTimeMinutiGetRestTimeMinuti = null;
        String viewModelRestTimeSecondiGetRestTimeSecondi = null;
        String viewModelWorkTimeMinutiGetWorkTimeMinuti = null;
        String viewModelWorkTimeSecondiGetWorkTimeSecondi = null;
        float viewModelIsChronometerModeFloat05fFloat10f = 0.0f;
        boolean isChronometerModeGetIsChronometerModeJavaLangBooleanSafeUnbox = false;
        boolean viewModelIsChronometerModeNot = false;
        int viewModelListaCardStateGetInt0ViewVISIBLEViewGONE = 0;
        int viewModelListaCardStateGetInt1ViewVISIBLEViewGONE = 0;
        int viewModelListaCardStateGetInt2ViewVISIBLEViewGONE = 0;
        int viewModelListaCardStateGetInt3ViewVISIBLEViewGONE = 0;
        int viewModelIsNomeEsercizioVisibileViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelCountDownPreparationTimeSafeUnbox = 0;
        int viewModelCountDownRestTimeSafeUnbox = 0;
        int viewModelCountDownWorkTimeSafeUnbox = 0;
        // Read once without the lock; a later setViewModel sets bit 20 and causes another pass
        // with the new model.
        FragmentSetExerciseViewModel viewModel = this.mViewModel;
        // 4194303 is bits 0 to 21, so all computation is skipped when nothing is dirty.
        if ((dirtyFlags & 4194303L) != 0L) {
            // 3145729 is 3145728 (bits 20 and 21) plus 1 (bit 0): the rest countdown is re-read
            // when it changed, when the view model was replaced, or on a full invalidation. Every
            // mask below is 3145728 plus one field bit.
            if ((dirtyFlags & 3145729L) != 0L) {
                ObservableField<Integer> countDownRestTime = null;
                if (viewModel != null) {
                    countDownRestTime = viewModel.countDownRestTime;
                }
                // Registers a listener on this observable under local id 0, replacing what was
                // registered there before; with null it only drops the old registration, so a
                // replaced model stops driving this binding.
                this.updateRegistration(0, countDownRestTime);
                // safeUnbox turns a null Integer into 0, so a missing field sets the picker to 0
                // instead of throwing.
                viewModelCountDownRestTimeSafeUnbox = ViewDataBinding.safeUnbox(countDownRestTime != null ? countDownRestTime.get() : null);
            }

            // 3145730 adds bit 1, is_chronometer_mode.
            if ((dirtyFlags & 3145730L) != 0L) {
                ObservableField<Boolean> isChronometerMode = null;
                if (viewModel != null) {
                    isChronometerMode = viewModel.is_chronometer_mode;
                }
                this.updateRegistration(1, isChronometerMode);
                // A null Boolean unboxes to false, so chronometer mode counts as off when the
                // field or view model is missing.
                isChronometerModeGetIsChronometerModeJavaLangBooleanSafeUnbox = ViewDataBinding.safeUnbox(isChronometerMode != null ? isChronometerMode.get() : null);
                if ((dirtyFlags & 3145730L) != 0L) {
                    if (isChronometerModeGetIsChronometerModeJavaLangBooleanSafeUnbox) {
                        dirtyFlags |= 536870912;
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 268435456;
                        dirtyFlags |= 4294967296L;
                    }
                }

                // The negation is the enabled state of the timer inputs: with chronometer mode on
                // they are disabled.
                viewModelIsChronometerModeNot = !isChronometerModeGetIsChronometerModeJavaLangBooleanSafeUnbox;
                // chronometer mode dims the timer settings
                if (isChronometerModeGetIsChronometerModeJavaLangBooleanSafeUnbox) {
                    // Half alpha while chronometer mode is on, full alpha otherwise.
                    viewModelIsChronometerModeFloat05fFloat10f = 0.5f;
                } else {
                    viewModelIsChronometerModeFloat05fFloat10f = 1.0f;
                }
            }

            // 3145732 adds bit 2, preparationTimeSecondi; a null field leaves the text null.
            if ((dirtyFlags & 3145732L) != 0L) {
                ObservableField<String> preparationTimeSecondi = null;
                if (viewModel != null) {
                    preparationTimeSecondi = viewModel.preparationTimeSecondi;
                }
                this.updateRegistration(2, preparationTimeSecondi);
                if (preparationTimeSecondi != null) {
                    viewModelPreparationTimeSecondiGetPreparationTimeSecondi = preparationTimeSecondi.get();
                }
            }

            // 3145736 adds bit 3, workTimeMinuti.
            if ((dirtyFlags & 3145736L) != 0L) {
                ObservableField<String> workTimeMinuti = null;
                if (viewModel != null) {
                    workTimeMinuti = viewModel.workTimeMinuti;
                }
                this.updateRegistration(3, workTimeMinuti);
                if (workTimeMinuti != null) {
                    viewModelWorkTimeMinutiGetWorkTimeMinuti = workTimeMinuti.get();
                }
            }

            // 3145760 adds bit 5 (32), restTimeMinuti.
            if ((dirtyFlags & 3145760L) != 0L) {
                ObservableField<String> restTimeMinuti = null;
                if (viewModel != null) {
                    restTimeMinuti = viewModel.restTimeMinuti;
                }
                this.updateRegistration(5, restTimeMinuti);
                if (restTimeMinuti != null) {
                    viewModelRestTimeMinutiGetRestTimeMinuti = restTimeMinuti.get();
                }
            }

            // 3145856 adds bit 7 (128), numberOfSet.
            if ((dirtyFlags & 3145856L) != 0L) {
                ObservableField<String> numberOfSet = null;
                if (viewModel != null) {
                    numberOfSet = viewModel.numberOfSet;
                }
                this.updateRegistration(7, numberOfSet);
                if (numberOfSet != null) {
                    viewModelNumberOfSetGetNumberOfSet = numberOfSet.get();
                }
            }

            // 3145984 adds bit 8 (256), restTimeSecondi.
            if ((dirtyFlags & 3145984L) != 0L) {
                ObservableField<String> restTimeSecondi = null;
                if (viewModel != null) {
                    restTimeSecondi = viewModel.restTimeSecondi;
                }
                this.updateRegistration(8, restTimeSecondi);
                if (restTimeSecondi != null) {
                    viewModelRestTimeSecondiGetRestTimeSecondi = restTimeSecondi.get();
                }
            }

            // 3146240 adds bit 9 (512), isNomeEsercizioVisibile.
            if ((dirtyFlags & 3146240L) != 0L) {
                ObservableField<Boolean> isNomeEsercizioVisibile = null;
                if (viewModel != null) {
                    isNomeEsercizioVisibile = viewModel.isNomeEsercizioVisibile;
                }
                this.updateRegistration(9, isNomeEsercizioVisibile);
                boolean isNomeEsercizioVisibileSafeUnbox = ViewDataBinding.safeUnbox(isNomeEsercizioVisibile != null ? isNomeEsercizioVisibile.get() : null);
                if ((dirtyFlags & 3146240L) != 0L) {
                    if (isNomeEsercizioVisibileSafeUnbox) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the layout's space,
                // unlike INVISIBLE.
                viewModelIsNomeEsercizioVisibileViewVISIBLEViewGONE = isNomeEsercizioVisibileSafeUnbox ? 0 : 8;
            }

            // 3166288 is 3145728 plus 20560, and 20560 is bits 4, 6, 12 and 14, the local ids of
            // the four card-state entries; the list is fetched when one of them, the view model or
            // an invalidation is pending.
            if ((dirtyFlags & 3166288L) != 0L) {
                ArrayList<ObservableField<Boolean>> viewModelListaCardState = null;
                if (viewModel != null) {
                    viewModelListaCardState = viewModel.listaCardState;
                }
                if ((dirtyFlags & 3145744L) != 0L) {
                    ObservableField<Boolean> cardState = null;
                    if (viewModelListaCardState != null) {
                        // When bit 20 or 21 is set all four blocks run and read indexes 0 to 3, so
                        // listaCardState must hold at least four entries or get throws
                        // IndexOutOfBoundsException. A null list or null entry counts as false.
                        cardState = viewModelListaCardState.get(1);
                    }
                    // Registers the entry object itself under id 4; the ArrayList is not observed,
                    // so putting a different ObservableField into slot 1 is noticed only on the
                    // next view model change or invalidation.
                    this.updateRegistration(4, cardState);
                    boolean cardStateSafeUnbox = ViewDataBinding.safeUnbox(cardState != null ? cardState.get() : null);
                    if ((dirtyFlags & 3145744L) != 0L) {
                        if (cardStateSafeUnbox) {
                            dirtyFlags |= 33554432L;
                        } else {
                            dirtyFlags |= 16777216L;
                        }
                    }

                    viewModelListaCardStateGetInt1ViewVISIBLEViewGONE = cardStateSafeUnbox ? 0 : 8;
                }

                // 3145792 adds bit 6 (64), entry 2.
                if ((dirtyFlags & 3145792L) != 0L) {
                    ObservableField<Boolean> cardState = null;
                    if (viewModelListaCardState != null) {
                        cardState = viewModelListaCardState.get(2);
                    }
                    this.updateRegistration(6, cardState);
                    boolean cardStateSafeUnbox = ViewDataBinding.safeUnbox(cardState != null ? cardState.get() : null);
                    if ((dirtyFlags & 3145792L) != 0L) {
                        if (cardStateSafeUnbox) {
                            dirtyFlags |= 134217728L;
                        } else {
                            dirtyFlags |= 67108864L;
                        }
                    }

                    viewModelListaCardStateGetInt2ViewVISIBLEViewGONE = cardStateSafeUnbox ? 0 : 8;
                }

                // 3149824 adds bit 12 (4096), entry 3.
                if ((dirtyFlags & 3149824L) != 0L) {
                    ObservableField<Boolean> cardState = null;
                    if (viewModelListaCardState != null) {
                        cardState = viewModelListaCardState.get(3);
                    }
                    this.updateRegistration(12, cardState);
                    boolean cardStateSafeUnbox = ViewDataBinding.safeUnbox(cardState != null ? cardState.get() : null);
                    if ((dirtyFlags & 3149824L) != 0L) {
                        if (cardStateSafeUnbox) {
                            dirtyFlags |= 2147483648L;
                        } else {
                            dirtyFlags |= 1073741824L;
                        }
                    }

                    viewModelListaCardStateGetInt3ViewVISIBLEViewGONE = cardStateSafeUnbox ? 0 : 8;
                }

                // 3162112 adds bit 14 (16384), entry 0.
                if ((dirtyFlags & 3162112L) != 0L) {
                    ObservableField<Boolean> cardState = null;
                    if (viewModelListaCardState != null) {
                        cardState = viewModelListaCardState.get(0);
                    }
                    this.updateRegistration(14, cardState);
                    boolean cardStateSafeUnbox = ViewDataBinding.safeUnbox(cardState != null ? cardState.get() : null);
                    if ((dirtyFlags & 3162112L) != 0L) {
                        if (cardStateSafeUnbox) {
                            dirtyFlags |= 34359738368L;
                        } else {
                            dirtyFlags |= 17179869184L;
                        }
                    }

                    viewModelListaCardStateGetInt0ViewVISIBLEViewGONE = cardStateSafeUnbox ? 0 : 8;
                }
            }

            // 3146752 adds bit 10 (1024), preallarmTimeMinuti.
            if ((dirtyFlags & 3146752L) != 0L) {
                ObservableField<String> preallarmTimeMinuti = null;
                if (viewModel != null) {
                    preallarmTimeMinuti = viewModel.preallarmTimeMinuti;
                }
                this.updateRegistration(10, preallarmTimeMinuti);
                if (preallarmTimeMinuti != null) {
                    viewModelPreallarmTimeMinutiGetPreallarmTimeMinuti = preallarmTimeMinuti.get();
                }
            }

            // 3147776 adds bit 11 (2048), countDownPreparationTime; null unboxes to 0.
            if ((dirtyFlags & 3147776L) != 0L) {
                ObservableField<Integer> countDownPreparationTime = null;
                if (viewModel != null) {
                    countDownPreparationTime = viewModel.countDownPreparationTime;
                }
                this.updateRegistration(11, countDownPreparationTime);
                viewModelCountDownPreparationTimeSafeUnbox = ViewDataBinding.safeUnbox(countDownPreparationTime != null ? countDownPreparationTime.get() : null);
            }

            // 3153920 adds bit 13 (8192), workTimeSecondi.
            if ((dirtyFlags & 3153920L) != 0L) {
                ObservableField<String> workTimeSecondi = null;
                if (viewModel != null) {
                    workTimeSecondi = viewModel.workTimeSecondi;
                }
                this.updateRegistration(13, workTimeSecondi);
                if (workTimeSecondi != null) {
                    viewModelWorkTimeSecondiGetWorkTimeSecondi = workTimeSecondi.get();
                }
            }

            // 3178496 adds bit 15 (32768), preallarmTimeSecondi.
            if ((dirtyFlags & 3178496L) != 0L) {
                ObservableField<String> preallarmTimeSecondi = null;
                if (viewModel != null) {
                    preallarmTimeSecondi = viewModel.preallarmTimeSecondi;
                }
                this.updateRegistration(15, preallarmTimeSecondi);
                if (preallarmTimeSecondi != null) {
                    viewModelPreallarmTimeSecondiGetPreallarmTimeSecondi = preallarmTimeSecondi.get();
                }
            }

            // 3211264 adds bit 16 (65536); a null isLoading gives false and hides progress.
            if ((dirtyFlags & 3211264L) != 0L) {
                ObservableField<Boolean> isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                this.updateRegistration(16, isLoading);
                boolean viewModelIsLoadingGetIsLoadingJavaLangBooleanSafeUnbox = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.get() : null);
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetIsLoadingJavaLangBooleanSafeUnbox ? 0 : 8;
                if ((dirtyFlags & 3211264L) != 0L) {
                    if (viewModelIsLoadingGetIsLoadingJavaLangBooleanSafeUnbox) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }
            }

            // 3276800 adds bit 17 (131072), nomeEsercizio.
            if ((dirtyFlags & 3276800L) != 0L) {
                ObservableField<String> nomeEsercizio = null;
                if (viewModel != null) {
                    nomeEsercizio = viewModel.nomeEsercizio;
                }
                this.updateRegistration(17, nomeEsercizio);
                if (nomeEsercizio != null) {
                    viewModelNomeEsercizioGetNomeEsercizio = nomeEsercizio.get();
                }
            }

            // 3407872 adds bit 18 (262144), countDownWorkTime; null unboxes to 0.
            if ((dirtyFlags & 3407872L) != 0L) {
                ObservableField<Integer> countDownWorkTime = null;
                if (viewModel != null) {
                    countDownWorkTime = viewModel.countDownWorkTime;
                }
                this.updateRegistration(18, countDownWorkTime);
                viewModelCountDownWorkTimeSafeUnbox = ViewDataBinding.safeUnbox(countDownWorkTime != null ? countDownWorkTime.get() : null);
            }

            // 3670016 adds bit 19 (524288), preparationTimeMinuti.
            if ((dirtyFlags & 3670016L) != 0L) {
                ObservableField<String> preparationTimeMinuti = null;
                if (viewModel != null) {
                    preparationTimeMinuti = viewModel.preparationTimeMinuti;
                }
                this.updateRegistration(19, preparationTimeMinuti);
                if (preparationTimeMinuti != null) {
                    viewModelPreparationTimeMinutiGetPreparationTimeMinuti = preparationTimeMinuti.get();
                }
            }
        }

        // From here values are written to views, each guarded by the mask that computed it.
        // setText leaves a text that already matches unchanged, so the echo from an inverse
        // listener does not start a loop.
        if ((dirtyFlags & 3276800L) != 0) {
            TextViewBindingAdapter.setText(this.editTextNameExercise, viewModelNomeEsercizioGetNomeEsercizio);
        }

        // Only bit 21, from invalidateAll, installs the watchers, so they are attached per
        // invalidation and not on each field change or view model swap. The null before, on and
        // after callbacks leave only the inverse listener, and setTextWatcher replaces the watcher
        // it installed before.
        if ((dirtyFlags & 2097152L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editTextNameExercise, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextNameExerciseandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextNumberOfSet, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextNumberOfSetandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPTM, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextPTMandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPTS, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextPTSandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPreallarmMinuti, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextPreallarmMinutiandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPreallarmSecondi, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextPreallarmSecondiandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextRTM, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextRTMandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextRTS, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextRTSandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextWTM, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextWTMandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextWTS, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextWTSandroidTextAttrChanged);
            // A null OnCheckedChangeListener installs just the inverse listener, which writes the
            // checked state to is_chronometer_mode.
            CompoundButtonBindingAdapter.setListeners(this.switchChronometerMode, (CompoundButton.OnCheckedChangeListener) null, this.switchChronometerModeandroidCheckedAttrChanged);
        }

        // Disables editTextNumberOfSet, the PTM, PTS, WTM and WTS edits and all three pickers
        // while chronometer mode is on; editTextNameExercise, editTextRTM, editTextRTS and the two
        // Preallarm edits keep their enabled state.
        if ((dirtyFlags & 3145730L) != 0) {
            this.editTextNumberOfSet.setEnabled(viewModelIsChronometerModeNot);
            this.editTextPTM.setEnabled(viewModelIsChronometerModeNot);
            this.editTextPTS.setEnabled(viewModelIsChronometerModeNot);
            this.editTextWTM.setEnabled(viewModelIsChronometerModeNot);
            this.editTextWTS.setEnabled(viewModelIsChronometerModeNot);
            // The adapter changes the switch only when the value differs, so setting it from the
            // model does not refire the inverse listener for the same value.
            CompoundButtonBindingAdapter.setChecked(this.switchChronometerMode, isChronometerModeGetIsChronometerModeJavaLangBooleanSafeUnbox);
            this.numberPickerCDP.setEnabled(viewModelIsChronometerModeNot);
            this.numberPickerCDR.setEnabled(viewModelIsChronometerModeNot);
            this.numberPickerCDW.setEnabled(viewModelIsChronometerModeNot);
            // View.setAlpha exists from API 11, so older builds skip the fade and only the enabled
            // states change.
            if (getBuildSdkInt() >= 11) {
                this.dimmableLayout12.setAlpha(viewModelIsChronometerModeFloat05fFloat10f);
                this.dimmableLayout18.setAlpha(viewModelIsChronometerModeFloat05fFloat10f);
                this.dimmableLayout20.setAlpha(viewModelIsChronometerModeFloat05fFloat10f);
                this.dimmableLayout5.setAlpha(viewModelIsChronometerModeFloat05fFloat10f);
                this.dimmableLayout9.setAlpha(viewModelIsChronometerModeFloat05fFloat10f);
            }
        }

        // The ten text writes below each use the mask of their own field, e.g. 3145856 for
        // numberOfSet, so one edit refreshes only its own view.
        if ((dirtyFlags & 3145856L) != 0) {
            TextViewBindingAdapter.setText(this.editTextNumberOfSet, viewModelNumberOfSetGetNumberOfSet);
        }

        if ((dirtyFlags & 3670016L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPTM, viewModelPreparationTimeMinutiGetPreparationTimeMinuti);
        }

        if ((dirtyFlags & 3145732L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPTS, viewModelPreparationTimeSecondiGetPreparationTimeSecondi);
        }

        if ((dirtyFlags & 3146752L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPreallarmMinuti, viewModelPreallarmTimeMinutiGetPreallarmTimeMinuti);
        }

        if ((dirtyFlags & 3178496L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPreallarmSecondi, viewModelPreallarmTimeSecondiGetPreallarmTimeSecondi);
        }

        if ((dirtyFlags & 3145760L) != 0) {
            TextViewBindingAdapter.setText(this.editTextRTM, viewModelRestTimeMinutiGetRestTimeMinuti);
        }

        if ((dirtyFlags & 3145984L) != 0) {
            TextViewBindingAdapter.setText(this.editTextRTS, viewModelRestTimeSecondiGetRestTimeSecondi);
        }

        if ((dirtyFlags & 3145736L) != 0) {
            TextViewBindingAdapter.setText(this.editTextWTM, viewModelWorkTimeMinutiGetWorkTimeMinuti);
        }

        if ((dirtyFlags & 3153920L) != 0) {
            TextViewBindingAdapter.setText(this.editTextWTS, viewModelWorkTimeSecondiGetWorkTimeSecondi);
        }

        // Card visibility writes depend only on their own masks, so their order among themselves
        // has no effect.
        if ((dirtyFlags & 3145792L) != 0) {
            this.layoutCardState2.setVisibility(viewModelListaCardStateGetInt2ViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 3162112L) != 0) {
            this.layoutCardState0.setVisibility(viewModelListaCardStateGetInt0ViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 3149824L) != 0) {
            this.layoutCardState3.setVisibility(viewModelListaCardStateGetInt3ViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 3146240L) != 0) {
            this.layoutNomeEsercizio.setVisibility(viewModelIsNomeEsercizioVisibileViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 3145744L) != 0) {
            this.layoutCardState1.setVisibility(viewModelListaCardStateGetInt1ViewVISIBLEViewGONE);
        }

        // Each picker receives 0 when its countdown field or the view model is null.
        if ((dirtyFlags & 3147776L) != 0) {
            this.numberPickerCDP.setValue(viewModelCountDownPreparationTimeSafeUnbox);
        }

        if ((dirtyFlags & 3145729L) != 0) {
            this.numberPickerCDR.setValue(viewModelCountDownRestTimeSafeUnbox);
        }

        if ((dirtyFlags & 3407872L) != 0) {
            this.numberPickerCDW.setValue(viewModelCountDownWorkTimeSafeUnbox);
        }

        // Last write: progress follows isLoading under mask 3211264, bit 16 plus bits 20 and 21.
        if ((dirtyFlags & 3211264L) != 0) {
            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default DataBindingComponent and delegates to the four-argument form.
     */
    @NonNull
    public static FragmentSetExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.fragment_set_exercise, attaching it to root only
     * when attachToRoot is true, and builds the binding for the result.
     */
    @NonNull
    public static FragmentSetExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSetExerciseBinding>inflate(inflater, R.layout.fragment_set_exercise, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent; the layout is inflated detached.
     */
    @NonNull
    public static FragmentSetExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the layout root gets no layout params from a container; the result
        // goes through bind, which also checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_set_exercise, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSetExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's tag, throwing RuntimeException with the tag
     * found.
     */
    @NonNull
    public static FragmentSetExerciseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals on a String returns false for null.
        if (!"layout/fragment_set_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetExerciseBinding(bindingComponent, view);
    }

    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // Slots start at 26 because 0 to 25 are taken by tagged views; each put ties an R.id to
        // the array index the constructor reads, e.g. R.id.card_1 to 28 for card1.
        sViewsWithIds = new SparseIntArray();
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.root, 26);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.nestedScroll, 27);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.card_1, 28);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.titleCard1, 29);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textTitleCard1, 30);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.plus_1, 31);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.card_2, 32);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.titleCard2, 33);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textTitleCard2, 34);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.plus_2, 35);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textView, 36);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textView2, 37);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textView3, 38);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.card_3, 39);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.titleCard3, 40);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textTitleCard3, 41);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.plus_3, 42);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textView4, 43);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textView7, 44);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textView8, 45);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.card_4, 46);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.titleCard4, 47);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textTitleCard4, 48);
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.plus_4, 49);
        // 50 is the last index, matching the array size of 51 passed to mapBindings.
        FragmentSetExerciseBinding.sViewsWithIds.put(R.id.textViewPreallarm, 50);
    }
}
