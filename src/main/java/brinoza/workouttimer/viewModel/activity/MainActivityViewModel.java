package brinoza.workouttimer.viewModel.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.broadcastReceiver.PhoneStateReceiver;
import brinoza.workouttimer.datamanager.DataManager;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.NonNull;

public class MainActivityViewModel extends BaseViewModel
{
    public ObservableField<Boolean> is_timer_active = new ObservableField<>(false);
    public ObservableField<Boolean> keepScreenOn = new ObservableField<>();

    public MainActivityViewModel(@NonNull Application application)
    {
        super(application);

        // Every phone state change emits CHANGE_PHONE_STATE whatever the new state is. Observers
        // read the state elsewhere.
        getMediatorLiveData().addSource(PhoneStateReceiver.getLiveDataPhoneState(),
                phoneState ->
                        getMediatorLiveData().setValue(MainActivityReturn.CHANGE_PHONE_STATE));
    }

    /**
     * Checks the database version first, then registers the notification channel, then starts
     * following the keep-screen-on setting.
     */
    public void initViewModel()
    {
        DataManager.getInstance(getApplication()).checkDBversion();
        createNotificationChannel();
        setKeepScreenOn();
    }

    private void createNotificationChannel()
    {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Notifications must use this same channel id on API 26+. Creating a channel that
            // already exists does not fail, so this can run on every start.
            NotificationChannel channel = new NotificationChannel("NOTIFICATION_CHANNEL_ID", "NOTIFICATION_CHANNEL_NAME", importance);
            channel.setDescription("NOTIFICATION_CHANNEL_DESCRIPTION");
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getApplication().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * keepScreenOn copies every value the data manager emits, so the binding follows later changes
     * to the setting.
     */
    public void setKeepScreenOn()
    {
        // imposto se mantenere attivo lo schermo durante l'esecuzione del timer
        getMediatorLiveData().addSource(DataManager.getInstance(getApplication()).isKeepScreenOn(),
                keepOn -> keepScreenOn.set(keepOn));
    }

    public enum MainActivityReturn implements TipiRitorno
    {
        CHANGE_PHONE_STATE,
    }
}
