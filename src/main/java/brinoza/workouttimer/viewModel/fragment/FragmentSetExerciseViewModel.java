/*
 * Holds an exercise's editable settings as bindable strings and converts them to and from an
 * Esercizio. The settings are the set count, separate minute and second strings for preparation,
 * pre-alarm, work and rest, and three countdown values. There are three ways to load. SET and ADD
 * take the exercise from DataManager sources, the current single exercise or the default one. EDIT
 * takes one passed in and also fills the name. All three end in setViewModelFromEsercizio. Each
 * temp field snapshots one input so the matching impostaConTemp method can put it back. Saving
 * builds a fresh Esercizio from the fields, either stored as a one-exercise Programma through
 * DataManager or returned as Gson JSON, with a missing set count raised to 1 and a zero work or
 * rest time raised to 1 second.
 */
package brinoza.workouttimer.viewModel.fragment;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.utility.InputUtils;
import brinoza.workouttimer.utility.StringTime;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;

public class FragmentSetExerciseViewModel extends BaseViewModel {

    /**
     * Null until one of the load methods runs; getEsercizio hands it out as it is.
     */
    private Esercizio esercizio;
    private String type;
    /**
     * Visibility flags indexed by card position; the constructor adds four, and the accessors
     * ignore positions outside 0 to size minus 1.
     */
    public ArrayList<ObservableField<Boolean>> listaCardState = new ArrayList<>(3);
    /**
     * All start empty; restoring with an impostaConTemp method before its setTemp snapshot writes
     * "" into the field.
     */
    private String tempNumberOfSet = "", tempPreparationTimeMinuti = "", tempPreparationTimeSecondi = "", tempPreallarmTimeMinuti = "", tempPreallarmTimeSecondi = "", tempWorkTimeMinuti = "", tempWorkTimeSecondi = "", tempRestTimeMinuti = "", tempRestTimeSecondi = "";

    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> is_chronometer_mode = new ObservableField<>(false);
    public ObservableField<String> nomeEsercizio = new ObservableField<>();
    /**
     * Defaults shown before any load: 4 sets, 0 min 5 s preparation, 0 min 30 s for work and rest.
     */
    public ObservableField<String> numberOfSet = new ObservableField<>("4");
    public ObservableField<String> preparationTimeMinuti = new ObservableField<>("0");
    public ObservableField<String> preparationTimeSecondi = new ObservableField<>("5");
    public ObservableField<String> preallarmTimeMinuti = new ObservableField<>("0");
    public ObservableField<String> preallarmTimeSecondi = new ObservableField<>("0");
    public ObservableField<String> workTimeMinuti = new ObservableField<>("0");
    public ObservableField<String> workTimeSecondi = new ObservableField<>("30");
    public ObservableField<String> restTimeMinuti = new ObservableField<>("0");
    public ObservableField<String> restTimeSecondi = new ObservableField<>("30");
    /**
     * Saving and serializing take the countdown values as arguments rather than reading these
     * fields.
     */
    public ObservableField<Integer> countDownPreparationTime = new ObservableField<>(4);
    public ObservableField<Integer> countDownWorkTime = new ObservableField<>(2);
    public ObservableField<Integer> countDownRestTime = new ObservableField<>(4);
    public ObservableField<Boolean> isNomeEsercizioVisibile = new ObservableField<>(false);

    public FragmentSetExerciseViewModel(@NonNull Application application) {
        super(application);

        listaCardState.add(new ObservableField<Boolean>(false));
        listaCardState.add(new ObservableField<Boolean>(false));
        listaCardState.add(new ObservableField<Boolean>(false));
        listaCardState.add(new ObservableField<Boolean>(false));
    }

    public enum FragmetSetExerciseReturn implements TipiRitorno {
        ESERCIZIO_SALVATO
    }

    public void loadExerciseSET() {

        // Each emission replaces esercizio and overwrites every field, discarding edits made since
        // the previous load.
        getMediatorLiveData().addSource(DataManager.getInstance(getApplication()).getSingleExercise(), result -> {
            esercizio = result.getResult();
            setViewModelFromEsercizioSET();
        });
    }

    public void loadExerciseADD() {

        // Same as loadExerciseSET, but the source is DataManager's default exercise.
        getMediatorLiveData().addSource(DataManager.getInstance(getApplication()).getAllenamentoDiDefault(), result -> {
            esercizio = result.getResult();
            setViewModelFromEsercizioADD();
        });
    }

    /**
     * Applies at once without the mediator; this is the only path that fills nomeEsercizio from an
     * exercise.
     */
    public void loadExerciseEDIT(Esercizio esercizio) {
        this.esercizio = esercizio;
        setViewModelFromEsercizioEDIT();
    }


    private void setViewModelFromEsercizioSET() {
        setViewModelFromEsercizio();
    }

    private void setViewModelFromEsercizioADD() {
        setViewModelFromEsercizio();
    }

