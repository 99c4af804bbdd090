/*
 * Binds one program row: the TextView nomeProgramma shows the string held in the view model's
 * nomeProgramma observable. The card, click row and two image buttons are exposed as fields with
 * no value bound to them. Bit 0x1 marks a text change, 0x2 a new model and 0x4 full invalidation,
 * and executeBindings refreshes the text when any of them is set. Instances come from inflate or
 * bind, which checks the root tag.
 */
package brinoza.workouttimer.databinding;

import brinoza.workouttimer.R;
import brinoza.workouttimer.viewModel.ItemRecyclerProgrammaViewModel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemRecyclerProgrammaBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are located by id into slots 2 to 4, so their tags are not cleared in
        // the constructor.
        sViewsWithIds.put(R.id.rowButtonCLick, 2);
        sViewsWithIds.put(R.id.buttonPlay, 3);
        sViewsWithIds.put(R.id.buttonCancel, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton buttonCancel;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton buttonPlay;
    @NonNull
    public final android.support.v7.widget.CardView dragCard;
    @NonNull
    public final android.widget.TextView nomeProgramma;
    @NonNull
    public final android.widget.LinearLayout rowButtonCLick;
    // variables
    @Nullable
    private ItemRecyclerProgrammaViewModel mViewModel;

    public ItemRecyclerProgrammaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, serves nomeProgramma. mapBindings fills 5 slots, with
        // slot 0 holding the card that is the root.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonCancel = (android.support.v7.widget.AppCompatImageButton) bindings[4];
        this.buttonPlay = (android.support.v7.widget.AppCompatImageButton) bindings[3];
        this.dragCard = (android.support.v7.widget.CardView) bindings[0];
        this.dragCard.setTag(null);
        this.nomeProgramma = (android.widget.TextView) bindings[1];
        this.nomeProgramma.setTag(null);
        this.rowButtonCLick = (android.widget.LinearLayout) bindings[2];
        // root is the View parameter here, the row's card.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which the 0x7 mask in executeBindings covers, so the text is reread on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((ItemRecyclerProgrammaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so the next pass rereads the text from the new model and moves the slot 0
     * registration onto its observable. A null model leaves the text set to null.
     */
    public void setViewModel(@Nullable ItemRecyclerProgrammaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ItemRecyclerProgrammaViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only slot 0 exists, so any other localFieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNomeProgramma((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the observable's value is set, marks bit 0x1.
     */
    private boolean onChangeViewModelNomeProgramma(android.databinding.ObservableField<java.lang.String> ViewModelNomeProgramma, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeros the bits under the lock, so changes arriving during the pass are kept
     * for the next one. All three bits lie inside 0x7, so any of them reruns the single read and
     * setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNomeProgrammaGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNomeProgramma = null;

        ItemRecyclerProgrammaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nomeProgramma
                    viewModelNomeProgramma = viewModel.nomeProgramma;
                }
                // Registers slot 0 on the current observable, or clears the slot when the model is
                // null, so later text changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelNomeProgramma);


                // With a null model or a null observable the string stays null and is passed to
                // setText as null.
                if (viewModelNomeProgramma != null) {
                    // read viewModel.nomeProgramma.get()
                    viewModelNomeProgrammaGet = viewModelNomeProgramma.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nomeProgramma, viewModelNomeProgrammaGet);
        }
    }

    @NonNull
    public static ItemRecyclerProgrammaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerProgrammaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRecyclerProgrammaBinding>inflate(inflater, R.layout.item_recycler_programma, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclerProgrammaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerProgrammaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recycler_programma, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclerProgrammaBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerProgrammaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag string, throwing
        // RuntimeException before the constructor runs.
        if (!"layout/item_recycler_programma_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclerProgrammaBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nomeProgramma
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
