/*
 * Runs the app's single screen: it places a timer fragment in its container and implements the
 * timer interface that fragment calls to start, restart, pause and stop TimerServices. Each start
 * path sets the programStarted flag, starts the service and binds to it. Pause and stop unbind and
 * stop the service and differ only in that flag, which onSaveInstanceState and onCreate carry
 * across recreation. The view model's CHANGE_PHONE_STATE return makes the activity pause the
 * fragment while the service runs. It also loads interstitial and banner ads, and on back it asks
 * for confirmation before ending the whole process.
 */
package brinoza.workouttimer.view.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.base.baseView.WT_BaseActivity;
import brinoza.workouttimer.contratti.TypeTime;
import brinoza.workouttimer.databinding.ActivityMainBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.interfacce.StateTimer;
import brinoza.workouttimer.interfacce.TimerInterface;
import brinoza.workouttimer.services.TimerServices;
import brinoza.workouttimer.sound.SoundManager;
import brinoza.workouttimer.utility.DialogUtils;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.view.fragment.FragmentTimer;
import brinoza.workouttimer.viewModel.activity.MainActivityViewModel;

import android.app.ActivityManager;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Hosts the timer fragment and drives TimerServices for it: starts, binds, pauses and stops the
 * service, and keeps a started flag so the timer counts as active even with no service running.
 */
public class MainActivity extends WT_BaseActivity implements TimerInterface,StateTimer {

    /**
     * Set in onCreate before anything else; getAdViewBanner, bindViewModel and showFragment all
     * read their views from it.
     */
    public ActivityMainBinding bindingView;
    private InterstitialAd mInterstitialAd;
    /**
     * Whether a program is running or paused. The start, restart and pause methods set it true,
     * and only stopTimerService sets it false. It is saved under the "pause" key.
     */
    private boolean programStarted=false;
    private MainActivityViewModel viewModel;
    /**
     * Service instance handed over by the binder on connection; nothing here clears it after
     * unbinding.
     */
    private TimerServices mTimerService;
    /**
     * True only between onServiceConnected and an unbind or disconnection, so unbindService is
     * called only for a live binding.
     */
    private boolean mServiceBound=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel= ViewModelProviders.of(this).get(MainActivityViewModel.class);

