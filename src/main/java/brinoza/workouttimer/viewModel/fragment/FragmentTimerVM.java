/*
 * Drives a workout-timer screen: exercises from the selected program are taken one at a time, and
 * each exercise's times become MM:SS strings in observable fields for data binding. loadData
 * subscribes to the selected workout and takes the first exercise. After that, status broadcasts
 * from the timer reach the receiver, which either refreshes the countdown fields or, when no
 * seconds remain, calls concludiEsercizio to advance. Outcomes such as next exercise, pause or
 * program end are posted as FragmetTimerReturn values on the base class's mediator live data. The
 * program's exercise list is treated as a queue whose head is removed at each step, and
 * selctedProgram stays null until the workout first arrives.
 */
package brinoza.workouttimer.viewModel.fragment;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.contratti.TypeTime;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamanager.DataManagerResult;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.enumerazioni.StartPause;
import brinoza.workouttimer.interfacce.TimerInterface;
import brinoza.workouttimer.services.TimerStatus;
import brinoza.workouttimer.utility.StringTime;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FragmentTimerVM extends BaseViewModel {

    //Campi della view
    public ObservableField<String> totalTime = new ObservableField<>();
    /**
     * timeLeft starts equal to totalTime when an exercise is bound, and each timer status then
     * overwrites it.
     */
    public ObservableField<String> timeLeft = new ObservableField<>();
    public ObservableField<String> seriesTotal = new ObservableField<>();
    public ObservableField<String> seriesMade = new ObservableField<>();
    public ObservableField<String> rest = new ObservableField<>();
    public ObservableField<String> workout = new ObservableField<>();
    public ObservableField<String> testoCronometro = new ObservableField<>();
    public ObservableField<String> nomeEsercizio = new ObservableField<>();
    public ObservableField<Integer> coloreTestoCronometro = new ObservableField<>();
    /**
     * Label of the start/pause control; concludiEsercizio resets it to START whenever it loads a
     * new exercise.
     */
    public ObservableField<String> startOrPause = new ObservableField<>(StartPause.START.getValue());
    public ObservableField<Boolean> is_cronometro = new ObservableField<>(false);
    public ObservableField<Float> alphaDisableView = new ObservableField<>();
    public ObservableField<Integer> rotazioneLinguetta = new ObservableField<>();
    public ObservableField<Boolean> linguettaHide = new ObservableField<>(false);
    public ObservableField<Boolean> disableView = new ObservableField<>(false);

    /**
     * Last status read from a broadcast. It is null until the first broadcast arrives, and each
     * broadcast replaces it with a new object.
     */
    private TimerStatus timerStatus;
    private BroadcastReceiver timerStatusReceiver;
    /**
     * One-shot request to post START_PROGRAM once the program's first exercise is loaded;
     * isStartProgram clears it.
     */
    private boolean startProgram = false;


    /**
     * Set on every emission of the selected workout; exercises are removed from its list as the
     * program advances.
     */
    private Programma selctedProgram;
    /**
     * The exercise being shown or run. It is taken out of the list with remove(0), so the list
     * holds only the entries after it.
     */
    private Esercizio esercizioCorrente;


    /**
     * Posted on the mediator live data so the fragment can react: START_PROGRAM after loading when
     * requested, NEXT_EXERCISE or NEXT_EXERCISE_PAUSA when advancing, and PROGRAMMA_TERMINATO when
     * nothing is left.
     */
    public enum FragmetTimerReturn implements BaseViewModel.TipiRitorno {OTTENUTO_ESERCIZIO, PROGRAMMA_TERMINATO, NEXT_EXERCISE, START_PROGRAM, NEXT_EXERCISE_PAUSA}

    /**
     * Held weakly, so this view model does not keep the TimerInterface reachable; get() returns
     * null once the object has been collected.
     */
    private WeakReference<TimerInterface> timerInterfaceWeakReference;

    /**
     * The receiver is built here only once, so getTimerStatusReceiver hands out the same instance
     * for the whole life of the view model.
     */
    public FragmentTimerVM(@NonNull Application application) {
        super(application);
        initTimerStatusReceiver();
    }

    /**
     * Call this before any method that reads the program, because selctedProgram stays null until
     * the observer below runs.
     */
    public void loadData(TimerInterface timerInterface) {
        timerInterfaceWeakReference = new WeakReference<>(timerInterface);

        getMediatorLiveData().addSource(DataManager.getInstance(getApplication()).getSelectedWorkout(),
                new Observer<DataManagerResult<Programma>>() {
                    @Override
                    public void onChanged(@Nullable DataManagerResult<Programma> result) {
                        selctedProgram = result.getResult();

                        //Recupero il primo esercizio dalla lista
                        if (!selctedProgram.getListaEsercizi().isEmpty()) {
                            // Taking the head picks the first exercise, and concludiEsercizio
                            // later continues from the entry after it. If the list is empty,
                            // nothing is bound and the start flag stays set.
                            esercizioCorrente = selctedProgram.getListaEsercizi().remove(0);

                            //Imposto la view mostrando l'esercizio in attesa
                            refreshViewModel();

                            // isStartProgram clears the flag, so a later emission of the workout
                            // does not post START_PROGRAM again unless setStartProgram(true) is
                            // called again.
                            if (isStartProgram()) {
                                getMediatorLiveData().setValue(FragmetTimerReturn.START_PROGRAM);
                            }
                        }
                    }
                });
    }

    private void initTimerStatusReceiver() {
        timerStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //Ottengo lo status del timer
                timerStatus = new TimerStatus();
                // Bundle.getInt returns 0 for a missing key, so a broadcast without
                // secondUntilFinish is handled as the end of the exercise.
                timerStatus.setTypeTime((TypeTime) intent.getSerializableExtra("typeTime"))
                        .setTestoCronometro(intent.getExtras().getString("testoCronometro"))
                        .setSeriesMade(intent.getExtras().getInt("seriesMade"))
                        .setSecondUntilFinish(intent.getExtras().getInt("secondUntilFinish"));

                Log.i("TEST_BROADCAST_RECEIVE", timerStatus.getTestoCronometro());

                //Controllare il secondo che deve ancora partire per verificare l'esercizio è concluso
                if (timerStatus.getSecondUntilFinish() == 0) {
                    concludiEsercizio();
                } else {
                    //Aggiorno la view con i dati recuperati dal timer
                    updateViewModelWhenTimerIsActive(
                            String.valueOf(timerStatus.getSeriesMade()),
                            timerStatus.getSecondUntilFinish(),
                            timerStatus.getTestoCronometro(),
                            timerStatus.getTypeTime());
                }
            }
        };
    }

    /**
     * Takes the next queued exercise and tells observers what kind it is. A pause is consumed at
     * once: the exercise after it is also taken and bound. For example, a remaining list of
     * [pausa, squat] posts NEXT_EXERCISE_PAUSA, then squat becomes current and the list is left
     * empty. A pause that is the last entry posts PROGRAMMA_TERMINATO and stays current.
     */
    public void concludiEsercizio() {
        if (getListaEsercizi().isEmpty()) {
            getMediatorLiveData().setValue(FragmetTimerReturn.PROGRAMMA_TERMINATO);
        } else {
            esercizioCorrente = getListaEsercizi().remove(0);
            impostaViewModelDaEsercizioAttualmenteImpostato();
            // Resetting the label means the new exercise waits for an explicit start.
            startOrPause.set(StartPause.START.getValue());

            if (!esercizioCorrente.getTipoEsercizio().equals(Esercizio.TipoEsercizio.pausa)) {
                getMediatorLiveData().setValue(FragmetTimerReturn.NEXT_EXERCISE);
            } else if (getListaEsercizi().isEmpty()) {
                // A pause with no exercise after it ends the program.
                getMediatorLiveData().setValue(FragmetTimerReturn.PROGRAMMA_TERMINATO);
            } else {
                // This is posted before the next exercise replaces the pause. An observer that
                // runs during setValue and reads getEsercizioCorrente still sees the pause.
                getMediatorLiveData().setValue(FragmetTimerReturn.NEXT_EXERCISE_PAUSA);

                //In seguito alla pausa programmata, viene recuperato un nuovo esercizio
                esercizioCorrente = selctedProgram.getListaEsercizi().remove(0);
                impostaViewModelDaEsercizioAttualmenteImpostato();
            }
        }
    }

    //Prima di iniziare il timer
    public void bindViewModel(String nome, String totalTime, String seriesTotal,
                              int restTime, int workoutTime, int preparationTime, boolean cronometro) {
        StringTime workoutValue = new StringTime(workoutTime);
        StringTime restValue = new StringTime(restTime);
        StringTime preparationValue = new StringTime(preparationTime);

        selctedProgram.getNomeProgramma();
        this.totalTime.set(totalTime);
        // Before the timer starts, nothing has elapsed, so the remaining time equals the total.
        this.timeLeft.set(totalTime);

        //TODO: gestire se non è cronometro inizia con Pre Time
        if (!cronometro) {
            this.workout.set(workoutValue.getMMSSString());
            this.rest.set(restValue.getMMSSString());

            // The big display shows the first phase: the preparation time when there is one,
            // otherwise the first work interval. For example, preparation 0 and workout 45 shows
            // the workout time.
            if (preparationTime > 0) {
                this.testoCronometro.set(preparationValue.getMMSSString());
            } else {
                this.testoCronometro.set(workoutValue.getMMSSString());
            }

        } else {
            // In stopwatch mode only the rest time is shown, and the workout and rest fields keep
            // whatever they held before.
            this.testoCronometro.set(restValue.getMMSSString());
        }


        this.seriesTotal.set(seriesTotal);
        // A freshly bound exercise starts at zero series done.
        this.seriesMade.set(String.valueOf(0));

        this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.textColor));

        is_cronometro.set(cronometro);

        this.nomeEsercizio.set(nome);
    }


    //Quando il timer inizia il suo corso e prende i dati dal timer
    public void bindViewModelWhenTimerIsActive(String totalTime, String seriesTotal, String seriesMade,
                                               int restTime, int workoutTime, long secondUntilFinish, String testoCronometro, TypeTime typeTime) {

        Log.d("FragmentTimer", testoCronometro);

        StringTime workoutValue = new StringTime(workoutTime);
        StringTime restValue = new StringTime(restTime);

        // typeTime must not be null, because switching on a null enum throws NullPointerException.
        // Cronometro updates only the text, colour and flag, so totalTime and timeLeft keep their
        // earlier values.
        switch (typeTime) {
            case Cronometro:
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.textColor));
                is_cronometro.set(true);
                break;
            case PreparationTime:
                this.totalTime.set(totalTime);
                // Here timeLeft gets the plain number, so 75 becomes "75".
                // updateViewModelWhenTimerIsActive formats it as MM:SS instead.
                this.timeLeft.set(String.valueOf(secondUntilFinish));
                this.workout.set(workoutValue.getMMSSString());
                this.rest.set(restValue.getMMSSString());
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_preparation_time));
                is_cronometro.set(false);
                break;
            case WorkTime:
                this.totalTime.set(totalTime);
                this.timeLeft.set(String.valueOf(secondUntilFinish));
                this.workout.set(workoutValue.getMMSSString());
                this.rest.set(restValue.getMMSSString());
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_workout_time));
                is_cronometro.set(false);
                break;
            case RestTime:
                this.totalTime.set(totalTime);
                this.timeLeft.set(String.valueOf(secondUntilFinish));
                this.workout.set(workoutValue.getMMSSString());
                this.rest.set(restValue.getMMSSString());
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_rest_time));
                is_cronometro.set(false);
                break;
        }

        // The series counts are set after the switch, so they are updated for every type time,
        // Cronometro included.
        this.seriesTotal.set(seriesTotal);
        this.seriesMade.set(seriesMade);
    }

    //In funzione del TypeTime, imposto la view come desiderato
    public void updateViewModelWhenTimerIsActive(String seriesMade, long secondUntilFinish, String testoCronometro, TypeTime timeType) {
        // The receiver calls this for each tick that still has time left, and the long is narrowed
        // to int for StringTime. Only timeLeft, the display text, its colour and seriesMade
        // change; totalTime, rest, workout and is_cronometro keep the values bound for the
        // exercise. A null timeType throws NullPointerException at the switch.
        StringTime secondUntilFinishValue = new StringTime((int) secondUntilFinish);

        switch (timeType) {
            case Cronometro:
                this.timeLeft.set(secondUntilFinishValue.getMMSSString());
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.textColor));
                break;
            case PreparationTime:
                this.timeLeft.set(secondUntilFinishValue.getMMSSString());
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_preparation_time));
                break;
            case WorkTime:
                this.timeLeft.set(secondUntilFinishValue.getMMSSString());
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_workout_time));
                break;
            case RestTime:
                this.timeLeft.set(secondUntilFinishValue.getMMSSString());
                this.testoCronometro.set(testoCronometro);
                this.coloreTestoCronometro.set(ContextCompat.getColor(getApplication().getApplicationContext(), R.color.color_rest_time));
                break;
        }

        this.seriesMade.set(seriesMade);
    }

    /**
     * The view is bound from the exercise only while the timer is idle, so the exercise's starting
     * values do not overwrite values that a running timer has already pushed. loadData must have
     * set the weak reference.
     */
    private void refreshViewModel() {
        if (!timerInterfaceWeakReference.get().isTimerActive()) {
            impostaViewModelDaEsercizioAttualmenteImpostato();
        }
    }

    /**
     * Requires esercizioCorrente to be set. For a stopwatch exercise the total shown is just the
     * rest time; otherwise it is the full span from calcolaTotalTime.
     */
    public void impostaViewModelDaEsercizioAttualmenteImpostato() {
        int seriesTotalValue = esercizioCorrente.getNumeroDiSerie();
        boolean cronometro = esercizioCorrente.isCronometro();
        String totalTimeValue = cronometro ?
                new StringTime(esercizioCorrente.getRestTime()).getMMSSString() :
                calcolaTotalTime(seriesTotalValue, esercizioCorrente.getPreparationTime(), esercizioCorrente.getWorkoutTime(), esercizioCorrente.getRestTime());

        bindViewModel(esercizioCorrente.getNome(),
                totalTimeValue,
                String.valueOf(seriesTotalValue),
                esercizioCorrente.getRestTime(),
                esercizioCorrente.getWorkoutTime(),
                esercizioCorrente.getPreparationTime(),
                cronometro);
    }

    //Recupero i dati dal timer, e li uso per aggiornare la view
    private void impostaViewModelDaDatiTimer() {
        // Rebuilds the fields from the last broadcast status and needs both timerStatus and
        // esercizioCorrente to be non-null. The total always comes from calcolaTotalTime, even for
        // a stopwatch exercise.
        int seriesTotalValue = esercizioCorrente.getNumeroDiSerie();

        bindViewModelWhenTimerIsActive(
                calcolaTotalTime(seriesTotalValue, esercizioCorrente.getPreparationTime(), esercizioCorrente.getWorkoutTime(), esercizioCorrente.getRestTime()),
                String.valueOf(seriesTotalValue),
                String.valueOf(timerStatus.getSeriesMade()),
                esercizioCorrente.getRestTime(),
                esercizioCorrente.getWorkoutTime(),
                timerStatus.getSecondUntilFinish(),
                timerStatus.getTestoCronometro(),
                timerStatus.getTypeTime());
    }

    /**
     * Rests fall only between series, so there is one fewer rest than series. For example, 3
     * series with preparation 10, workout 30 and rest 15 gives 90 + 30 + 10 = 130 before
     * formatting. With 0 series the rest term turns negative.
     */
    private String calcolaTotalTime(int totalSeries, int preparationTime, int workoutTime, int restTime) {
        int totalTime = (workoutTime * totalSeries) + (restTime * (totalSeries - 1)) + preparationTime;

        return new StringTime(totalTime).getMMSSString();
    }


    /**
     * After concludiEsercizio meets a pause that has an exercise after it, this already returns
     * the exercise following that pause.
     */
    public Esercizio getEsercizioCorrente() {
        return esercizioCorrente;
    }

    /**
     * Delegates to the program on each call. concludiEsercizio removes entries through it and
     * treats it as the queue of what is left, and it throws before the workout has loaded.
     */
    public ArrayList<Esercizio> getListaEsercizi() {
        return selctedProgram.getListaEsercizi();
    }


    /**
     * Returns this so calls can be chained. The flag must be set before loadData's observer fires,
     * or START_PROGRAM is not posted.
     */
    public FragmentTimerVM setStartProgram(boolean startProgram) {
        this.startProgram = startProgram;
        return this;
    }

    /**
     * Reading the flag consumes it: the first call after setStartProgram(true) returns true, and
     * every later call returns false.
     */
    public boolean isStartProgram() {
        if (startProgram) {
            startProgram = false;
            return true;
        }

        return false;
    }

    /**
     * Returns the same receiver on every call; registering it with a context and unregistering it
     * are left to the caller.
     */
    public BroadcastReceiver getTimerStatusReceiver() {
        return timerStatusReceiver;
    }
}
