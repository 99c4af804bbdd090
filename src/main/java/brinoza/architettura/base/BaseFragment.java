/*
 * Base fragment that, when its view is created, subscribes the subclass's observer to its view
 * model's mediator LiveData and calls bindViewModel on every resume. A null view model throws a
 * RuntimeException, and a null observer only logs a warning, leaving nothing observed.
 */
package brinoza.architettura.base;

import brinoza.workouttimer.R;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view, not the fragment, is the lifecycle owner, so each view gets one observer,
        // removed when that view is destroyed.
        startToMediatorObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onViewCreated, so getViewModel must already return the view model before
        // the first bind; each later resume calls bindViewModel again.
        bindViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void startToMediatorObserve() {
        BaseViewModel vm = getViewModel();
        Observer<BaseViewModel.TipiRitorno> observe = setMediatorObserve();
        if (vm == null)
            throw new RuntimeException(this.getString(R.string.viewModelNullException));
        if (observe == null)
            Log.w(this.getString(R.string.mediatorObserveAlertTag), this.getString(R.string.mediatorObserveAlertMessage));
        else {
            vm.getMediatorLiveData().observe(getViewLifecycleOwner(), observe);
        }
    }

    protected abstract BaseViewModel getViewModel();

    protected abstract void bindViewModel();

    protected abstract Observer<BaseViewModel.TipiRitorno> setMediatorObserve();
}
