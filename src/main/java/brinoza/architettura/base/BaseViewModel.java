/*
 * Android view model base that holds a single-delivery mediator LiveData of TipiRitorno events,
 * which the base screens observe, plus the last error set through setError.
 */
package brinoza.architettura.base;

import brinoza.architettura.utilita.ErrorMessageUtils;
import brinoza.architettura.utilita.MediatorSingleLiveEvent;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.NonNull;
import android.view.View;

public class BaseViewModel extends AndroidViewModel {
    /**
     * A MediatorSingleLiveEvent, so each value set reaches one observer once and is not delivered
     * again on resubscription.
     */
    private MediatorLiveData<TipiRitorno> mediatorLiveData = new MediatorSingleLiveEvent<>();
    /**
     * Null until setError is first called; until then the getters return empty strings.
     */
    private ViewModelError error;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MediatorLiveData<TipiRitorno> getMediatorLiveData() {
        return mediatorLiveData;
    }

    public <T> void removeSourceFromMediator(LiveData<T> source) {
        mediatorLiveData.removeSource(source);
    }

    public String getErrorMessage() {
        if (error == null)
            return "";
        else
            return error.getErrorMessage();
    }

    public String getErrorCode() {
        if (error == null)
            return "";
        else
            return error.getErrorCode();
    }

    public void setError(String errorMessage, String errorCode) {
        this.error = new ViewModelError(errorMessage, errorCode);
    }

    /**
     * Shows the current error message as a long snackbar on the view; before any setError the
     * message is empty.
     */
    public void showMessageError(View view) {
        ErrorMessageUtils.printErrorMessage(view, getErrorMessage());
    }

    /*Interfaces*/
    public interface TipiRitorno {
    }
}
