/*
 * Shows one sound name as the text of the root TextView of sound_spinner_item and keeps it in step
 * with the view model. setViewModel and changes to viewModel.sonudName only set dirty bits and
 * request a rebind; executeBindings later takes the bits, points the single observer at the
 * current sonudName field and writes its value. The constructor's invalidateAll forces the first
 * such pass. Unlike the dropdown row there is no selection slot, so this row is never made bold.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.SoundSpinnerItemViewModel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SoundSpinnerItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private SoundSpinnerItemViewModel mViewModel;

    public SoundSpinnerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, local id 0, for viewModel.sonudName.
        super(bindingComponent, root, 1);
        // The single slot 0 is the tagged root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits; every mask in executeBindings contains
                // 0x4, so the whole row is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a pass is due; executeBindings sets them back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((SoundSpinnerItemViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable; a
            // value of another type for id 1 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SoundSpinnerItemViewModel ViewModel) {
        // The new model is only stored here; its sonudName field is read, and the observer moved
        // to it, during the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 become 0x2, and 0x2 & 0x7 = 0x2 is nonzero, so executeBindings
            // re-reads the name.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding as an Observable learn that variable 1, viewModel,
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SoundSpinnerItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the field registered under id 0 in executeBindings; other ids
                // return false.
                return onChangeViewModelSonudName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSonudName(android.databinding.ObservableField<java.lang.String> ViewModelSonudName, int fieldId) {
        // Only property id 0, a change of the whole value, marks the name dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a name change during the pass sets
            // 0x1 again and schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSonudNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSonudName = null;

        // Read once into a local, so the whole pass works on the same model.
        SoundSpinnerItemViewModel viewModel = mViewModel;

        // 0x7 = field (0x1) + view model (0x2) + invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sonudName
                    viewModelSonudName = viewModel.sonudName;
                }
                // Moves the listener from the previous field to this one; with no view model it is
                // given null, so the old field no longer triggers rebinds.
                updateRegistration(0, viewModelSonudName);


                if (viewModelSonudName != null) {
                    // read viewModel.sonudName.get()
                    viewModelSonudNameGet = viewModelSonudName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelSonudNameGet);
        }
    }

    @NonNull
    public static SoundSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoundSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the row is added to root as well as bound.
        return android.databinding.DataBindingUtil.<SoundSpinnerItemBinding>inflate(inflater, R.layout.sound_spinner_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SoundSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoundSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the row itself.
        return bind(inflater.inflate(R.layout.sound_spinner_item, null, false), bindingComponent);
    }

    @NonNull
    public static SoundSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoundSpinnerItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/sound_spinner_item_0 is accepted; any other view, the dropdown
        // row included, throws with its actual tag.
        if (!"layout/sound_spinner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SoundSpinnerItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sonudName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
