/*
 * Stores workout programs, the selected workout and user settings in one private SharedPreferences
 * file. Values reach callers either directly or through LiveData that a disk-IO executor task
 * fills later. Programs are turned into JSON with Gson and then encoded again as a JSON string, so
 * each program read passes through getString, which removes that outer layer. When nothing usable
 * is stored, reads fall back to the bundled default program or an empty list. Program writes,
 * getString and checkDBversion all lock on the singleton. checkDBversion resets the two program
 * keys when the stored schema number is below 3.
 */
package brinoza.workouttimer.datamanager;

import brinoza.workouttimer.R;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.dbesercizi.AllenamentiDiDefault;
import brinoza.workouttimer.executor.AppExecutors;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DataManager {

    /**
     * Opened once in the constructor from the "MY_PREFERENCES" file, and every getter and setter
     * reads or writes through it.
     */
    private SharedPreferences preferences;

    /**
     * Kept as the application context so the long-lived singleton holds no Activity; here it is
     * used only to resolve error message strings.
     */
    private Context context;

    /**
     * Built on the first getInstance call, after which the context argument of later calls is
     * ignored.
     */
    private static DataManager mInstance;

    /**
     * One-shot hand-off held only in memory: selezionaProgrammaPerEsecuzione sets it and the next
     * getSelectedWorkout task consumes and clears it, so it is lost if the process dies first.
     */
    private Programma selectedProgram;

    /**
     * Synchronized so two threads racing on the first call cannot build two instances, which would
     * each lock on a different object.
     */
    public static synchronized DataManager getInstance(Context context){
        if(mInstance==null){
            mInstance = new DataManager(context);
        }
        return mInstance;
    }

    private DataManager(Context context){
        preferences = context.getSharedPreferences("MY_PREFERENCES", Context.MODE_PRIVATE);
        this.context = context.getApplicationContext();
    }

    /**
     * Queues the write and returns at once. The Gson step wraps the already-JSON value in a JSON
     * string, so [1] is stored as "[1]" with its quotes, which getString later strips.
     */
    private void addPreference(final String key, String value){
        AppExecutors.getInstance().diskIO().execute(() -> {
                // Inside the lambda `this` is the DataManager, so this write shares one lock with
                // getString, addPreferenceSync and checkDBversion.
                synchronized (this){
                    Gson gson = new Gson();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(key, gson.toJson(value));
                    editor.commit();
                }
            }
        );
    }

    /**
     * Same encoding as addPreference, but it commits on the calling thread, so a read that follows
     * on the same thread sees the new value.
     */
    private void addPreferenceSync(final String key, String value){
            synchronized (this){
                Gson gson = new Gson();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, gson.toJson(value));
                editor.commit();
            }
    }

    /**
     * Reverses the double encoding by dropping the backslash of each escape (\" and \\) and then
     * the first and last character. For example, the stored "[{\"n\":1}]" (with its outer quotes)
     * becomes [{"n":1}]. A raw value such as the default "[]" loses its brackets and becomes "",
     * which is why callers test for "". Stored values must be at least two characters long.
     */
    private String getString(final String key, final String defValue){
        synchronized (this){
            String optString = preferences.getString(key, defValue);
            if(optString!=null) {
                optString = optString.replaceAll("\\\\(.)", "$1");
                optString = optString.substring(1, optString.length() - 1);
            }
            return optString;
        }
    }

    //metodo che controlla se e necessaria una migrazione della struttura dati all'interno del JSON
    public void checkDBversion() {
        synchronized (this){
            int DB_VERS_ATTUALE = 3;
            // A missing DB_VERSION counts as 1, so a fresh install is also reset. For example, a
            // stored 2 gives 3 > 2, so both program keys are cleared and 3 is saved.
            if(DB_VERS_ATTUALE>preferences.getInt("DB_VERSION",1)){
                SharedPreferences.Editor editor = preferences.edit();
                // Written raw, not through addPreferenceSync. SINGLE_EXERCISE_PROGRAM and the
                // settings keys are left as they were.
                editor.putString("SELECTED_WORKOUT","[]");
                editor.putString("LISTA_PROGRAMMI","[]");
                editor.putInt("DB_VERSION",DB_VERS_ATTUALE);
                editor.commit();
            }
        }
    }

    /**
     * Ritorna il programma che e' stato selezionato
     */
    public MutableLiveData<DataManagerResult<Programma>> getSelectedWorkout() {
        // Returned empty at once. Its value arrives later through postValue from the disk task, so
        // observers get nothing until that task runs.
        MutableLiveData<DataManagerResult<Programma>> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            // A pending in-memory program wins and is cleared, so a second call falls through to
            // storage.
            if(selectedProgram!=null){
                Programma temp = selectedProgram;
                selectedProgram = null;
                dataResult.postValue(new DataManagerResult<Programma>().setResult(temp));
            }else {
                // Reads the single-exercise key, not SELECTED_WORKOUT. A missing key becomes ""
                // and leads to the bundled default program.
                String json = getString("SINGLE_EXERCISE_PROGRAM", "[]");
                Gson gson = new Gson();
                if (json.equals("") || json.equalsIgnoreCase("null") || json.length() <= 0) {
                    dataResult.postValue(new DataManagerResult<Programma>().setResult(gson.fromJson(AllenamentiDiDefault.getDefaultProgramInJson(), Programma.class)));
                } else {
                    dataResult.postValue(new DataManagerResult<Programma>().setResult(gson.fromJson(json, Programma.class)));
                }
            }
        });
        return dataResult;
    }

    /**
     * Runs the preference read on the calling thread. After a checkDBversion reset the key reads
     * as "" and the default program is returned.
     */
    public Programma getSelectedWorkoutSync(){
        String json = getString("SELECTED_WORKOUT", "[]");
        Gson gson = new Gson();
        if (json.equals("") || json.equalsIgnoreCase("null") || json.length() <= 0) {
            return gson.fromJson(AllenamentiDiDefault.getDefaultProgramInJson(), Programma.class);
        } else {
            return gson.fromJson(json, Programma.class);
        }
    }

    public void selezionaProgrammaPerEsecuzione(Programma programma){
        this.selectedProgram = programma;
    }

    /**
     * Commits on the calling thread, which lets the removal methods rewrite the selection inside
     * their own task.
     */
    public void setSelectedWorkoutSync(Programma workout){
        Gson gson = new Gson();
        String json = gson.toJson(workout);
        addPreferenceSync("SELECTED_WORKOUT",json);
    }

    public MutableLiveData<DataManagerResult<Esercizio>> getSingleExercise() {
        MutableLiveData<DataManagerResult<Esercizio>> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            Programma p;
            String json = getString("SINGLE_EXERCISE_PROGRAM", "[]");
            Gson gson = new Gson();
            if (json.equals("") || json.equalsIgnoreCase("null") || json.length() <= 0) {
                p = gson.fromJson(AllenamentiDiDefault.getDefaultProgramInJson(), Programma.class);
            } else {
                p = gson.fromJson(json, Programma.class);
            }
            // An empty exercise list becomes an error result, so get(0) is reached only when at
            // least one exercise exists.
            if(p.getListaEsercizi().size()==0){
                DataManagerError error = new DataManagerError();
                error.setErrorMessage("Nessun Esercizio presente");
                dataResult.postValue(new DataManagerResult<Esercizio>().setError(error));
            }else{
                dataResult.postValue(new DataManagerResult<Esercizio>().setResult(p.getListaEsercizi().get(0)));
            }
        });
        return dataResult;
    }

    /**
     * Ignores storage completely and always answers with the first exercise of the bundled default
     * program.
     */
    public MutableLiveData<DataManagerResult<Esercizio>> getAllenamentoDiDefault() {
        MutableLiveData<DataManagerResult<Esercizio>> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            Programma p;
            Gson gson = new Gson();
            p = gson.fromJson(AllenamentiDiDefault.getDefaultProgramInJson(), Programma.class);
            if(p.getListaEsercizi().size()==0){
                DataManagerError error = new DataManagerError();
                error.setErrorMessage("Nessun Esercizio presente");
                dataResult.postValue(new DataManagerResult<Esercizio>().setError(error));
            }else{
                dataResult.postValue(new DataManagerResult<Esercizio>().setResult(p.getListaEsercizi().get(0)));
            }
        });
        return dataResult;
    }

    public Programma getSingleExerciseProgramSync(){
            String json = getString("SINGLE_EXERCISE_PROGRAM", "[]");
            Gson gson = new Gson();
            if (json.equals("") || json.equalsIgnoreCase("null") || json.length() <= 0) {
                return gson.fromJson(AllenamentiDiDefault.getDefaultProgramInJson(), Programma.class);
            } else {
                return gson.fromJson(json, Programma.class);
            }
    }

    /**
     * Posts true after handing the JSON to addPreference, which commits it in a separate disk
     * task, so true does not mean the value is already saved.
     */
    public MediatorLiveData<Boolean> setSingleExerciseProgram(Programma programma) {
        MediatorLiveData<Boolean> dataResult = new MediatorLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            Gson gson = new Gson();
            String json = gson.toJson(programma);
            addPreference("SINGLE_EXERCISE_PROGRAM", json);
            dataResult.postValue(true);
        });
        return dataResult;
    }

    /**
     * Goes through addPreference, so the write is only queued on the disk executor and may not be
     * committed when this returns.
     */
    public void setSingleExerciseProgramSync(Programma programma) {
            Gson gson = new Gson();
            String json = gson.toJson(programma);
            addPreference("SINGLE_EXERCISE_PROGRAM", json);
    }

    public MutableLiveData<DataManagerResult<ArrayList<Programma>>> getListaProgrammi() {
        MutableLiveData<DataManagerResult<ArrayList<Programma>>> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            DataManagerResult<ArrayList<Programma>> resultData = new DataManagerResult<>();
            String json = getString("LISTA_PROGRAMMI", "[]");
            // The "[]" test catches a list that was saved empty: toJson of an empty list gives [],
            // stored as "[]" with quotes, which getString returns as []. A missing key yields ""
            // and takes the same branch.
            if (!json.equals("[]") && !json.equalsIgnoreCase("null") && json.length() > 0) {
                Type listType = new TypeToken<ArrayList<Programma>>() {}.getType();
                Gson gson = new Gson();
                dataResult.postValue(resultData.setResult(gson.fromJson(json, listType)));
            } else {
                dataResult.postValue(resultData.setResult(new ArrayList<>()));
            }
        });
        return dataResult;
    }

    /**
     * Same parsing as getListaProgrammi but returns the list directly. The disk tasks below call
     * it before they change and rewrite the list.
     */
    private ArrayList<Programma> getListaProgrammiSincrona(){
            String json = getString("LISTA_PROGRAMMI", "[]");
            if (!json.equals("[]") && !json.equalsIgnoreCase("null") && json.length() > 0) {
                Type listType = new TypeToken<ArrayList<Programma>>() {}.getType();
                Gson gson = new Gson();
                return gson.fromJson(json, listType);
            } else {
                return new ArrayList<>();
            }
    }

    public MutableLiveData<DataManagerResult<Programma>> getProgrammaFromName(String programmaName) {
        MutableLiveData<DataManagerResult<Programma>> liveDataProgrammaFromName = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                //se lo trova lo posta come risultato altrimenti fa post errore
                boolean contenuto = false;
                for (Programma p : getListaProgrammiSincrona()) {

                    // Ignores all spaces and letter case, so "Full Body" matches "fullbody". Every
                    // match is posted, and since postValue keeps only the latest pending value,
                    // observers may see only the last match.
                    if (p.getNomeProgramma().replaceAll(" ", "").toUpperCase().equalsIgnoreCase(programmaName.replaceAll(" ", "").toUpperCase())) {
                        contenuto = true;
                        liveDataProgrammaFromName.postValue(new DataManagerResult<Programma>().setResult(p));
                    }
                }

                // Only when no stored name matched is the not-found error posted, with its message
                // taken from resources.
                if (!contenuto) {
                    DataManagerError errore = new DataManagerError();
                    errore.setErrorMessage(context.getString(R.string.esercizio_inesistente));
                    liveDataProgrammaFromName.postValue(new DataManagerResult<Programma>().setError(errore));
                }
            }
        });
        return liveDataProgrammaFromName;
    }

    public MutableLiveData<DataManagerResult<Boolean>> addProgramToListaProgrammi(Programma programma) {
        MutableLiveData<DataManagerResult<Boolean>> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            //controllo se sto per aggiungere un doppione
            ArrayList<Programma> programmi = getListaProgrammiSincrona();
            // Duplicates are judged by Programma.equals. On a duplicate the stored list is left
            // unchanged and the result carries both the error and false.
            if(programmi.contains(programma)){
                DataManagerError error = new DataManagerError();
                error.setErrorMessage(context.getString(R.string.programma_duplicato));
                dataResult.postValue(new DataManagerResult<Boolean>().setError(error).setResult(false));
            }else {
                programmi.add(programma);
                Gson gson = new Gson();
                String json = gson.toJson(programmi);
                // Committed within this task, so the next list task reads the list with it.
                addPreferenceSync("LISTA_PROGRAMMI", json);
                dataResult.postValue(new DataManagerResult<Boolean>().setResult(true));
            }
        });
        return dataResult;
    }

    public MutableLiveData<DataManagerResult<Boolean>> setProgramToListaProgrammi(Programma programma) {

        MutableLiveData<DataManagerResult<Boolean>> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            ArrayList<Programma> programmi = getListaProgrammiSincrona();
            // Replaces the stored entry that equals programma with the given instance. If none
            // equals it, indexOf gives -1, set throws inside the task and nothing is posted.
            int indice = programmi.indexOf(programma);
            programmi.set(indice, programma);
            Gson gson = new Gson();
            String json = gson.toJson(programmi);
            addPreferenceSync("LISTA_PROGRAMMI", json);
            dataResult.postValue(new DataManagerResult<Boolean>().setResult(true));
        });
        return dataResult;
    }

    public void removeProgramToListaProgrammi(Programma programma) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            ArrayList<Programma> programmi = getListaProgrammiSincrona();
            // Removes only the first equal entry. If there is none, the unchanged list is still
            // rewritten.
            programmi.remove(programma);
            Gson gson = new Gson();
            String json = gson.toJson(programmi);
            addPreferenceSync("LISTA_PROGRAMMI", json);
            // Runs after the list is committed. If the removed program was the selected workout,
            // the selection is replaced by the single-exercise program, so SELECTED_WORKOUT stops
            // naming the deleted program.
            if (programma.equals(getSelectedWorkoutSync())) {
                setSelectedWorkoutSync(getSingleExerciseProgramSync());
            }
        });
    }

    /**
     * Runs entirely on the caller's thread, but the list write is only queued through
     * addPreference, while the selection change commits at once, so SELECTED_WORKOUT can change
     * before the list does.
     */
    public void removeProgramToListaProgrammiSync(Programma programma) {
        ArrayList<Programma> programmi = getListaProgrammiSincrona();
        programmi.remove(programma);
        Gson gson = new Gson();
        String json = gson.toJson(programmi);
        addPreference("LISTA_PROGRAMMI", json);
        if (programma.equals(getSelectedWorkoutSync())) {
            setSelectedWorkoutSync(getSingleExerciseProgramSync());
        }
    }

    /**
     * The sound getters return raw resource ids, with bundled sounds as defaults when nothing has
     * been saved.
     */
    public int getWorkoutSoundId() {
        return preferences.getInt("WORKOUT_SOUND", R.raw.boxing_bell_sound_2);
    }

    public int getRestSoundId() {
        return preferences.getInt("REST_SOUND", R.raw.boxing_bell_sound_1);
    }

    public int getEndSoundId() {
        return preferences.getInt("END_SOUND", R.raw.clock_alarm_digital_beep);
    }

    public int getPreallarmSoundId(){
        return preferences.getInt("PREALLARM_SOUND", R.raw.emergency_alarm_siren);
    }

    /**
     * The settings setters commit on the disk executor without the lock, so a synchronous getter
     * called right after may still return the old value.
     */
    public void setWorkoutSoundId(int workoutSoundId) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("WORKOUT_SOUND", workoutSoundId);
            editor.commit();
        });
    }

    public void setRestSoundId(int restSoundId) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("REST_SOUND", restSoundId);
            editor.commit();
        });
    }

    public void setEndSoundId(int endSoundId) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("END_SOUND", endSoundId);
            editor.commit();
        });
    }

    public void setPreallarmSoundId(int preallarmSoundId) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("PREALLARM_SOUND", preallarmSoundId);
            editor.commit();
        });
    }

    public void setIsSingleExerciseProgramSelected(boolean selezionato) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("IS_SINGLE_EXERCISE_PROGRAM_SELECTED", selezionato);
            editor.commit();
        });
    }

    /**
     * LiveData form of the keep-screen-on setting, posted from the disk thread. It defaults to
     * false.
     */
    public MutableLiveData<Boolean> isKeepScreenOn() {
        MutableLiveData<Boolean> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> dataResult.postValue(preferences.getBoolean("KEEP_SCREEN_ON", false)));
        return dataResult;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("KEEP_SCREEN_ON", keepScreenOn);
            editor.commit();
        });
    }

    /**
     * Defaults to true, so the tutorial message shows until setTuorialRecyclerMessage stores
     * false.
     */
    public boolean isTuorialRecyclerMessage() {
        return preferences.getBoolean("RECYCLER_TUTORIAL", true);
    }

    public void setTuorialRecyclerMessage(boolean showMessageSelect) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("RECYCLER_TUTORIAL", showMessageSelect);
            editor.commit();
        });
    }

    /**
     * Synchronous reads for callers that cannot wait on LiveData. Both default to false, the same
     * as their LiveData forms.
     */
    public boolean isPauseIfCallSynck(){
        return preferences.getBoolean("PAUSE_IF_CALL", false);
    }
    public boolean isWakeUpDisplaySynk(){ return preferences.getBoolean("WAKE_UP_DISPLAY", false);}

    public MutableLiveData<Boolean> isWakeUpDisplay() {
        MutableLiveData<Boolean> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> dataResult.postValue(preferences.getBoolean("WAKE_UP_DISPLAY", false)));
        return dataResult;
    }

    public MutableLiveData<Boolean> isPauseIfCall() {
        MutableLiveData<Boolean> dataResult = new MutableLiveData<>();
        AppExecutors.getInstance().diskIO().execute(() -> dataResult.postValue(preferences.getBoolean("PAUSE_IF_CALL", false)));
        return dataResult;
    }


    /**
     * Metodo che setta se il timer deve mettere in pausa se riceve una chiamata
     */
    public void setPauseIfCall(boolean isPauseCallEnable) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("PAUSE_IF_CALL", isPauseCallEnable);
            editor.commit();
        });
    }

    /**
     * Metodo che setta se il timer deve riattivare lo schermo
     */
    public void setWakeUpDisplay(boolean isWakeUpEnable) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("WAKE_UP_DISPLAY", isWakeUpEnable);
            editor.commit();
        });
    }

    public interface DataManagerCallback<T>{
        void onDataResult(T data);
    }

    /**
     * One-way flag: nothing here clears it once it is stored as true.
     */
    public void setFlagShowDialgoBattery(){
        AppExecutors.getInstance().diskIO().execute(() -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("dialoggBattery", true);
            editor.commit();
        });
    }

    /**
     * Negated, so it returns true until setFlagShowDialgoBattery has committed the flag.
     */
    public boolean isShowDialgoBattery(){
        return !preferences.getBoolean("dialoggBattery", false);
    }

}
