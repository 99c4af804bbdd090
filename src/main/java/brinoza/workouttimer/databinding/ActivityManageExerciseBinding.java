/*
 * Turns the inflated activity_manage_exercise tree into typed fields and runs the toolbar's
 * binding as part of its own passes. The static tables tell mapBindings where each view sits, and
 * the constructor copies the results into the final fields before scheduling a first pass. Each
 * pass, in executeBindings, clears this binding's dirty bits and then runs whatever the toolbar
 * binding has pending. The view model arrives through setVariable or setViewModel and is only held
 * for getViewModel.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.activity.ActivityManageExerciseViewModel;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/**
 * Binds the activity_manage_exercise layout: an included bw_toolbar, the container the exercise
 * fragment goes into and an ad banner. No view here depends on an expression, so only the toolbar
 * is bound.
 */
public class ActivityManageExerciseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4, and
     * executeBindings sets it to 0, which is how hasPendingBindings tells whether a pass is due.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final AdView adView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final BwToolbarBinding toolbar;
    @Nullable
    private ActivityManageExerciseViewModel mViewModel;

    static {
        // There are 4 view slots. Slot 0 is the root holding the toolbar include at slot 1, and
        // slots 2-3 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"bw_toolbar"}, new int[]{1}, new int[]{R.layout.bw_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }

    public ActivityManageExerciseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observable id, 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1);
        // Returns one object per view slot: the views for slots 0, 2 and 3 and, for slot 1, the
        // binding created for the included toolbar.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[3];
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then attaches this binding to
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.toolbar = (BwToolbarBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first pass for both this binding and the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (4) stands for a full invalidation; it is assigned, not OR-ed, so bits from
            // earlier field changes are folded into it.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is viewModel; any other id returns false, telling the caller this layout
        // has no such variable. A value of another type for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((ActivityManageExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. Nothing in the layout reads it, so no rebind is requested.
     */
    public void setViewModel(@Nullable ActivityManageExerciseViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public ActivityManageExerciseViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is tracked; a change reported for any other id causes no
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((BwToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(BwToolbarBinding Toolbar, int fieldId) {
        // Only property id 0, a change of the whole object, sets bit 0; returning true asks the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the bits under the lock means a change arriving during the pass sets them
            // again and schedules another one.
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, within this pass, instead of on their own
        // schedule.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityManageExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityManageExerciseBinding>inflate(inflater, R.layout.activity_manage_exercise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManageExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_manage_exercise, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManageExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageExerciseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_manage_exercise_0" is accepted. Any other view
        // throws with its actual tag.
        if ("layout/activity_manage_exercise_0".equals(view.getTag())) {
            return new ActivityManageExerciseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
