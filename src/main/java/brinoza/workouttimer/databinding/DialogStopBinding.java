/*
 * Gives typed access to the stop dialog layout: a root LinearLayout with Cancel and Stop
 * TextViews, found by resource id through sViewsWithIds. A DialogStopViewModel reference can be
 * stored and read back, but no view takes data from it. No observable field is registered and
 * executeBindings only resets the dirty flags. Instances come from the inflate overloads or from
 * bind, which rejects a root view lacking this layout's tag.
 */
package brinoza.workouttimer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogStopBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each id to its slot in the bindings array: buttonCancel 1, buttonStop 2; slot 0 is
        // the root.
        sViewsWithIds.put(brinoza.workouttimer.R.id.buttonCancel, 1);
        sViewsWithIds.put(brinoza.workouttimer.R.id.buttonStop, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView buttonCancel;
    @NonNull
    public final android.widget.TextView buttonStop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private brinoza.workouttimer.viewModel.dialog.DialogStopViewModel mViewModel;
    /**
     * Starts fully set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogStopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable-field slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 3 slots: the root and the two id-mapped buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonCancel = (android.widget.TextView) bindings[1];
        this.buttonStop = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
                 }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the only one taken; others return false.
            if (1 == variableId) {
                setViewModel((brinoza.workouttimer.viewModel.dialog.DialogStopViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable brinoza.workouttimer.viewModel.dialog.DialogStopViewModel viewModel) {
        // Only stores the reference; no flag is set and no rebind happens.
        this.mViewModel = viewModel;
    }
    @Nullable
    public brinoza.workouttimer.viewModel.dialog.DialogStopViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The only work per pass: flags are taken and zeroed under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogStopBinding>inflate(inflater, brinoza.workouttimer.R.layout.dialog_stop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflate, then bind checks the tag.
        return bind(inflater.inflate(brinoza.workouttimer.R.layout.dialog_stop, null, false), bindingComponent);
    }
    @NonNull
    public static DialogStopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogStopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root lacks this layout's tag, before any cast of the
        // buttons.
        if (!"layout/dialog_stop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStopBinding(bindingComponent, view);
    }
}
