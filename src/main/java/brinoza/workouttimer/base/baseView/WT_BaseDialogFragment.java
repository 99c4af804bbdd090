package brinoza.workouttimer.base.baseView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

/**
 * Subclasses override onViewCreated without calling super, so the view model is bound here, in
 * onActivityCreated, once the view exists; it is unbound when the view is destroyed.
 */
public abstract class WT_BaseDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViewModel();
        startToMediatorObserve(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        unBindViewModel();
        super.onDestroyView();
    }

    protected abstract void bindViewModel();

    protected abstract void unBindViewModel();

    protected abstract void startToMediatorObserve(@Nullable Bundle savedInstanceState);
}
