/*
 * Connects a settings screen's views to a view model. Four spinners take their selected position
 * from integer observables, three switches take their checked state from boolean observables, and
 * a loading flag swaps a loading layout against the scroll view. Each observable change or
 * view-model swap sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits and refreshes only the views whose bits are set. Bits 0x100 (new view model)
 * and 0x200 (full invalidation) are part of every mask, so either one refreshes every view.
 * Instances come from the inflate or bind factories, which check the layout's root tag first.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.fragment.FragmentGeneralSettingViewModel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds one field per located view, plus the current view model. Every read or write of
 * mDirtyFlags in this class happens inside synchronized(this).
 */
public class FragmentGeneralSettingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns, for views located by
        // id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // wakeupInfoButton is placed in slot 10, the last of the 11 slots. No value is ever bound
        // to it, so it is only exposed as a view reference.
        sViewsWithIds.put(R.id.wakeupInfoButton, 10);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerEndSound;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerPreallarmSound;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerRestSound;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerWorkoutSound;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchKeepScreenOn;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchPauseIfCall;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchWakeUpDisplay;
    @NonNull
    public final android.widget.LinearLayout wakeupInfoButton;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Private because only executeBindings touches it, setting its visibility from isLoading.
     */
    @NonNull
    private final android.widget.LinearLayout loadingLayout;
    /**
     * Shown while isLoading is false and hidden while it is true, the opposite of loadingLayout.
     */
    @NonNull
    public final android.widget.ScrollView root;
    // variables
    @Nullable
    private FragmentGeneralSettingViewModel mViewModel;

    /**
     * Passes 8 to the base class as the number of observable slots, matching local ids 0 to 7 used
     * by updateRegistration and onFieldChange. mapBindings walks the inflated tree into 11 slots,
     * with slot 0 holding the coordinator layout that is the root.
     */
    public FragmentGeneralSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Each view found through its binding tag has that tag cleared once it has been assigned.
        this.coordinatorLayout.setTag(null);
        this.loadingLayout = (android.widget.LinearLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.root = (android.widget.ScrollView) bindings[2];
        this.root.setTag(null);
        this.spinnerEndSound = (android.support.v7.widget.AppCompatSpinner) bindings[5];
        this.spinnerEndSound.setTag(null);
        this.spinnerPreallarmSound = (android.support.v7.widget.AppCompatSpinner) bindings[6];
        this.spinnerPreallarmSound.setTag(null);
        this.spinnerRestSound = (android.support.v7.widget.AppCompatSpinner) bindings[4];
        this.spinnerRestSound.setTag(null);
        this.spinnerWorkoutSound = (android.support.v7.widget.AppCompatSpinner) bindings[3];
        this.spinnerWorkoutSound.setTag(null);
        this.switchKeepScreenOn = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.switchKeepScreenOn.setTag(null);
        this.switchPauseIfCall = (android.support.v7.widget.SwitchCompat) bindings[8];
        this.switchPauseIfCall.setTag(null);
        this.switchWakeUpDisplay = (android.support.v7.widget.SwitchCompat) bindings[9];
        this.switchWakeUpDisplay.setTag(null);
        // Not cleared like the others, since this view was located by its id through
        // sViewsWithIds.
        this.wakeupInfoButton = (android.widget.LinearLayout) bindings[10];
        // root here is the constructor's View parameter, not the ScrollView field, which is
        // this.root.
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the view model, or the defaults when
        // none is set, before any field changes.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x200 alone. Every mask in executeBindings includes 0x200, so this
     * single bit reruns every read and every view update; the per-field bits do not need to be
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, so a caller setting variables generically learns that
     * this layout lacks that variable. A non-null object of another type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((FragmentGeneralSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets 0x100 under the lock. That bit matches every mask, so the
     * next pass reads every field of the new model and moves all eight observer registrations onto
     * it. A null model is accepted: the pass then shows false, 0 and the not-loading layout.
     */
    public void setViewModel(@Nullable FragmentGeneralSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FragmentGeneralSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called for observables registered through updateRegistration, with localFieldId being the
     * slot used at registration. For example, slot 3 is isLoading, so its change reaches
     * onChangeViewModelIsLoading and sets 0x8. Slots outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPauseIfCall((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSoundWorkout((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSoundEnd((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSoundPreallarm((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelKeepScreenOn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWakeUpDisplay((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSoundRest((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value is set, marks bit 0x1
     * and returns true. Any other id is ignored with false. The seven handlers below follow the
     * same rule, each with its own bit.
     */
    private boolean onChangeViewModelPauseIfCall(android.databinding.ObservableField<java.lang.Boolean> ViewModelPauseIfCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundWorkout(android.databinding.ObservableField<java.lang.Integer> ViewModelSoundWorkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundEnd(android.databinding.ObservableField<java.lang.Integer> ViewModelSoundEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundPreallarm(android.databinding.ObservableField<java.lang.Integer> ViewModelSoundPreallarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeepScreenOn(android.databinding.ObservableField<java.lang.Boolean> ViewModelKeepScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWakeUpDisplay(android.databinding.ObservableField<java.lang.Boolean> ViewModelWakeUpDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundRest(android.databinding.ObservableField<java.lang.Integer> ViewModelSoundRest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeros mDirtyFlags inside the lock, so a change that arrives during this pass sets
     * a fresh bit for a later pass instead of being wiped out. All values are read first and all
     * views are written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelPauseIfCall = null;
        java.lang.Boolean viewModelPauseIfCall1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelPauseIfCall = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelSoundWorkout = null;
        java.lang.Integer viewModelSoundWorkout1 = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelSoundWorkout = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelSoundEnd = null;
        java.lang.Integer viewModelSoundEnd1 = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelSoundEnd = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoading1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = false;
        int viewModelIsLoadingViewVISIBLEAndroidViewViewGONE = 0;
        int viewModelIsLoadingAndroidViewViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelSoundPreallarm = null;
        java.lang.Integer viewModelSoundPreallarm1 = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelSoundPreallarm = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelKeepScreenOn = null;
        java.lang.Boolean viewModelKeepScreenOn1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelKeepScreenOn = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelWakeUpDisplay = null;
        java.lang.Boolean viewModelWakeUpDisplay1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelWakeUpDisplay = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelSoundRest = null;
        java.lang.Integer viewModelSoundRest1 = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelSoundRest1 = 0;

        // Reads mViewModel once, so every block in this pass works on the same model even if
        // setViewModel runs meanwhile.
        FragmentGeneralSettingViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 through 9, that is, any field, the model or full invalidation. With
        // none of them set, no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {



            // Example: only pauseIfCall changed, so dirtyFlags is 0x1. Then 0x1 & 0x301 is nonzero
            // and this block runs, while 0x1 & 0x302 is zero and the workout spinner block is
            // skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pauseIfCall
                        viewModelPauseIfCall = viewModel.pauseIfCall;
                    }
                    // Ties slot 0 to this observable, replacing whatever that slot held, so the
                    // observable's next change arrives at onFieldChange as local id 0. With a null
                    // model the argument is null and the slot holds nothing.
                    updateRegistration(0, viewModelPauseIfCall);


                    // When the model or its field is null the value stays null, and safeUnbox
                    // turns a null Boolean into false, so switchPauseIfCall ends up unchecked.
                    if (viewModelPauseIfCall != null) {
                        // read viewModel.pauseIfCall.get()
                        viewModelPauseIfCall1 = viewModelPauseIfCall.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.pauseIfCall.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelPauseIfCall = android.databinding.ViewDataBinding.safeUnbox(viewModelPauseIfCall1);
                }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundWorkout
                        viewModelSoundWorkout = viewModel.soundWorkout;
                    }
                    updateRegistration(1, viewModelSoundWorkout);


                    if (viewModelSoundWorkout != null) {
                        // read viewModel.soundWorkout.get()
                        viewModelSoundWorkout1 = viewModelSoundWorkout.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.soundWorkout.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelSoundWorkout = android.databinding.ViewDataBinding.safeUnbox(viewModelSoundWorkout1);
                }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundEnd
                        viewModelSoundEnd = viewModel.soundEnd;
                    }
                    updateRegistration(2, viewModelSoundEnd);


                    // safeUnbox turns a null Integer into 0, so with no model or no value the
                    // end-sound spinner is set to position 0.
                    if (viewModelSoundEnd != null) {
                        // read viewModel.soundEnd.get()
                        viewModelSoundEnd1 = viewModelSoundEnd.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.soundEnd.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelSoundEnd = android.databinding.ViewDataBinding.safeUnbox(viewModelSoundEnd1);
                }
            // Example: isLoading true gives loadingLayout VISIBLE and root GONE. False, or null
            // unboxed to false, gives the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading1 = viewModelIsLoading.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = android.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading1);
                // Records which branch applies by adding bits to the local copy only; mDirtyFlags
                // is left as cleared above.
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEAndroidViewViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingAndroidViewViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            // Slot 4 for the pre-alarm sound; the same null-to-0 rule applies as for the other
            // spinners.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundPreallarm
                        viewModelSoundPreallarm = viewModel.soundPreallarm;
                    }
                    updateRegistration(4, viewModelSoundPreallarm);


                    if (viewModelSoundPreallarm != null) {
                        // read viewModel.soundPreallarm.get()
                        viewModelSoundPreallarm1 = viewModelSoundPreallarm.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.soundPreallarm.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelSoundPreallarm = android.databinding.ViewDataBinding.safeUnbox(viewModelSoundPreallarm1);
                }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keepScreenOn
                        viewModelKeepScreenOn = viewModel.keepScreenOn;
                    }
                    updateRegistration(5, viewModelKeepScreenOn);


                    if (viewModelKeepScreenOn != null) {
                        // read viewModel.keepScreenOn.get()
                        viewModelKeepScreenOn1 = viewModelKeepScreenOn.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.keepScreenOn.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelKeepScreenOn = android.databinding.ViewDataBinding.safeUnbox(viewModelKeepScreenOn1);
                }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wakeUpDisplay
                        viewModelWakeUpDisplay = viewModel.wakeUpDisplay;
                    }
                    updateRegistration(6, viewModelWakeUpDisplay);


                    if (viewModelWakeUpDisplay != null) {
                        // read viewModel.wakeUpDisplay.get()
                        viewModelWakeUpDisplay1 = viewModelWakeUpDisplay.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.wakeUpDisplay.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelWakeUpDisplay = android.databinding.ViewDataBinding.safeUnbox(viewModelWakeUpDisplay1);
                }
            // Slot 7, the highest registered slot, matching the 8 slots declared in the
            // constructor.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundRest
                        viewModelSoundRest = viewModel.soundRest;
                    }
                    updateRegistration(7, viewModelSoundRest);


                    if (viewModelSoundRest != null) {
                        // read viewModel.soundRest.get()
                        viewModelSoundRest1 = viewModelSoundRest.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.soundRest.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelSoundRest1 = android.databinding.ViewDataBinding.safeUnbox(viewModelSoundRest1);
                }

            // Each view write is gated by the same mask as the read that produced its value, so a
            // view changes only when its own field, the model or everything was invalidated.
            if ((dirtyFlags & 0x308L) != 0) {

                this.loadingLayout.setVisibility(viewModelIsLoadingViewVISIBLEAndroidViewViewGONE);
                this.root.setVisibility(viewModelIsLoadingAndroidViewViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // The unboxed integer is used directly as the spinner's item position.
                android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerEndSound, androidDatabindingViewDataBindingSafeUnboxViewModelSoundEnd);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerPreallarmSound, androidDatabindingViewDataBindingSafeUnboxViewModelSoundPreallarm);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerRestSound, androidDatabindingViewDataBindingSafeUnboxViewModelSoundRest1);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerWorkoutSound, androidDatabindingViewDataBindingSafeUnboxViewModelSoundWorkout);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // Switches receive unboxed booleans, which are false whenever the model or its
                // field is null.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchKeepScreenOn, androidDatabindingViewDataBindingSafeUnboxViewModelKeepScreenOn);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPauseIfCall, androidDatabindingViewDataBindingSafeUnboxViewModelPauseIfCall);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWakeUpDisplay, androidDatabindingViewDataBindingSafeUnboxViewModelWakeUpDisplay);
            }
        }
    }

    /**
     * Uses the default binding component; the four-argument overload does the work.
     */
    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, adding it only when attachToRoot is
        // true, and returns the binding for the new tree.
        return android.databinding.DataBindingUtil.<FragmentGeneralSettingBinding>inflate(inflater, R.layout.fragment_general_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root's layout parameters are not applied, and
        // then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_general_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGeneralSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag must equal this layout's own tag string. A view from any other layout, or one
     * with no tag, throws RuntimeException before any binding is built.
     */
    @NonNull
    public static FragmentGeneralSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_general_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGeneralSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pauseIfCall
        flag 1 (0x2L): viewModel.soundWorkout
        flag 2 (0x4L): viewModel.soundEnd
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.soundPreallarm
        flag 5 (0x20L): viewModel.keepScreenOn
        flag 6 (0x40L): viewModel.wakeUpDisplay
        flag 7 (0x80L): viewModel.soundRest
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLoading ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isLoading ? View.GONE : View.VISIBLE
    flag mapping end*/
}
