/*
 * Binds a dialog layout to a DialogAlertViewModel whose five observable fields supply the message
 * text, both button captions and both button visibilities. The layout has a root LinearLayout, a
 * message TextView and two TextView buttons. setViewModel and the onChange handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the affected fields, moves listeners onto them, and writes text and
 * visibility into the views. Instances come from the static inflate and bind methods, which check
 * the root view's layout tag before constructing.
 */
package brinoza.workouttimer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogAlertFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by resource id; all four bound views come from tagged
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives viewModel.message in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView negativeButton;
    @NonNull
    public final android.widget.TextView positiveButton;

    // Field del ViewModel
    @Nullable
    private brinoza.workouttimer.viewModel.dialog.DialogAlertViewModel mViewModel;
    /**
     * Pending-update bits, listed in the flag mapping at the end. Bits 0–4 are one per observable
     * field, 0x20 is the view model reference and 0x40 is full invalidation; the constructor's
     * invalidateAll replaces this -1 with 0x40.
     */
    private long mDirtyFlags = -1L;

    public DialogAlertFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable-field slots, matching local ids 0–4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 4 slots: 0 root, 1 message, 2 negativeButton, 3 positiveButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its slot is filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.negativeButton = (android.widget.TextView) bindings[2];
        this.negativeButton.setTag(null);
        this.positiveButton = (android.widget.TextView) bindings[3];
        this.positiveButton.setTag(null);

        // Ties this binding to the root view so DataBindingUtil can find it again from that view.
        setRootTag(root);

        // Ensures the first pass fills every view even if no view model is ever set; each TextView
        // then gets null text and each button becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70,
                // 0x7f) includes 0x40, so all five fields are re-read.
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 1 is accepted; any other id returns false so the caller knows this layout
     * lacks it. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((brinoza.workouttimer.viewModel.dialog.DialogAlertViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable brinoza.workouttimer.viewModel.dialog.DialogAlertViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so swapping the model re-reads all five fields and
            // moves listener registrations onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public brinoza.workouttimer.viewModel.dialog.DialogAlertViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 positiveButton, 1
        // negetiveButtonText, 2 message, 3 positiveButtonText, 4 negativeButton. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositiveButton((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNegetiveButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNegativeButton((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButton(android.databinding.ObservableField<java.lang.Boolean> ViewModelPositiveButton, int fieldId) {
        // fieldId 0 means the field's whole value changed; any other id returns false and causes
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNegetiveButtonText(android.databinding.ObservableField<java.lang.String> ViewModelNegetiveButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessage(android.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonText(android.databinding.ObservableField<java.lang.String> ViewModelPositiveButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButton(android.databinding.ObservableField<java.lang.Boolean> ViewModelNegativeButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelNegativeButtonVISIBLEGONE = 0;
        boolean viewModelPositiveButtonGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPositiveButton = null;
        int viewModelPositiveButtonVISIBLEGONE = 0;
        java.lang.String viewModelNegetiveButtonTextGet = null;
        java.lang.String viewModelMessageGet = null;
        boolean viewModelNegativeButtonGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelNegativeButton = null;
        java.lang.String viewModelPositiveButtonTextGet = null;
        // Read once so the whole pass uses a single model reference.
        brinoza.workouttimer.viewModel.dialog.DialogAlertViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelNegetiveButtonText = null;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        android.databinding.ObservableField<java.lang.String> viewModelPositiveButtonText = null;

        // 0x7f covers bits 0–6: any field, the model reference or full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: after only positiveButton changes, dirtyFlags is 0x1; 0x1 & 0x61 is
                // nonzero, so this block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are zero and
                // the other reads are skipped.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.positiveButton
                            viewModelPositiveButton = viewModel.positiveButton;
                        }
                        // With null this drops any listener in slot 0; with a field it listens so
                        // later set() calls reach onFieldChange.
                        updateRegistration(0, viewModelPositiveButton);


                        // safeUnbox turns a null Boolean into false, so a missing model, missing
                        // field or unset value all leave the button GONE.
                        if (viewModelPositiveButton != null) {
                            // read viewModel.positiveButton.get()
                            viewModelPositiveButtonGet = safeUnbox(viewModelPositiveButton.get());
                        }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelPositiveButtonGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.positiveButton.get() ? View.VISIBLE : View.GONE
                    viewModelPositiveButtonVISIBLEGONE = ((viewModelPositiveButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.negetiveButtonText
                            viewModelNegetiveButtonText = viewModel.negetiveButtonText;
                        }
                        // Same registration rule as slot 0. With no model or field the caption
                        // stays null.
                        updateRegistration(1, viewModelNegetiveButtonText);


                        if (viewModelNegetiveButtonText != null) {
                            // read viewModel.negetiveButtonText.get()
                            viewModelNegetiveButtonTextGet = viewModelNegetiveButtonText.get();
                        }
                }

                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.message;
                        }
                        // Slot 2 listens to the message field.
                        updateRegistration(2, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }

                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.positiveButtonText
                            viewModelPositiveButtonText = viewModel.positiveButtonText;
                        }
                        // Slot 3 listens to the positive caption field.
                        updateRegistration(3, viewModelPositiveButtonText);


                        if (viewModelPositiveButtonText != null) {
                            // read viewModel.positiveButtonText.get()
                            viewModelPositiveButtonTextGet = viewModelPositiveButtonText.get();
                        }
                }

                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.negativeButton
                            viewModelNegativeButton = viewModel.negativeButton;
                        }
                        // Slot 4 listens to the negativeButton flag. safeUnbox below again maps
                        // null to false.
                        updateRegistration(4, viewModelNegativeButton);


                        if (viewModelNegativeButton != null) {
                            // read viewModel.negativeButton.get()
                            viewModelNegativeButtonGet = safeUnbox(viewModelNegativeButton.get());
                        }
                if((dirtyFlags & 0x70L) != 0) {
                    if( viewModelNegativeButtonGet ) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.negativeButton.get() ? View.VISIBLE : View.GONE
                    viewModelNegativeButtonVISIBLEGONE = ((viewModelNegativeButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each view is written only when its own field bit, 0x20 or 0x40 is set, using the
            // same mask that guarded the read. Views whose fields weren't read keep their current
            // values instead of being overwritten with the local defaults.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, viewModelNegetiveButtonTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Same VISIBLE/GONE rule as the positive button, driven by slot 4.
            this.negativeButton.setVisibility(viewModelNegativeButtonVISIBLEGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.positiveButton.setVisibility(viewModelPositiveButtonVISIBLEGONE);
        }
    }

    @NonNull
    public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding; with attachToRoot true
        // the view is added to root.
        return android.databinding.DataBindingUtil.<DialogAlertFragmentBinding>inflate(inflater, brinoza.workouttimer.R.layout.dialog_alert_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(brinoza.workouttimer.R.layout.dialog_alert_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAlertFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlertFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException before any child is cast.
        if (!"layout/dialog_alert_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAlertFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.positiveButton
        flag 1 (0x2L): viewModel.negetiveButtonText
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.positiveButtonText
        flag 4 (0x10L): viewModel.negativeButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.positiveButton.get() is false
        flag 8 (0x100L): viewModel.positiveButton.get() is true
        flag 9 (0x200L): viewModel.negativeButton.get() is false
        flag 10 (0x400L): viewModel.negativeButton.get() is true
    flag mapping end*/
}
