/*
 * Backs a general settings screen with bindable fields for four sound values, the keep-screen-on,
 * pause-on-call and wake-up-display flags, and a loading flag. init subscribes three DataManager
 * sources through the base class's mediator. Each delivery copies its value into a field and bumps
 * a shared counter, and the loading flag clears on the third delivery. The toggle handlers write
 * through DataManager first and then update the bound field. Enabling pause-on-call first asks the
 * fragment's action callbacks for the phone-read permission, and stores nothing until it is
 * granted.
 */
package brinoza.workouttimer.viewModel.fragment;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.view.fragment.FragmentGeneralSetting;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentGeneralSettingViewModel extends BaseViewModel {

    /**
     * Starts false; init raises it before subscribing and the third delivery lowers it.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Integer> soundWorkout = new ObservableField<>();
    public ObservableField<Integer> soundRest = new ObservableField<>();
    public ObservableField<Integer> soundEnd = new ObservableField<>();
    public ObservableField<Integer> soundPreallarm = new ObservableField<>();
    public ObservableField<Boolean> keepScreenOn = new ObservableField<>();
    public ObservableField<Boolean> pauseIfCall = new ObservableField<>();
    public ObservableField<Boolean> wakeUpDisplay = new ObservableField<>();

    public FragmentGeneralSettingViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Only sets the two bound flags; nothing is persisted here.
     */
    public void bindViewModel(boolean is_keep_screen_on, boolean isPause) {
        keepScreenOn.set(is_keep_screen_on);
        pauseIfCall.set(isPause);
    }

    /**
     * Copies the four sound values into the bound fields without persisting them.
     */
    public void setSelectedSoundSpinner(int soundWorkout, int soundRest, int soundEnd, int soundPreallarm) {
        this.soundWorkout.set(soundWorkout);
        this.soundRest.set(soundRest);
        this.soundEnd.set(soundEnd);
        this.soundPreallarm.set(soundPreallarm);
    }

    // One observer for the permission answers, so a repeated request adds the same source again
    // with the same observer, which the mediator ignores.
    private final Observer<Integer> permissionResultObserver = result -> {

        // Only a granted answer acts; any other answer leaves both the stored setting and
        // pauseIfCall untouched.
        if (result == PackageManager.PERMISSION_GRANTED) {
            DataManager.getInstance(getApplication().getApplicationContext()).setPauseIfCall(true);
            pauseIfCall.set(true);
        }

    };

    public void onClickPauseIfCall(FragmentGeneralSetting.FragmentGeneralSettingAction action, boolean isPause) {

        if (isPause) {


            // Without the permission, nothing is stored here; the mediator forwards the request's
            // result to permissionResultObserver, which does the store.
            if (action.checkPermission() != PackageManager.PERMISSION_GRANTED) {
                getMediatorLiveData().addSource(action.requestReadPhonePermission(), permissionResultObserver);
            } else {
                DataManager.getInstance(getApplication().getApplicationContext()).setPauseIfCall(true);
                pauseIfCall.set(true);

            }


        } else {
            // Turning the option off needs no permission check.
            DataManager.getInstance(getApplication().getApplicationContext()).setPauseIfCall(false);
            pauseIfCall.set(false);
        }


    }

    /**
     * Stores the choice and sets the bound wakeUpDisplay field.
     */
    public void onClickWakeUpDisplay(boolean isChecked) {
        DataManager.getInstance(getApplication().getApplicationContext()).setWakeUpDisplay(isChecked);
        wakeUpDisplay.set(isChecked);
    }

    public enum FragmetGeneralSettingReturn implements TipiRitorno {

    }


    /**
     * Raises the loading flag before adding any source, so a value delivered at once during
     * addSource still finds it set.
     */
    public void init() {
        showProgress();

        getMediatorLiveData().addSource(DataManager.getInstance(getApplication().getApplicationContext()).isPauseIfCall(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // aBoolean may be null, and the field takes it as it is.
                pauseIfCall.set(aBoolean);
                if (controllaFineCaricamento()) {
                    dismissProgress();
                }


            }
        });
        getMediatorLiveData().addSource(DataManager.getInstance(getApplication().getApplicationContext()).isWakeUpDisplay(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                wakeUpDisplay.set(aBoolean);
                if (controllaFineCaricamento()) {
                    dismissProgress();
                }
            }
        });

        getMediatorLiveData().addSource(DataManager.getInstance(getApplication().getApplicationContext()).isKeepScreenOn(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                keepScreenOn.set(aBoolean);
                if (controllaFineCaricamento()) {
                    dismissProgress();
                }
            }
        });
    }

    /**
     * Counts every delivery from any of the three sources, not distinct settings: if pauseIfCall
     * emits twice before wakeUpDisplay arrives, keepScreenOn's first value is already the third
     * call. It is never reset, so it equals 3 only once.
     */
    private int loadingCounter = 0;

    public void showProgress() {
        isLoading.set(true);
    }

    public void dismissProgress() {
        isLoading.set(false);
    }

    // Loading is complete once all three settings have been delivered
    private boolean controllaFineCaricamento() {
        loadingCounter += 1;
        return (loadingCounter == 3) ? true : false;
    }
}
