package brinoza.workouttimer.viewModel.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamanager.DataManagerResult;
import brinoza.workouttimer.datamodel.Programma;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public class ActivityManageExerciseViewModel extends BaseViewModel
{
    private String oldProgramName;
    private boolean showSaveDialog = true;
    public Class<? extends Fragment> currentFragmentClass;

    public ActivityManageExerciseViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Spaces are dropped and case is ignored before comparing, so "My Prog" and "myprog" count as
     * the same name. A null old name counts as unchanged.
     */
    public boolean isProgramNameChanged(String newName)
    {
        if(oldProgramName == null)
            return false;

        return !oldProgramName.replaceAll(" ", "")
                .toUpperCase()
                .equalsIgnoreCase(newName.replaceAll(" ", "")
                        .toUpperCase());
    }


    /**
     * Rejects a blank name. Otherwise it saves without a lookup when the name is unchanged, and
     * checks that the name is unique when it has changed.
     */
    public void verifyProgramNameEdit(String nomeProgramma)
    {
        // trimmo gli spazi vuoti per non permettere programmi fatti solo di spazi
        if(nomeProgramma.replaceAll(" ", "").length() == 0)
        {
            // The error is set before the value is posted. setValue notifies observers at once, so
            // an observer reacting to NON_SALVARE can already read the error.
            setError(getApplication().getString(R.string.noProgramName),
                    getApplication().getString(R.string.noProgramName));
            getMediatorLiveData().setValue(ActivityManageExerciseReturn.NON_SALVARE);
        } else if(isProgramNameChanged(nomeProgramma))
        {
            // verifico che il nome scelto sia univoco
            MutableLiveData<DataManagerResult<Programma>> mutableLiveData =
                    DataManager.getInstance(getApplication())
                            .getProgrammaFromName(nomeProgramma);

            getMediatorLiveData().addSource(mutableLiveData, result ->
            {
                // One answer per lookup: a later save makes a lookup of its own.
                getMediatorLiveData().removeSource(mutableLiveData);
                // Any error result from the lookup is taken to mean that no program has this name.
                if(result.hasError())
                {
                    // programma non trovato, può quindi salvarlo
                    setShowSaveDialog(false);
                    // showSaveDialog is cleared on every SALVA outcome. It stays as it was on
                    // NON_SALVARE.
                    getMediatorLiveData().setValue(ActivityManageExerciseReturn.SALVA);
                } else
                {
                    // c'è già un programma con questo nome, non posso salvare il nome

                    setError(getApplication().getString(R.string.nome_pre_esistente),
                            getApplication().getString(R.string.nome_pre_esistente));
                    getMediatorLiveData().setValue(ActivityManageExerciseReturn.NON_SALVARE);
                }
            });
        } else  // il nome non è cambiato
        {
            setShowSaveDialog(false);
            getMediatorLiveData().setValue(ActivityManageExerciseReturn.SALVA);
        }
    }

    /**
     * Same checks as verifyProgramNameEdit, but the lookup always runs because a new program has
     * no previous name to compare with.
     */
    public void verifyProgramNameAdd(String nomeProgramma)
    {
        // trimmo gli spazi vuoti per non permettere programmi fatti solo di spazi
        if(nomeProgramma.replaceAll(" ", "").length() == 0)
        {
            setError(getApplication().getString(R.string.noProgramName),
                    getApplication().getString(R.string.noProgramName));
            getMediatorLiveData().setValue(ActivityManageExerciseReturn.NON_SALVARE);
        } else
        {
            // verifico che il nome scelto sia univoco
            MutableLiveData<DataManagerResult<Programma>> mutableLiveData =
                    DataManager.getInstance(getApplication())
                            .getProgrammaFromName(nomeProgramma);

            getMediatorLiveData().addSource(mutableLiveData, result ->
            {
                // One answer per lookup: a later save makes a lookup of its own.
                getMediatorLiveData().removeSource(mutableLiveData);
                if(result.hasError())
                {
                    // programma non trovato, può quindi salvarlo
                    setShowSaveDialog(false);
                    getMediatorLiveData().setValue(ActivityManageExerciseReturn.SALVA);
                } else
                {
                    // c'è già un programma con questo nome, non posso salvare il nome

                    setError(getApplication().getString(R.string.nome_pre_esistente),
                            getApplication().getString(R.string.nome_pre_esistente));
                    getMediatorLiveData().setValue(ActivityManageExerciseReturn.NON_SALVARE);
                }
            });
        }
    }

    public String getOldProgramName()
    {
        return oldProgramName;
    }

    public ActivityManageExerciseViewModel setOldProgramName(String oldProgramName)
    {
        this.oldProgramName = oldProgramName;
        return this;
    }

    public boolean isShowSaveDialog()
    {
        return showSaveDialog;
    }

    public ActivityManageExerciseViewModel setShowSaveDialog(boolean showSaveDialog)
    {
        this.showSaveDialog = showSaveDialog;
        return this;
    }

    public enum ActivityManageExerciseReturn implements TipiRitorno
    {
        SALVA,
        NON_SALVARE
    }
}
