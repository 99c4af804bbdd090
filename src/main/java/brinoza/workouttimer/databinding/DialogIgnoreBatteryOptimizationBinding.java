/*
 * Gives typed access to the battery-optimization dialog layout: its root LinearLayout, a CheckBox
 * and an OK TextView. The two child views are found by resource id through sViewsWithIds. A
 * DialogIgnoreBatteryOptimizationViewModel can be stored, but nothing from it reaches the views.
 * setViewModel only keeps the reference, no observable field is registered, and executeBindings
 * just clears the dirty flags. Callers obtain instances through inflate or bind and work with the
 * view fields directly.
 */
package brinoza.workouttimer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogIgnoreBatteryOptimizationBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The value is the slot in the bindings array that the constructor reads: checkbox 1,
        // buttonOk 2, with slot 0 the root.
        sViewsWithIds.put(brinoza.workouttimer.R.id.checkbox, 1);
        sViewsWithIds.put(brinoza.workouttimer.R.id.buttonOk, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView buttonOk;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private brinoza.workouttimer.viewModel.dialog.DialogIgnoreBatteryOptimizationViewModel mViewModel;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogIgnoreBatteryOptimizationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable-field slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 3 slots: the root plus the two id-mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonOk = (android.widget.TextView) bindings[2];
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the children are located by id.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single invalidation bit this binding uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
                 }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted; other ids return false.
            if (1 == variableId) {
                setViewModel((brinoza.workouttimer.viewModel.dialog.DialogIgnoreBatteryOptimizationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable brinoza.workouttimer.viewModel.dialog.DialogIgnoreBatteryOptimizationViewModel viewModel) {
        // No flag is set and no rebind is requested, so a new model changes nothing on screen.
        this.mViewModel = viewModel;
    }
    @Nullable
    public brinoza.workouttimer.viewModel.dialog.DialogIgnoreBatteryOptimizationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every notification returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all this pass does, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogIgnoreBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogIgnoreBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogIgnoreBatteryOptimizationBinding>inflate(inflater, brinoza.workouttimer.R.layout.dialog_ignore_battery_optimization, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogIgnoreBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogIgnoreBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind's tag check.
        return bind(inflater.inflate(brinoza.workouttimer.R.layout.dialog_ignore_battery_optimization, null, false), bindingComponent);
    }
    @NonNull
    public static DialogIgnoreBatteryOptimizationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogIgnoreBatteryOptimizationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException rather than casting the wrong
        // views.
        if (!"layout/dialog_ignore_battery_optimization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogIgnoreBatteryOptimizationBinding(bindingComponent, view);
    }
}
