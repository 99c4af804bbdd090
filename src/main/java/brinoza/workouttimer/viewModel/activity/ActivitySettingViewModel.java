/*
 * Exposes a LiveData of integers to the settings screen and forwards a save request to the
 * fragment it is given, posting no return value of its own.
 */
package brinoza.workouttimer.viewModel.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

public class ActivitySettingViewModel extends BaseViewModel
{
    /**
     * Created once, so every caller of getPermissionLiveData shares the same instance.
     */
    private MutableLiveData<Integer> permissionLiveData = new MutableLiveData<>();
    private boolean esercizioSalvato;

    public ActivitySettingViewModel(@NonNull Application application)
    {
        super(application);
    }

    public MutableLiveData<Integer> getPermissionLiveData()
    {
        return permissionLiveData;
    }

    public void saveExercise(FragmentSetExercise view)
    {
        // Whatever saving does happens inside the fragment; nothing here observes its outcome.
        view.save();
    }

    public enum ActivitySettingReturn implements TipiRitorno
    {

    }
}
