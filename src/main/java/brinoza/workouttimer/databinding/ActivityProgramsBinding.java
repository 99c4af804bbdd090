/*
 * Binds the programs screen layout to an ActivityProgramsViewModel and to an included toolbar
 * binding. The constructor maps the inflated views into fields and asks for a first full bind.
 * setViewModel, invalidateAll and changes in observed fields each set bits in mDirtyFlags and
 * request a rebind; executeBindings then reads and clears those bits. Its one computed binding
 * switches between the list and a container that is shown when the view model's dataIsEmpty flag
 * is true. Each bind pass also runs the toolbar's pending bindings, and the static inflate and
 * bind factories require the root view to carry this layout's tag.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.activity.ActivityProgramsViewModel;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.leinardi.android.speeddial.SpeedDialView;

public class ActivityProgramsBinding extends ViewDataBinding {

    /**
     * The included toolbar's binding goes into slot 3 of the mapped views and sits inside the root
     * view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 means dataIsEmpty changed, 2 the toolbar reported a change, 4 the
     * view model was replaced, and 8 a full invalidation. It starts with all bits set and is
     * guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout containerBanner;
    @NonNull
    public final SpeedDialView fab;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CoordinatorLayout root;
    @Nullable
    public final BwToolbarBinding toolbar;
    @Nullable
    private ActivityProgramsViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"bw_toolbar"}, new int[]{3}, new int[]{R.layout.bw_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.containerBanner, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    public ActivityProgramsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 is for dataIsEmpty and slot 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[7];
        this.containerBanner = (LinearLayout) bindings[6];
        this.fab = (SpeedDialView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.recycler.setTag(null);
        this.root = (CoordinatorLayout) bindings[4];
        this.toolbar = (BwToolbarBinding) bindings[3];
        // Registers the toolbar so its changes reach onFieldChange as slot 1.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first bind, so the visibilities are set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 8 alone is enough to make executeBindings
            // recompute everything under mask 13.
            this.mDirtyFlags = 8;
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
        // Pending work in the included toolbar also counts, because executeBindings flushes it
        // too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only id this layout accepts; any other id returns false.
        if (1 == variableId) {
            setViewModel((ActivityProgramsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivityProgramsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ActivityProgramsViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDataIsEmpty((ObservableField) object, fieldId);
            case 1:
                return onChangeToolbar((BwToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; other property ids are ignored.
     */
    private boolean onChangeViewModelDataIsEmpty(ObservableField<Boolean> ViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which lies outside mask 13, so a toolbar change never recomputes the
     * visibilities.
     */
    private boolean onChangeToolbar(BwToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int viewModelDataIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelDataIsEmptyViewGONEViewVISIBLE = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityProgramsViewModel viewModel = this.mViewModel;
        // Mask 13 is bits 1, 4 and 8: a dataIsEmpty change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 13) != 0) {
            boolean viewModelDataIsEmptySafeUnbox;
            ObservableField<Boolean> viewModelDataIsEmpty = viewModel != null ? viewModel.dataIsEmpty : null;
            // Moves the slot 0 listener to the current field and drops the old one, so later set
            // calls on that field set bit 1.
            updateRegistration(0, viewModelDataIsEmpty);
            // A null view model, a null field or a null value all unbox to false, so the list is
            // shown in each of those cases.
            viewModelDataIsEmptySafeUnbox = ViewDataBinding.safeUnbox(viewModelDataIsEmpty != null ? viewModelDataIsEmpty.get() : null);
            if ((dirtyFlags & 13) != 0) {
                if (viewModelDataIsEmptySafeUnbox) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }
            // The visibility values are View.VISIBLE 0 and View.GONE 8. When dataIsEmpty is true,
            // the container gets 0 and the recycler gets 8. When it is false, the container gets 8
            // and the recycler keeps its initial 0.
            if (viewModelDataIsEmptySafeUnbox) {
                viewModelDataIsEmptyViewVISIBLEViewGONE = 0;
            } else {
                viewModelDataIsEmptyViewVISIBLEViewGONE = 8;
            }
            if (viewModelDataIsEmptySafeUnbox) {
                viewModelDataIsEmptyViewGONEViewVISIBLE = 8;
            }
        }
        if ((13 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(viewModelDataIsEmptyViewVISIBLEViewGONE);
            this.recycler.setVisibility(viewModelDataIsEmptyViewGONEViewVISIBLE);
        }
        // Runs any pending toolbar bindings on every pass, whatever the flags hold.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProgramsBinding>inflate(inflater, R.layout.activity_programs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_programs, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProgramsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProgramsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag makes bind throw a RuntimeException that includes the
        // tag it found.
        if ("layout/activity_programs_0".equals(view.getTag())) {
            return new ActivityProgramsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
