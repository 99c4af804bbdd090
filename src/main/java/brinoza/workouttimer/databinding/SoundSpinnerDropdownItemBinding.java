package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.SoundSpinnerItemViewModel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SoundSpinnerDropdownItemBinding extends android.databinding.ViewDataBinding  {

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

    public SoundSpinnerDropdownItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observable slots: local id 0 for viewModel.sonudName and local id 1 for
        // viewModel.selectedItem.
        super(bindingComponent, root, 2);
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
                // Bit 3 (0x8) forces a full rebind. Both masks used in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SoundSpinnerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so replacing the view model re-reads the name and the
            // selection and moves both registrations to the new fields.
            mDirtyFlags |= 0x4L;
        }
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
                return onChangeViewModelSonudName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedItem((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeViewModelSelectedItem(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSonudNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSonudName = null;
        java.lang.Boolean viewModelSelectedItemGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelectedItem = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGet = false;
        android.graphics.Typeface viewModelSelectedItemTypefaceDEFAULTBOLDTypefaceDEFAULT = null;

        SoundSpinnerItemViewModel viewModel = mViewModel;

        // 0xd = name (0x1) + view model (0x4) + invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sonudName
                    viewModelSonudName = viewModel.sonudName;
                }
                updateRegistration(0, viewModelSonudName);


                if (viewModelSonudName != null) {
                    // read viewModel.sonudName.get()
                    viewModelSonudNameGet = viewModelSonudName.get();
                }
        }
        // 0xe = selection (0x2) + view model (0x4) + invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                updateRegistration(1, viewModelSelectedItem);


                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.get()
                    viewModelSelectedItemGet = viewModelSelectedItem.get();
                }


                // The selection holds null until the adapter sets it; null unboxes to false.
                androidDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGet = android.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.selectedItem ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
                viewModelSelectedItemTypefaceDEFAULTBOLDTypefaceDEFAULT = ((androidDatabindingViewDataBindingSafeUnboxViewModelSelectedItemGet) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));
        }
        // Every write below uses the same mask as the read above it.
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, or a null name, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelSonudNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The row of the sound currently saved for this kind is shown in bold.
            this.mboundView0.setTypeface(viewModelSelectedItemTypefaceDEFAULTBOLDTypefaceDEFAULT);
        }
    }

    @NonNull
    public static SoundSpinnerDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoundSpinnerDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SoundSpinnerDropdownItemBinding>inflate(inflater, R.layout.sound_spinner_dropdown_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SoundSpinnerDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoundSpinnerDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sound_spinner_dropdown_item, null, false), bindingComponent);
    }

    @NonNull
    public static SoundSpinnerDropdownItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SoundSpinnerDropdownItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws instead of binding the wrong layout.
        if (!"layout/sound_spinner_dropdown_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SoundSpinnerDropdownItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sonudName
        flag 1 (0x2L): viewModel.selectedItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedItem ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
        flag 5 (0x20L): viewModel.selectedItem ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
    flag mapping end*/
}
