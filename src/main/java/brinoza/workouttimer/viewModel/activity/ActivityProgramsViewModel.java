/*
 * Loads the saved programs for a list screen and builds one-exercise programs from JSON to add,
 * overwrite or rename. Each method gets a MutableLiveData from the DataManager singleton and adds
 * it as a source of the inherited mediator. On each result the method either sets an error or
 * posts one ActivityProgramsReturn value for the screen to react to. datiRecycler holds the last
 * list that loaded without error, and dataIsEmpty is derived from it.
 */
package brinoza.workouttimer.viewModel.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamanager.DataManagerError;
import brinoza.workouttimer.datamanager.DataManagerResult;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.datamodel.Programma;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;

public class ActivityProgramsViewModel extends BaseViewModel
{
    /**
     * Starts as an empty list so getDatiRecycler and enableLabelListaVuota work before any load; a
     * successful load replaces the reference with the list DataManager returns.
     */
    private ArrayList<Programma> datiRecycler = new ArrayList<>();
    public ObservableField<Boolean> isLoading = new ObservableField<>();
    /**
     * Stays null until enableLabelListaVuota first runs, then holds true when datiRecycler has no
     * items.
     */
    public ObservableField<Boolean> dataIsEmpty = new ObservableField<>();

    public ActivityProgramsViewModel(@NonNull Application application)
    {
        super(application);
    }

    public void   loadData()
    {
        MutableLiveData<DataManagerResult<ArrayList<Programma>>> liveData =
                DataManager.getInstance(getApplication()).getListaProgrammi();

        // The lambda runs for every value the source emits, so each one refreshes the list and the
        // empty label again.
        getMediatorLiveData().addSource(liveData, result ->
        {
            if(result.hasError())
            {
                DataManagerError error = result.getError();
                // The same message text is passed for both arguments of setError.
                setError(error.getErrorMessage(), error.getErrorMessage());

                getMediatorLiveData().setValue(ActivityProgramsReturn.ERRATA_RICEZIONE_DATI);
            } else
            {
                datiRecycler = result.getResult();

                getMediatorLiveData().setValue(ActivityProgramsReturn.DATI_RECYCLER_PRONTI);
            }

            // Runs after either branch, so after an error the label still reflects the previous
            // list, which is empty if nothing has loaded yet.
            enableLabelListaVuota();
        });

    }

    public void enableLabelListaVuota()
    {
        dataIsEmpty.set(datiRecycler.isEmpty());
    }

    public void avviaProgramma(Programma programma)
    {
        // Only hands the program to DataManager; no result is observed or posted.
        DataManager.getInstance(getApplication()).selezionaProgrammaPerEsecuzione(programma);
    }

    public void saveNewProgram(String jsonEsercizio)
    {
        // recupero il json come esercizio
        Gson gson = new Gson();

        // The JSON must describe a single Esercizio, and the program built here wraps it in a
        // one-item list.
        Esercizio esercizio = gson.fromJson(jsonEsercizio, Esercizio.class);

        ArrayList<Esercizio> esercizi = new ArrayList<>();
        esercizi.add(esercizio);

        // A new program takes its name from its only exercise, so saving exercise "Sprint" creates
        // program "Sprint".
        Programma programma = new Programma(esercizi.get(0).getNome(), esercizi);

        // lo salvo nella lista dei programmi
        MutableLiveData<DataManagerResult<Boolean>> liveDataResult =
                DataManager.getInstance(getApplication()).addProgramToListaProgrammi(programma);

        // Any failure posts ERRATA_RICEZIONE_DATI, the same value as a failed load, so the
        // observer tells the two apart by context.
        getMediatorLiveData().addSource(liveDataResult, new Observer<DataManagerResult<Boolean>>()
        {
            @Override
            public void onChanged(@Nullable DataManagerResult<Boolean> result)
            {
                if(result.hasError())
                {
                    DataManagerError error = result.getError();
                    setError(error.getErrorMessage(), "");

                    getMediatorLiveData().setValue(ActivityProgramsReturn.ERRATA_RICEZIONE_DATI);
                } else
                {
                    getMediatorLiveData().setValue(ActivityProgramsReturn.PROGRAMMA_SALVATO);
                }
            }
        });
    }

