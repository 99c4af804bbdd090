/*
 * Mediator LiveData that hands each value set through setValue to observers at most once: setValue
 * raises a flag, and each wrapped observer clears it before forwarding the value.
 */
package brinoza.architettura.utilita;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class MediatorSingleLiveEvent<T> extends MediatorLiveData<T> {
    private static final String TAG = "MediatorSingleLiveEvent";

    private final AtomicBoolean mFlag = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Sono stati registrati più osservatori, uno soltanto riceverà le notifiche.");
        }

        // Deliver each value set only once
        super.observe(owner, t -> {

            // compareAndSet lets only the first wrapper to run take the value; once it has, other
            // observers and any replay of the stored value to a later observer find false and skip
            // it.
            if (mFlag.compareAndSet(true, false)) {
                observer.onChanged(t);
            }

        });
    }

    @MainThread
    public void setValue(@Nullable T t) {
        mFlag.set(true);
        super.setValue(t);
    }

}
