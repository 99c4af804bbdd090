/*
 * Binds the timer bottom sheet layout to a FragmentTimerVM. It rotates the image at slot 1 to the
 * angle held in the view model's rotazioneLinguetta field. Setting the view model, a change in
 * that observed field and invalidateAll each set a bit in mDirtyFlags and request a rebind;
 * executeBindings then reads the field and applies the rotation. On each pass, updateRegistration
 * moves the listener to the current view model's field, so later set calls on that field keep the
 * image in step. The static inflate and bind factories check the root view's tag.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.fragment.FragmentTimerVM;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomSheetFragTimerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the rotation field changed, bit 2 the view model was replaced, and bit 4 a full
     * invalidation. It starts with all bits set and is guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final TextView bottomSheetRaw1;
    @NonNull
    public final TextView bottomSheetRaw2;
    @NonNull
    public final LinearLayout linguetta;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private FragmentTimerVM mViewModel;

    static {
        // There are no included layouts; the linguetta container and the two text rows are reached
        // by id in slots 2 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linguetta, 2);
        sViewsWithIds.put(R.id.bottomSheetRaw1, 3);
        sViewsWithIds.put(R.id.bottomSheetRaw2, 4);
    }

    public BottomSheetFragTimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for the rotation field.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomSheet = (LinearLayout) bindings[0];
        this.bottomSheet.setTag(null);
        this.bottomSheetRaw1 = (TextView) bindings[3];
        this.bottomSheetRaw2 = (TextView) bindings[4];
        this.linguetta = (LinearLayout) bindings[2];
        this.mboundView1 = (AppCompatImageView) bindings[1];
        // The image at slot 1 carries the rotation binding; its binding tag is cleared after
        // mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own falls inside mask 7, so the next pass recomputes the rotation.
            this.mDirtyFlags = 4;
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
            setViewModel((FragmentTimerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FragmentTimerVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FragmentTimerVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the rotation field, is observed; any other slot is not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelRotazioneLinguetta((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelRotazioneLinguetta(ObservableField<Integer> ViewModelRotazioneLinguetta, int fieldId) {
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
        long dirtyFlags;
        int viewModelRotazioneLinguettaInt0 = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragmentTimerVM viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any pending change rereads the field.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Integer> viewModelRotazioneLinguetta = viewModel != null ? viewModel.rotazioneLinguetta : null;
            updateRegistration(0, viewModelRotazioneLinguetta);
            // A null view model, a null field or a null value unboxes to 0, which leaves the image
            // unrotated.
            viewModelRotazioneLinguettaInt0 = ViewDataBinding.safeUnbox(viewModelRotazioneLinguetta != null ? viewModelRotazioneLinguetta.get() : null);
        }
        // setRotation needs API 11 or later, so older builds skip it. The int is used as degrees:
        // a field value of 180, for example, turns the image upside down.
        if ((dirtyFlags & 7) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView1.setRotation((float) viewModelRotazioneLinguettaInt0);
        }
    }

    @NonNull
    public static BottomSheetFragTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomSheetFragTimerBinding>inflate(inflater, R.layout.bottom_sheet_frag_timer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetFragTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result; bind throws if the root lacks the expected
        // tag.
        return bind(inflater.inflate(R.layout.bottom_sheet_frag_timer, null, false), bindingComponent);
    }

    @NonNull
    public static BottomSheetFragTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragTimerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout with a RuntimeException that includes the
        // tag it found.
        if ("layout/bottom_sheet_frag_timer_0".equals(view.getTag())) {
            return new BottomSheetFragTimerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