    public void editProgram(String jsonEsercizio, String nomeProgramma)
    {
        // recupero il json come esercizio
        Gson gson = new Gson();

        Esercizio esercizio = gson.fromJson(jsonEsercizio, Esercizio.class);

        ArrayList<Esercizio> esercizi = new ArrayList<>();
        esercizi.add(esercizio);

        // Unlike saveNewProgram, the name comes from the caller and the program goes to
        // setProgramToListaProgrammi rather than the add call.
        Programma programma = new Programma(nomeProgramma, esercizi);

        // lo salvo nella lista dei programmi
        MutableLiveData<DataManagerResult<Boolean>> liveDataResult =
                DataManager.getInstance(getApplication()).setProgramToListaProgrammi(programma);

        getMediatorLiveData().addSource(liveDataResult, new Observer<DataManagerResult<Boolean>>()
        {
            @Override
            public void onChanged(@Nullable DataManagerResult<Boolean> result)
            {
                if(result.hasError())
                {
                    DataManagerError error = result.getError();
                    setError(error.getErrorMessage(), "");

                    getMediatorLiveData().setValue(ActivityProgramsReturn.ERRATA_RICEZIONE_DATI);
                } else
                {
                    getMediatorLiveData().setValue(ActivityProgramsReturn.PROGRAMMA_SALVATO);
                }
            }
        });
    }

    public void editProgramChangeName(String jsonEsercizio, String nomeProgrammaOld, String nomeProgrammaNew)
    {
        // recupero il json come esercizio
        Gson gson = new Gson();

        Esercizio esercizio = gson.fromJson(jsonEsercizio, Esercizio.class);

        ArrayList<Esercizio> esercizi = new ArrayList<>();
        esercizi.add(esercizio);

        // Built only to carry the old name for removal; it holds the same exercise list as the
        // renamed program.
        Programma programmaDaCancellare = new Programma(nomeProgrammaOld, esercizi);
        // Removal is requested before the add and its outcome isn't checked; only the add's result
        // reaches the observer.
        DataManager.getInstance(getApplication()).removeProgramToListaProgrammiSync(programmaDaCancellare);

        // salvo il programma con il nuovo nome
        Programma programma = new Programma(nomeProgrammaNew, esercizi);

        // lo salvo nella lista dei programmi
        MutableLiveData<DataManagerResult<Boolean>> liveDataResult =
                DataManager.getInstance(getApplication()).addProgramToListaProgrammi(programma);

        getMediatorLiveData().addSource(liveDataResult, new Observer<DataManagerResult<Boolean>>()
        {
            @Override
            public void onChanged(@Nullable DataManagerResult<Boolean> result)
            {
                if(result.hasError())
                {
                    DataManagerError error = result.getError();
                    setError(error.getErrorMessage(), "");

                    getMediatorLiveData().setValue(ActivityProgramsReturn.ERRATA_RICEZIONE_DATI);
                } else
                {
                    getMediatorLiveData().setValue(ActivityProgramsReturn.PROGRAMMA_SALVATO);
                }
            }
        });
    }

    public ArrayList<Programma> getDatiRecycler()
    {
        return datiRecycler;
    }

    /**
     * DATI_RECYCLER_PRONTI follows a successful load, PROGRAMMA_SALVATO follows any successful
     * save or edit, and ERRATA_RICEZIONE_DATI follows any failure.
     */
    public enum ActivityProgramsReturn implements TipiRitorno
    {
        DATI_RECYCLER_PRONTI,
        PROGRAMMA_SALVATO,
        ERRATA_RICEZIONE_DATI,
    }

}
