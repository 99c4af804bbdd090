/*
 * Binds the settings screen layout, which holds an ad banner, a tab strip, a view pager and an
 * included toolbar binding. No view in the layout reads the ActivitySettingViewModel, so
 * setViewModel only stores the reference. executeBindings just clears the dirty flags and flushes
 * the toolbar's pending bindings. The only observed object is the toolbar binding itself, whose
 * changes set a flag through onFieldChange. The static inflate and bind factories require the root
 * view to carry this layout's tag.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.activity.ActivitySettingViewModel;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

public class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Places the included toolbar binding at slot 2, inside the RelativeLayout at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 6 hold views that are reached by id only and have no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the toolbar reported a change and bit 4 a full invalidation. It starts with all
     * bits set and is guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout containerBanner;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final ViewPager tabbedViewpager;
    @NonNull
    public final TabLayout tabs;
    @Nullable
    public final BwToolbarBinding toolbar;
    @Nullable
    private ActivitySettingViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"bw_toolbar"}, new int[]{2}, new int[]{R.layout.bw_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabbed_viewpager, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.containerBanner, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the included toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[6];
        this.containerBanner = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabbedViewpager = (ViewPager) bindings[3];
        this.tabs = (TabLayout) bindings[4];
        this.toolbar = (BwToolbarBinding) bindings[2];
        // Links the toolbar so its changes arrive at onFieldChange as slot 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        // The toolbar is invalidated before the rebind request, so the next pass redraws both
        // bindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar bind counts as pending here, because executeBindings also runs it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((ActivitySettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivitySettingViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, because no binding expression depends on the
        // view model.
        this.mViewModel = viewModel;
    }

    @Nullable
    public ActivitySettingViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar; any other slot is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((BwToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(BwToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true.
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
            // The flags are cleared under the lock. This layout has nothing of its own to redraw,
            // so only the toolbar's bindings run next.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result; bind throws if the root lacks the expected
        // tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout with a RuntimeException that includes the
        // tag it found.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
