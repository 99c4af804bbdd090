/*
 * Base activity that, once creation finishes, lets the subclass bind its view model and then
 * subscribes the subclass's observer to that view model's mediator LiveData, with the activity as
 * lifecycle owner. Subclasses supply the view model, the binding step and the observer through the
 * three abstract methods.
 */
package brinoza.architettura.base;

import brinoza.workouttimer.R;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // bindViewModel runs before the view model and the observer are read, so both may depend
        // on its work.
        bindViewModel();
        startToMediatorObserve();
    }

    /**
     * A null view model or observer only logs a warning, and nothing is observed.
     */
    private void startToMediatorObserve() {
        BaseViewModel vm = getViewModel();
        Observer<BaseViewModel.TipiRitorno> observe = setMediatorObserve();
        if (vm == null)
            Log.w(this.getString(R.string.viewModeleNullAlertTag), this.getString(R.string.viewModelNullAlertMessage));
        if (observe == null)
            Log.w(this.getString(R.string.mediatorObserveAlertTag), this.getString(R.string.mediatorObserveAlertMessage));
        else if (vm != null)
            vm.getMediatorLiveData().observe(this, observe);
    }


    protected abstract BaseViewModel getViewModel();

    protected abstract void bindViewModel();

    protected abstract Observer<BaseViewModel.TipiRitorno> setMediatorObserve();

}