    private void setViewModelFromEsercizioEDIT() {
        nomeEsercizio.set(esercizio.getNome());
        setViewModelFromEsercizio();
    }


    private void setViewModelFromEsercizio() {
        // Each stored time goes through StringTime, whose getMinuti and getSecondi values fill the
        // matching pair of string fields.
        StringTime timePreparation = new StringTime(esercizio.getPreparationTime());
        StringTime timePre = new StringTime(esercizio.getPreallarmTime());
        StringTime timeWorkout = new StringTime(esercizio.getWorkoutTime());
        StringTime timeRest = new StringTime(esercizio.getRestTime());

        is_chronometer_mode.set(esercizio.isCronometro());

        numberOfSet.set(String.valueOf(esercizio.getNumeroDiSerie()));
        preparationTimeMinuti.set(timePreparation.getMinuti());
        preparationTimeSecondi.set(timePreparation.getSecondi());

        preallarmTimeMinuti.set(timePre.getMinuti());
        preallarmTimeSecondi.set(timePre.getSecondi());

        workTimeMinuti.set(timeWorkout.getMinuti());
        workTimeSecondi.set(timeWorkout.getSecondi());

        restTimeMinuti.set(timeRest.getMinuti());
        restTimeSecondi.set(timeRest.getSecondi());

        // Countdown values are copied unchanged.
        countDownPreparationTime.set(esercizio.getPreparationCountdownaTime());
        countDownWorkTime.set(esercizio.getWorkoutCountdownTime());
        countDownRestTime.set(esercizio.getRestCountdownTime());

    }

    public void impostaConTempNumberOfSet() {
        numberOfSet.set(tempNumberOfSet);
    }

    public void impostaConTempPreparationTimeMinuti() {
        preparationTimeMinuti.set(tempPreparationTimeMinuti);
    }

    public void impostaConTempPreparationTimeSecondi() {
        preparationTimeSecondi.set(tempPreparationTimeSecondi);
    }

    public void impostaConTempPreallarmTimeMinuti() {
        preallarmTimeMinuti.set(tempPreallarmTimeMinuti);
    }

    public void impostaConTempPreallarmTimeSecondi() {
        preallarmTimeSecondi.set(tempPreallarmTimeSecondi);
    }

    public void impostaConTempWorkTimeMinuti() {
        workTimeMinuti.set(tempWorkTimeMinuti);
    }

    public void impostaConTempWorkTimeSecondi() {
        workTimeSecondi.set(tempWorkTimeSecondi);
    }

    public void impostaConTempRestTimeSecondi() {
        restTimeSecondi.set(tempRestTimeSecondi);
    }

    public void showProgress() {
        isLoading.set(true);
    }

    public void dismissProgress() {
        isLoading.set(false);
    }

    /**
     * Builds the exercise from the bound fields plus the three countdown arguments, puts it alone
     * in a Programma with an empty name, and stores it through DataManager on the calling thread
     * before lowering the loading flag.
     */
    public void saveExerciseOnDBSync(int newCountDownPreperationTime, int newCountDownWorkTime, int newCountDownRestTime) {
        showProgress();

        // Each minute and second pair is combined, and calcolaTempoInSecondi later yields the
        // total that is stored.
        StringTime preparationTime = new StringTime(preparationTimeMinuti.get(), preparationTimeSecondi.get());
        StringTime preallarmTime = new StringTime(preallarmTimeMinuti.get(), preallarmTimeSecondi.get());
        StringTime workoutTime = new StringTime(workTimeMinuti.get(), workTimeSecondi.get());
        StringTime restTime = new StringTime(restTimeMinuti.get(), restTimeSecondi.get());

        ArrayList<Esercizio> listEsercizio = new ArrayList<>();
        Esercizio toSave;
        // Name is empty here. A null or empty set count becomes "1", and other non-numeric text
        // makes Integer.parseInt throw NumberFormatException. A work or rest total of 0 (0 min, 0
        // s) is stored as 1, while preparation and pre-alarm may stay 0.
        toSave = new Esercizio(
                "",
                " ",
                Integer.parseInt(numberOfSet.get() == null || numberOfSet.get().equalsIgnoreCase("") ? "1" : numberOfSet.get()),
                Integer.parseInt("0"),
                preparationTime.calcolaTempoInSecondi(),
                preallarmTime.calcolaTempoInSecondi(),
                workoutTime.calcolaTempoInSecondi() == 0 ? 1 : workoutTime.calcolaTempoInSecondi(),
                restTime.calcolaTempoInSecondi() == 0 ? 1 : restTime.calcolaTempoInSecondi(),
                newCountDownPreperationTime,
                newCountDownWorkTime,
                newCountDownRestTime,
                is_chronometer_mode.get());
        listEsercizio.add(toSave);
        Programma p = new Programma("", listEsercizio);
        DataManager.getInstance(getApplication()).setSingleExerciseProgramSync(p);

        dismissProgress();

    }

