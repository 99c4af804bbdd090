/*
 * Runs an interval workout countdown as a foreground service. One CountDownTimer spans the whole
 * workout, and each one-second tick moves a per-phase counter through the preparation, work and
 * rest phases, or through a single Cronometro phase. Each tick updates the fields, broadcasts the
 * status locally, rebuilds the notification and speaks the final seconds of a phase. Settings
 * arrive as intent extras, or, with the "restart" extra, are read back from the Gson snapshot that
 * onDestroy stores. Local broadcasts stop the service or re-send a finished status, and a partial
 * wake lock keeps the ticks running with the screen off.
 */
package brinoza.workouttimer.services;

import brinoza.workouttimer.R;
import brinoza.workouttimer.contratti.TypeTime;
import brinoza.workouttimer.sound.SoundManager;
import brinoza.workouttimer.utility.StringTime;
import brinoza.workouttimer.view.activity.MainActivity;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;

public class TimerServices extends Service {
    private IBinder mBinder = new MyBinder();
    /**
     * Length of the whole workout in seconds, from calcolaTotalTime or from the snapshot; a fresh
     * start runs the countdown for totalTime*1000 ms.
     */
    private  int  totalTime;



    private TypeTime typeTime;
    private String nome;
    private int numeroSerie;
    /**
     * Seconds left in the whole workout, refreshed on every tick; a restart runs the new countdown
     * from this value.
     */
    private int timeLeft;
    private int preparationTime;
    private int preallarmTime;
    private int workTime;
    private int restTime;
    private int countDownPreparationTime;
    private int countDownWorkTime;
    private int countDownRestTime;
    /**
     * Time left in the current phase as MM:SS; it is sent in every broadcast and shown in the
     * notification.
     */
    private String testoCronometro;
    private boolean wakeUpDisplay;
    private int seriesMade;
    /**
     * Seconds left in the current phase. calcolaTestoCronometro reloads it with the phase length,
     * and every tick after the first subtracts one.
     */
    private int tempoMancantePerQuestoCiclo = 0;
    private boolean saveData = true;
    private SoundManager soundManager;
    /**
     * Delay in milliseconds passed to speakRitardato for the series announcement.
     */
    private final long DELAY_SOUND = 1000;
    private static final long COUNT_DOWN_INTERVAL = 1000;
    private CountDownTimer countDownTimer;
    private IntentFilter intentFilterTerminaServizio;
    private IntentFilter intentFilterVerificaConteggio;
    private BroadcastReceiver terminaServizioReceiver;
    private BroadcastReceiver verificaConteggioReceiver;
    /**
     * Set by onFinish so that one later verificaConteggio broadcast re-sends the final status.
     */
    private boolean conteggioTerminato = false;
    private Notification notification;
    private SharedPreferences preferences;
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
         new Thread().start();
        Log.i("TEST","SERVICES_CERATE");
        // The snapshot is stored in this file under the key "serviceData".
        preferences  =  getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE);
        soundManager = SoundManager.getInstance(this);
        intentFilterTerminaServizio = new IntentFilter("example.workouttimer.stopServices");
        intentFilterVerificaConteggio = new IntentFilter("example.workouttimer.verificaConteggio");
        terminaServizioReceiver = getMessageTerminaServizioReceiver();
        verificaConteggioReceiver = getMessageVerificaConteggioReceiver();
        // These receivers hear only broadcasts sent through LocalBroadcastManager in this process;
        // onDestroy unregisters both.
        LocalBroadcastManager.getInstance(this).registerReceiver(terminaServizioReceiver,intentFilterTerminaServizio);
        LocalBroadcastManager.getInstance(this).registerReceiver(verificaConteggioReceiver,intentFilterVerificaConteggio);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent; then no
        // countdown starts and only the foreground notification is posted.
        if (intent != null){
            // "restart" resumes the countdown from the state saved in the preferences
            if (intent.getBooleanExtra("restart", false)){
                risettaDatiTimer();
                acquisisciWakeLock();
                // timeLeft comes from the snapshot, so the countdown covers only what was left
                // when the service was destroyed.
                countDownTimer = new MyCountDown(timeLeft*1000,COUNT_DOWN_INTERVAL).start();
            } else {
                acquisisciWakeLock();
                // The wake lock is taken before the settings are read, so the CPU stays awake from
                // the very first tick.
                settaDatiTimer(intent);
                countDownTimer = new MyCountDown(totalTime*1000,COUNT_DOWN_INTERVAL).start();
            }
        }
        // createNotification builds the notification only once; startForeground posts it under id
        // 123, the same id that the update, end and cancel calls use.
        createNotification();
        startForeground(123,notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind, not onBind, when clients bind again.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("TEST","SERVICE_DESTROY");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(terminaServizioReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(verificaConteggioReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Storing the state here lets a later start with "restart" resume from the same phase,
        // counter and series count.
        saveData();
        cancelNotification();
        // A stop or pause before the end leaves the lock held; a restart acquires a new one.
        rilasciaWakeLock();
    }




    /**
     * Whole-workout countdown. onTick receives the milliseconds remaining, a little less than a
     * whole second as each tick comes late; rounding up gives the seconds left, for example
     * 59 980 becomes 60.
     */
    private class MyCountDown extends CountDownTimer{
        // start() calls onTick at once, before any second has passed: that call only shows the
        // state, so no phase loses a second.
        private boolean primoTick = true;

        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("TEST_TIME : ",String.valueOf(millisUntilFinished));
            int secondi = (int) Math.ceil(millisUntilFinished / 1000.0);
            if (primoTick) {
                primoTick = false;
                timeLeft = secondi;
            } else {
                // Each later tick stands for one elapsed second, so the phase counter drops by
                // exactly one.
                aggiornaDatiTimer(secondi);
            }
            notifyTime(secondi);
            updateNotification();
            // counter runs after the update, so at a phase change it checks the new phase's
            // counter against that phase's threshold.
            counter();
        }

        @Override
        public void onFinish() {
            // The final update with 0 closes the last phase and plays the end sound, and the flag
            // then lets one verificaConteggio request re-send the 0 status.
            aggiornaDatiTimer(0);
            notifyTime(0);
            showEndNotification();
            conteggioTerminato = true;
            counter();
            saveData = false;
            rilasciaWakeLock();
        }
    }

    private void wakeUpDisplay(){
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on, and the 1000 ms timeout releases this lock on
        // its own.
        PowerManager.WakeLock screenWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK| PowerManager.ACQUIRE_CAUSES_WAKEUP,"myApp:My Tag");
            if (screenWakeLock != null){
                screenWakeLock.acquire(1000);
        }
    }

    private BroadcastReceiver getMessageTerminaServizioReceiver(){
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                terminaServizio();
            }
        };
    }


    private BroadcastReceiver getMessageVerificaConteggioReceiver(){
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clearing the flag means only the first request after the end gets an answer.
                if (conteggioTerminato){
                    conteggioTerminato = false;
                    notifyTime(0);
                }
            }
        };
    }

    private void notifyTime( int secondUntilFinish){
        Log.i("TEST_BROADCAST_SEND",testoCronometro);
        Intent intent = new Intent("example.workouttimer.timerStatus");
        intent.putExtra("secondUntilFinish", secondUntilFinish);
        intent.putExtra("testoCronometro", testoCronometro);
        // The enum travels as a Serializable extra.
        intent.putExtra("typeTime", typeTime);
        intent.putExtra("seriesMade", seriesMade);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void settaDatiTimer(Intent intent){
        typeTime = (TypeTime) intent.getSerializableExtra("typeTime");
        nome = (intent.getStringExtra("nome")==null)? getString(R.string.exercise):intent.getStringExtra("nome");
        numeroSerie = intent.getIntExtra("numeroSerie",0);
        seriesMade = intent.getIntExtra("seriesMade" , 0);
        // The first tick overwrites this value, because a fresh start counts down from totalTime.
        timeLeft = intent.getIntExtra("secondUntilFinish", 0);
        preparationTime = intent.getIntExtra("preparationTime", 0);
        preallarmTime = intent.getIntExtra("preallarmTime", 0);
        workTime = intent.getIntExtra("workTime", 0);
        restTime = intent.getIntExtra("restTime", 0);
        countDownPreparationTime = intent.getIntExtra("countDownPreparationTime",0);
        countDownWorkTime = intent.getIntExtra("countDownWorkTime",0);
        countDownRestTime = intent.getIntExtra("countDownRestTime",0);
        // typeTime must already be set here: both calculations switch on it, and
        // calcolaTestoCronometro also loads tempoMancantePerQuestoCiclo with the length of the
        // starting phase.
        totalTime = calcolaTotalTime();
        testoCronometro = calcolaTestoCronometro();
        wakeUpDisplay = intent.getBooleanExtra("wakeUpDisplay", false);
    }

    private void risettaDatiTimer(){
        // Requires a snapshot stored earlier by saveData under "serviceData".
        ServiceData serviceData = getServiceData();
        typeTime = serviceData.typeTime;
        numeroSerie = serviceData.numeroSerie;
        seriesMade = serviceData.seriesMade;
        timeLeft = serviceData.timeLeft;
        preparationTime = serviceData.preparationTime;
        preallarmTime = serviceData.preallarmTime;
        workTime = serviceData.workTime;
        restTime = serviceData.restTime;
        countDownPreparationTime = serviceData.countDownPreparationTime;
        countDownWorkTime = serviceData.countDownWorkTime;
        countDownRestTime = serviceData.countDownRestTime;
        totalTime = serviceData.totalTime;
        testoCronometro = serviceData.testoCronometro;
        tempoMancantePerQuestoCiclo = serviceData.tempoTrascorsoPerQuestoCiclo;
        wakeUpDisplay = serviceData.wakeUpDisplay;
    }

    private void saveData(){
        ServiceData serviceData = new ServiceData
                (typeTime,numeroSerie,preparationTime,workTime, restTime, countDownPreparationTime,
                        countDownWorkTime, countDownRestTime,totalTime, timeLeft, tempoMancantePerQuestoCiclo,
                        testoCronometro, seriesMade, wakeUpDisplay, preallarmTime);
        Gson gson = new Gson();
        // apply writes to disk asynchronously, so onDestroy is not blocked.
        SharedPreferences.Editor editor  = preferences.edit();
        editor.putString("serviceData",gson.toJson(serviceData));
        editor.apply();
    }

    private ServiceData getServiceData(){
        String data = preferences.getString("serviceData","");
        Gson gson = new Gson();
        return gson.fromJson(data, ServiceData.class);
    }

    /**
     * Called once per elapsed second. It counts down the phase and, when the phase reaches 0,
     * switches type and reloads the counter through calcolaTestoCronometro. Example: preparation
     * 5, work 30, rest 10, three series, total 115 s: from 115 the counter reaches 0 at 110, the
     * work sound plays and the work phase gets 30; at 80 the rest sound plays, seriesMade becomes
     * 1, and rest gets 10.
     */
    private void aggiornaDatiTimer(int timeLeft){
        tempoMancantePerQuestoCiclo--;
                switch (typeTime){
                    case PreparationTime:
                    case RestTime:
                        if (tempoMancantePerQuestoCiclo == 0){
                            // Sounds play only while the workout continues; the last transition
                            // happens at 0, where only the end sound plays.
                            if (timeLeft > 0){
                                Log.i("TEST_SOUND","playSound");
                                soundManager.playWorkSound();
                            }
                            typeTime = TypeTime.WorkTime;
                            testoCronometro = calcolaTestoCronometro();
                        } else {
                            testoCronometro = new StringTime(tempoMancantePerQuestoCiclo).getMMSSString();
                        }
                        break;
                    case WorkTime:
                        if (tempoMancantePerQuestoCiclo == 0){
                            if (timeLeft > 0){
                                Log.i("TEST_SOUND","playRestSound");
                                soundManager.playRestSound();
                                soundManager.speakRitardato(getString(R.string.seriesMade) + (seriesMade+1), DELAY_SOUND);
                                if (wakeUpDisplay) {
                                    wakeUpDisplay();
                                }
                            }
                            typeTime = TypeTime.RestTime;
                            testoCronometro = calcolaTestoCronometro();
                            // Counted when each work phase ends; the last one ends at 0, so the
                            // final broadcast shows all series done.
                            seriesMade = seriesMade+1;
                        } else {
                            testoCronometro = new StringTime(tempoMancantePerQuestoCiclo).getMMSSString();
                            playPreallarmPerTimer(preallarmTime);
                        }
                        break;
                    case Cronometro:
                        // The single Cronometro phase lasts the whole countdown, so its reload
                        // coincides with the end.
                        if (tempoMancantePerQuestoCiclo == 0){
                            testoCronometro = calcolaTestoCronometro();
                        } else {
                            testoCronometro = new StringTime(tempoMancantePerQuestoCiclo).getMMSSString();
                            playPreallarmPerCronometro(preallarmTime);
                        }
                        break;
                }
        // The parameter shadows the field, so the field is written here explicitly.
        this.timeLeft = timeLeft;
        if (timeLeft == 0){
            Log.i("TEST_SOUND","EndSound");
            soundManager.playEndSound();
        }
    }

    /**
     * Returns the length of the current phase as MM:SS and, as a side effect, resets
     * tempoMancantePerQuestoCiclo to that length. Cronometro uses restTime, and only the four
     * listed types are handled.
     */
    private String calcolaTestoCronometro(){
        StringTime stringTime = null;
        switch (typeTime){
            case PreparationTime:
                stringTime = new StringTime(preparationTime);
                tempoMancantePerQuestoCiclo = preparationTime;
                break;
            case RestTime:
                stringTime = new StringTime(restTime);
                tempoMancantePerQuestoCiclo = restTime;
                break;
            case WorkTime:
                stringTime = new StringTime(workTime);
                tempoMancantePerQuestoCiclo = workTime;
                break;
            case Cronometro:
                stringTime = new StringTime(restTime);
                tempoMancantePerQuestoCiclo = restTime;
                break;
        }
        return stringTime.getMMSSString();
    }

    private int calcolaTotalTime(){
        int totalTime = 0;
        switch (typeTime){
            case PreparationTime:
            case RestTime:
            case WorkTime:
                // Rest phases number one fewer than the series, since none follows the last work
                // phase: 5 + 30*3 + 10*(3-1) = 115.
                totalTime = preparationTime + workTime*numeroSerie + restTime*(numeroSerie-1);
                break;
            case Cronometro:
                totalTime = restTime;
                break;
            default:
                break;
        }
        return totalTime;
    }

    /**
     * Speaks the seconds left in the phase once they reach that phase's threshold; with
     * countDownWorkTime 3 the work phase speaks 3, 2 and 1. Cronometro uses the rest threshold.
     */
    private void counter(){
        switch (typeTime){
            case PreparationTime:
                if (tempoMancantePerQuestoCiclo <= countDownPreparationTime){
                    soundManager.speak(String.valueOf(tempoMancantePerQuestoCiclo));
                }
                break;
            case RestTime:
                if (tempoMancantePerQuestoCiclo <= countDownRestTime){
                    soundManager.speak(String.valueOf(tempoMancantePerQuestoCiclo));
                }
                break;
            case WorkTime:
                if (tempoMancantePerQuestoCiclo <= countDownWorkTime){
                    soundManager.speak(String.valueOf(tempoMancantePerQuestoCiclo));
                }
                break;
            case Cronometro:
                if (tempoMancantePerQuestoCiclo <= countDownRestTime){
                    soundManager.speak(String.valueOf(tempoMancantePerQuestoCiclo));
                }
                break;
        }
    }

    /**
     * Bound clients in the same process get the service instance itself and call its public
     * methods directly.
     */
    public class MyBinder extends Binder {
        public TimerServices getService() {
            return TimerServices.this;
        }
    }

    private void createNotification() {
        if (notification == null) {
            // The two branches differ only in the small icon: the drawable icon from API 21 on,
            // the launcher mipmap before.
            if (Build.VERSION.SDK_INT >= 21) {
                notification = new NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL_ID")
                        .setOnlyAlertOnce(true)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.ic_icona_notifiche)
                        .setShowWhen(false)
                        .setColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                        .build();
            } else {
                notification = new NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL_ID")
                        .setOnlyAlertOnce(true)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setShowWhen(false)
                        .setColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                        .build();
            }
        }
    }

    /**
     * Rebuilt on every tick and posted under id 123, so it replaces the foreground notification;
     * setOnlyAlertOnce keeps the updates silent.
     */
    private void updateNotification(){
        Log.i("TEST_NOTIFY",testoCronometro);
        if (Build.VERSION.SDK_INT >= 21){
            notification =  new NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL_ID")
                    .setOnlyAlertOnce(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_icona_notifiche)
                    .setShowWhen(false)
                    .setColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setContentTitle(typeTime.toString())
                    .setContentText(testoCronometro)
                    .setSubText(getString(R.string.seriesMadeNotification) + " " + seriesMade)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                    .build();
            NotificationManagerCompat.from(this).notify(123, notification);
        } else {
            notification =  new NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL_ID")
                    .setOnlyAlertOnce(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setShowWhen(false)
                    .setColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setContentTitle(typeTime.toString())
                    .setContentText(testoCronometro)
                    .setSubText(getString(R.string.seriesMadeNotification) + " " + seriesMade)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                    .build();
            NotificationManagerCompat.from(this).notify(123, notification);
        }
    }

    /**
     * Replaces the running notification under the same id with the end-of-exercise text and no
     * title.
     */
    private void showEndNotification(){
        Log.i("TEST_NOTIFY","endNotification");
        if (Build.VERSION.SDK_INT >= 21){
            notification =  new NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL_ID")
                    .setOnlyAlertOnce(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_icona_notifiche)
                    .setShowWhen(false)
                    .setColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setContentText(getString(R.string.esercizio_terminato_notifica))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                    .build();
            NotificationManagerCompat.from(this).notify(123, notification);
        } else {
            notification =  new NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL_ID")
                    .setOnlyAlertOnce(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setShowWhen(false)
                    .setColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setContentText(getString(R.string.esercizio_terminato_notifica))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                    .build();
            NotificationManagerCompat.from(this).notify(123, notification);
        }
    }

    private void cancelNotification(){
        Log.i("TEST_NOTIFY_CANCEL","cancellata");
        // Removes the notification posted under id 123.
        NotificationManagerCompat.from(this).cancel(123);

    }

    /**
     * A partial wake lock keeps the CPU running so ticks continue with the screen off. It has no
     * timeout and is held until rilasciaWakeLock runs, at the end or when the service is destroyed.
     */
    public  void acquisisciWakeLock(){
        PowerManager powMan = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powMan.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"workoutTimer:mywakelocktag");
        wakeLock.acquire();
        Log.i("WAKELOCK", String.valueOf(wakeLock.isHeld()));
    }


    public void rilasciaWakeLock(){
        // The isHeld check matters because onFinish and onDestroy may both call this, and
        // releasing a lock that is no longer held throws.
        if(wakeLock != null  && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    private void terminaServizio(){
        // stopSelf leads to onDestroy, which saves the snapshot and releases the wake lock.
        stopSelf();
    }

    /**
     * Plays a pre-alarm every preallarmTime seconds of elapsed work, measured as workTime minus
     * the seconds left. With work 30 and interval 10 it sounds at 20 and 10 seconds left; the end
     * of the phase goes to the transition branch. An interval of 0 is skipped, which also avoids a
     * modulo by zero.
     */
    private void playPreallarmPerTimer(int preallarmTime){
        if (preallarmTime > 0){
            if ((workTime - tempoMancantePerQuestoCiclo) % preallarmTime == 0){
                soundManager.playPreallarmSound();
            }
        }
    }

    /**
     * Same rule, applied to the single Cronometro phase, whose length is restTime.
     */
    private void playPreallarmPerCronometro(int preallarmTime){
        if (preallarmTime > 0){
            if ((restTime - tempoMancantePerQuestoCiclo) % preallarmTime == 0){
                soundManager.playPreallarmSound();
            }
        }
    }
}
