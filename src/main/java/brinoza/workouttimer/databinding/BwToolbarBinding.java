/*
 * Binds the shared toolbar layout, a single Toolbar view, which the activity bindings include. It
 * has no observed fields and no computed bindings: setViewModel only stores the ToolbarViewModel,
 * onFieldChange handles nothing, and executeBindings only clears the dirty flags. The parent
 * bindings call its invalidateAll, hasPendingBindings and setLifecycleOwner, and run it through
 * executeBindingsOn, so its state follows theirs. The static inflate and bind factories build it
 * from a root view that carries this layout's tag.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.ToolbarViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BwToolbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 marks a full invalidation. It starts with all bits set and is guarded by this object's
     * monitor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final Toolbar mainActionbar;
    @Nullable
    private ToolbarViewModel mViewModel;

    static {
        // There are no includes and no id-only views; the single mapped view is the toolbar root
        // at slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BwToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mainActionbar = (Toolbar) bindings[0];
        this.mainActionbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        // Only stores the reference; nothing is marked dirty, because no view here reads it.
        this.mViewModel = viewModel;
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it lets hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BwToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BwToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BwToolbarBinding>inflate(inflater, R.layout.bw_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BwToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BwToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result; bind throws if the root lacks the expected
        // tag.
        return bind(inflater.inflate(R.layout.bw_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static BwToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BwToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes; any other tag leads to a RuntimeException.
        if ("layout/bw_toolbar_0".equals(view.getTag())) {
            return new BwToolbarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