        // On Android 8.0 and later, the battery optimisation dialog is offered while DataManager
        // reports it should be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            if (DataManager.getInstance(this).isShowDialgoBattery()) DialogUtils.showIgnoreBatteryOptimizationDialog(this);
        }

        // Ads are initialised before the interstitial is created and its first load is requested.
        MobileAds.initialize(this,getString(R.string.adMobAppID));
        initInterstizial();

        // The view model is initialised only on a fresh start. On recreation only the started flag
        // is restored and the sound manager is touched so its sounds are loaded. Both paths show
        // the fragment.
        if(savedInstanceState==null){
            viewModel.initViewModel();
            showFragment();
        }else{
            // Restores the flag that onSaveInstanceState wrote under "pause", so isTimerActive
            // still reports a program started before the recreation.
            programStarted=savedInstanceState.getBoolean("pause");
            SoundManager.getInstance(this);///inizializza i suoni
            showFragment();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbind from the service
        if (mServiceBound) {
            // The service was also started with startService, so unbinding here leaves it running.
            // The flag is cleared by hand because onServiceDisconnected is not called for an
            // explicit unbind.
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the started flag under "pause", the key that onCreate reads back on recreation.
        outState.putBoolean("pause", programStarted);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity by itself; it only asks for confirmation, and it does
        // nothing if DialogUtils returns no dialog.
        showDismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 with result 2 refreshes the timer fragment and sets keep-screen-on through the
        // view model. Request 3 with result 5 refreshes it and starts the program. Any other pair
        // is ignored.
        if(requestCode==1){
            if(resultCode==2) {//se è ok allora è finito e schermo va su
                refreshFragmentTimer();
                viewModel.setKeepScreenOn();
            }
        }
        if(requestCode== 3){
            if(resultCode==5){
                refreshAndStartFragmentTimer();
            }
        }
    }

    @Override
    protected void bindViewModel() {
        bindingView.setViewModel(viewModel);
    }

    @Override
    protected AdView getAdViewBanner() {
        return bindingView.adView;
    }

    private void showFragment() {
        // Replaces whatever is in the container with a new FragmentTimer, so after recreation the
        // restored fragment is swapped for a fresh one. The class simple name is the tag that
        // every lookup in this activity uses to find it again.
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment mFragment = FragmentTimer.class.newInstance();
            fragmentTransaction.replace(bindingView.fragmentContainer.getId(), mFragment, FragmentTimer.class.getSimpleName());
            fragmentTransaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
             e.printStackTrace();
            }
    }

    /**
     * Handles the view model's CHANGE_PHONE_STATE. The fragment is told to pause only when
     * TimerServices is among the running services and the timer counts as active; if the fragment
     * is not found, nothing happens.
     */
    private void actionChangePhoneState() {
        if(isServicesRunning()){
            if(isTimerActive()) {
                FragmentTimer mFragmentTimer = (FragmentTimer) getSupportFragmentManager().findFragmentByTag(FragmentTimer.class.getSimpleName());
                if (mFragmentTimer != null) {
                    mFragmentTimer.mettiInPausa();
                }
            }
        }
    }

    private void caricaInterstizial(){
        mInterstitialAd= new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstizial_ad_unit_id));
    }

    /**
     * Shows the interstitial when one is loaded. Otherwise it only requests a load, so nothing
     * appears on this call and a later call can show the ad.
     */
    public void showInterstizal(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void showDismissDialog() {
        DialogAlertFragment mDialogAlert= DialogUtils.getAlertDialog(this);
        if (mDialogAlert!=null) {
            mDialogAlert.setMessage(getString(R.string.confirm_exit))
                    .setPositiveButton(getString(R.string.yes), v -> {
                        // The service is unbound and stopped before the process is killed, so the
                        // app does not end with the timer service still started.
                        stopTimerService();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    })
                    .setNegativeButton(getString(R.string.no), v->mDialogAlert.dismiss())
                    .show(getSupportFragmentManager(), DialogAlertFragment.class.getSimpleName());
        }
    }

    private void refreshFragmentTimer(){
        // Finds the fragment by the tag set in showFragment and reloads its display.
        FragmentTimer mFragmentTimer = (FragmentTimer) getSupportFragmentManager().findFragmentByTag(FragmentTimer.class.getSimpleName());
        mFragmentTimer.refreshFragmentTimer();
    }

    private void refreshAndStartFragmentTimer(){
        FragmentTimer mFragmentTimer = (FragmentTimer) getSupportFragmentManager().findFragmentByTag(FragmentTimer.class.getSimpleName());
        mFragmentTimer.refreshFragmentTimer();
        mFragmentTimer.stratProgram();
    }

    /**
     * One InterstitialAd is kept for the activity's life. It is loaded at creation, and the
     * listener reloads it each time an ad closes, so showInterstizal can find one ready.
     */
    private void initInterstizial() {
        caricaInterstizial();
        mInterstitialAd.loadAd(new AdRequest.Builder().build());//carica un intersizial prima che servia
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mInterstitialAd.loadAd(new AdRequest.Builder().build());//ricarica intersizial quando è stato chiuso
            }
        });
    }

    @Override
    public void startTimerService(TypeTime mTypeTime, String mNomeSerie, int mNumeroSerie, int mPreparationTime, int mWorkTime,int mRestTime, int mCountDownPreparationTime, int mCountdownWorkTime, int mCountdownRestTime, boolean mWakeUpDisplay, int mPreallarmTime) {
        // Starts a fresh program: every setting goes into the intent as an extra, and the progress
        // extras secondUntilFinish and seriesMade are both 0. startService keeps the service alive
        // after the activity unbinds. bindService with BIND_AUTO_CREATE then delivers the binder
        // to mServiceConnection.
        programStarted=true;
        Intent serviceIntent = new Intent(this, TimerServices.class);
        serviceIntent.putExtra("restart",false);
        serviceIntent.putExtra("typeTime",mTypeTime);
        serviceIntent.putExtra("nome",mNomeSerie);
        serviceIntent.putExtra("numeroSerie",mNumeroSerie);
        serviceIntent.putExtra("secondUntilFinish",0);
        serviceIntent.putExtra("preparationTime",mPreparationTime);
        serviceIntent.putExtra("preallarmTime",mPreallarmTime);
        serviceIntent.putExtra("workTime",mWorkTime);
        serviceIntent.putExtra("restTime",mRestTime);
        serviceIntent.putExtra("seriesMade",0);
        serviceIntent.putExtra("wakeUpDisplay", mWakeUpDisplay);
        serviceIntent.putExtra("countDownPreparationTime",mCountDownPreparationTime);
        serviceIntent.putExtra("countDownWorkTime",mCountdownWorkTime);
        serviceIntent.putExtra("countDownRestTime",mCountdownRestTime);
        startService(serviceIntent);
        //Bind TimerServices
        bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void restartTimerServices(int mRecoveryNumeroSerie, int mRecoveryPreparationTime, int mRecoveryWorkTime, int mRecoveryRestTime, int mRecoveryCountDownPreparationTime, int mRecoveryCountdownWorkTime, int mRecoveryCountdownRestTime, int mRecoveryPreallarmTime) {
        // Resumes a program: the service is started with restart set to true and then bound the
        // same way as in startTimerService.
        programStarted=true;
        Intent serviceIntent = new Intent(this, TimerServices.class);
        serviceIntent.putExtra("restart",true);
        startService(serviceIntent);
        //Bind TimerServices
        bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void stopTimerService() {
        // Clearing the flag first makes isTimerActive false once the service has stopped.
        programStarted=false;
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
        Intent serviceIntent = new Intent(this, TimerServices.class);
        stopService(serviceIntent);
    }

    @Override
    public void pauseTimerService() {
        // Same teardown as stopTimerService, except the started flag stays true, so isTimerActive
        // keeps returning true after the service is gone.
        programStarted=true;
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
        Intent serviceIntent = new Intent(this, TimerServices.class);
        stopService(serviceIntent);
    }

    @Override
    public boolean isServicesRunning() {
        // Scans the running services for this exact class-name string, so moving or renaming
        // TimerServices makes the match fail. A started service is listed even while nothing is
        // bound to it.
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("brinoza.workouttimer.services.TimerServices".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isTimerActive() {
        // For example, after pauseTimerService the service is gone but the flag keeps this true.
        // After stopTimerService both conditions are false.
        if(isServicesRunning()||programStarted){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Receives the binder from the bind calls in startTimerService and restartTimerServices.
     * onServiceDisconnected runs only when the connection is lost unexpectedly.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for the binder type that TimerServices returns from binding.
            TimerServices.MyBinder myBinder = (TimerServices.MyBinder) service;
            mTimerService = myBinder.getService();
            mServiceBound = true;
        }
    };

    //da chiamare quando si vuole accendere il display
    @Override
    public void start() {
        viewModel.is_timer_active.set(true);
    }

    //da chiamare quando si vuole spegnere il display
    @Override
    public void stop() {
        viewModel.is_timer_active.set(false);
    }

    @Override
    protected Observer<BaseViewModel.TipiRitorno> setMediatorObserve() {
        // Each return from the view model is cast to MainActivityReturn. Only CHANGE_PHONE_STATE
        // has an action here; every other value is ignored.
        return ritorno -> {
            MainActivityViewModel.MainActivityReturn mMainActivityReturn=(MainActivityViewModel.MainActivityReturn)ritorno;
            switch (mMainActivityReturn) {
                case CHANGE_PHONE_STATE:
                    actionChangePhoneState();
                    break;
                default:
                    break;
            }
        };
    }

    @Override
    protected BaseViewModel getViewModel() {
        return viewModel;
    }
}