    /**
     * Same construction and floors as saveExerciseOnDBSync, but a null name falls back to the
     * R.string.exercise text (an empty name stays empty), and the result is only returned as Gson
     * JSON, not stored.
     */
    public String getEsercizioCorrenteSerializzato(int newCountDownPreperationTime, int newCountDownWorkTime, int newCountDownRestTime) {
        StringTime preparationTime = new StringTime(preparationTimeMinuti.get(), preparationTimeSecondi.get());
        StringTime preallarmTime = new StringTime(preallarmTimeMinuti.get(), preallarmTimeSecondi.get());
        StringTime workoutTime = new StringTime(workTimeMinuti.get(), workTimeSecondi.get());
        StringTime restTime = new StringTime(restTimeMinuti.get(), restTimeSecondi.get());

        Esercizio toSave;

        toSave = new Esercizio(
                nomeEsercizio.get() == null ? getApplication().getString(R.string.exercise) : nomeEsercizio.get(),
                " ",
                Integer.parseInt(numberOfSet.get() == null || numberOfSet.get().equalsIgnoreCase("") ? "1" : numberOfSet.get()),
                Integer.parseInt("0"),
                preparationTime.calcolaTempoInSecondi(),
                preallarmTime.calcolaTempoInSecondi(),
                workoutTime.calcolaTempoInSecondi() == 0 ? 1 : workoutTime.calcolaTempoInSecondi(),
                restTime.calcolaTempoInSecondi() == 0 ? 1 : restTime.calcolaTempoInSecondi(),
                newCountDownPreperationTime,
                newCountDownWorkTime,
                newCountDownRestTime,
                is_chronometer_mode.get());


        return new Gson().toJson(toSave);

    }

    public String getNomeEsercizioCorrente() {
        // Cleaned in the field itself, so the checks, the saved exercise and the program name agree.
        nomeEsercizio.set(InputUtils.cleanFromSpecialCharacter(nomeEsercizio.get()));
        // Returns "" only when the cleaned field is null.
        return nomeEsercizio.get() != null ? nomeEsercizio.get() : "";
    }

    /**
     * Returns this so calls can be chained.
     */
    public FragmentSetExerciseViewModel setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Returns null rather than false for a position out of range, e.g. 4 when four cards exist.
     */
    public Boolean getCardState(int position) {
        return (position < listaCardState.size() && position >= 0) ? listaCardState.get(position).get() : null;
    }

    /**
     * Out-of-range positions are ignored without error.
     */
    public void setListaCardState(int position, boolean isVisible) {
        if (position < listaCardState.size() && position >= 0)
            listaCardState.get(position).set(isVisible);
    }

    public Esercizio getEsercizio() {
        return esercizio;
    }


    /**
     * Snapshots the current value for a later impostaConTempNumberOfSet; returns this for
     * chaining.
     */
    public FragmentSetExerciseViewModel setTempNumberOfSet() {
        tempNumberOfSet = numberOfSet.get();
        return this;
    }

    public FragmentSetExerciseViewModel setTempPreparationTimeMinuti() {
        tempPreparationTimeMinuti = preparationTimeMinuti.get();
        return this;
    }

    public FragmentSetExerciseViewModel setTempPreparationTimeSecondi() {
        tempPreparationTimeSecondi = preparationTimeSecondi.get();
        return this;
    }

    public FragmentSetExerciseViewModel setTempPreallarmTimeMinuti() {
        tempPreallarmTimeMinuti = preallarmTimeMinuti.get();
        return this;
    }

    public FragmentSetExerciseViewModel setTempPreallarmTimeSecondi() {
        tempPreallarmTimeSecondi = preallarmTimeSecondi.get();
        return this;
    }

    public FragmentSetExerciseViewModel setTempWorkTimeMinuti() {
        tempWorkTimeMinuti = workTimeMinuti.get();
        return this;
    }

    public FragmentSetExerciseViewModel setTempWorkTimeSecondi() {
        tempWorkTimeSecondi = workTimeSecondi.get();
        return this;
    }

    /**
     * Puts back the value taken by setTempRestTimeMinuti.
     */
    public void impostaConTempRestTimeMinuti() {
        restTimeMinuti.set(tempRestTimeMinuti);
    }

    /**
     * Snapshot for impostaConTempRestTimeMinuti; returns this for chaining.
     */
    public FragmentSetExerciseViewModel setTempRestTimeMinuti() {
        tempRestTimeMinuti = restTimeMinuti.get();
        return this;
    }

    /**
     * Snapshot for impostaConTempRestTimeSecondi; returns this for chaining.
     */
    public FragmentSetExerciseViewModel setTempRestTimeSecondi() {
        tempRestTimeSecondi = restTimeSecondi.get();
        return this;
    }
}
