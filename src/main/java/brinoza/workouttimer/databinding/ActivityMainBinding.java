/*
 * Connects the activity_main root LinearLayout to a MainActivityViewModel. The constructor fills
 * the view fields from mapBindings and calls invalidateAll. setViewModel and change events from
 * the two observed fields only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock, re-attaches listeners to the current model's
 * fields and writes keepScreenOn to the root. Because every write to the root happens in
 * executeBindings, nothing on screen changes until the library runs a pending rebind.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.activity.MainActivityViewModel;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
 * Binds the activity_main layout: the container the timer fragment goes into and an ad banner.
 * The root keeps the screen on only while viewModel.keepScreenOn and viewModel.is_timer_active
 * are both true.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything pending until the constructor's invalidateAll. Bits: 1 = keepScreenOn
     * changed, 2 = is_timer_active changed, 4 = view model replaced, 8 = full invalidate.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final AdView adView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MainActivityViewModel mViewModel;

    static {
        // There are 3 view slots. Slot 0 is the tagged root, slots 1-2 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor, bindings[1] to FrameLayout
        // and bindings[2] to AdView; swapping them would throw a ClassCastException there.
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.adView, 2);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is viewModel.keepScreenOn and 1 is viewModel.is_timer_active.
        super(bindingComponent, root, 2);
        // The count 3 sizes the slot array and must be one more than the largest slot index used,
        // 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[2];
        this.fragmentContainer = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done; afterwards bind on this same view would
        // throw, since a null tag fails the check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 8, so the first executeBindings runs the keepScreenOn write
        // even if no model was set; with no model it writes false.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: any pending bits are dropped, which loses nothing because 8
            // alone is inside the mask 15 that recomputes everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false, and an object of the wrong type fails
        // the cast.
        if (1 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4 makes both fields be re-read from the new model, and their listeners move onto the new
     * model's fields.
     */
    public void setViewModel(@Nullable MainActivityViewModel viewModel) {
        // Only the flags are changed under the lock; the field is written before it, and
        // executeBindings reads it once into a local.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MainActivityViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeepScreenOn((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIsTimerActive((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelKeepScreenOn(ObservableField<Boolean> ViewModelKeepScreenOn, int fieldId) {
        // Property id 0 is what ObservableField.set reports for a new value; returning true tells
        // ViewDataBinding that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTimerActive(ObservableField<Boolean> ViewModelIsTimerActive, int fieldId) {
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
        boolean viewModelKeepScreenOnViewModelIsTimerActive = false;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets new bits and schedules another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = this.mViewModel;
        // 15 = 1|2|4|8: either field changed, the model was replaced, or a full invalidate.
        if ((dirtyFlags & 15) != 0) {
            // A null model gives null fields, and safeUnbox turns a null value into false, so the
            // screen is not kept on.
            ObservableField<Boolean> viewModelKeepScreenOn = viewModel != null ? viewModel.keepScreenOn : null;
            ObservableField<Boolean> viewModelIsTimerActive = viewModel != null ? viewModel.is_timer_active : null;
            // Registration indices 0 and 1 are the local field ids onFieldChange switches on;
            // passing a null field drops the listener from the previous model's field.
            updateRegistration(0, viewModelKeepScreenOn);
            updateRegistration(1, viewModelIsTimerActive);
            boolean viewModelKeepScreenOnSafeUnbox = ViewDataBinding.safeUnbox(viewModelKeepScreenOn != null ? viewModelKeepScreenOn.get() : null);
            boolean viewModelIsTimerActiveSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsTimerActive != null ? viewModelIsTimerActive.get() : null);
            // For example, keepScreenOn true with is_timer_active false gives false; only both
            // true gives true.
            viewModelKeepScreenOnViewModelIsTimerActive = viewModelKeepScreenOnSafeUnbox && viewModelIsTimerActiveSafeUnbox;
        }
        if ((15 & dirtyFlags) != 0) {
            // A change to either field recomputes the combined value from both, because both are
            // read whenever any of the four bits is set.
            this.mboundView0.setKeepScreenOn(viewModelKeepScreenOnViewModelIsTimerActive);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which picks the binding class through
        // DataBinderMapperImpl and its tag checks.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind below, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_main_0" is accepted. Any other view throws with its
        // actual tag.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
