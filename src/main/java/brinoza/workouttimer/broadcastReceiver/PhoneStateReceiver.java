package brinoza.workouttimer.broadcastReceiver;

import brinoza.workouttimer.datamanager.DataManager;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Declared in the manifest for PHONE_STATE. When a call rings or is answered, and the pause-if-call
 * setting is on, it emits the call state so MainActivity can pause the running timer.
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    private static final MutableLiveData<String> liveDataPhoneState = new MutableLiveData<>();

    public static LiveData<String> getLiveDataPhoneState() {
        return liveDataPhoneState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Only an incoming or an active call counts; the return to idle does not resume anything.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            if (DataManager.getInstance(context).isPauseIfCallSynck()) {
                liveDataPhoneState.postValue(state);
            }
        }
    }
}
