/*
 * Edit-timer screen on the shared manage-exercise flow. It rebuilds the exercise to edit from JSON
 * passed in the launching intent, shows it in the form in edit mode and checks the name with the
 * edit rule. On a confirmed save it returns the edited exercise. The code is 10 when the name
 * changed, with both the old and new names. Otherwise the code is 9, with the current name.
 */
package brinoza.workouttimer.view.activity;

import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.Gson;

public class ActivityEditExercise extends ActivityManageExercise {

    /**
     * Intent extra holding the exercise as Gson JSON; the programs list fills it from the first
     * exercise of the chosen program.
     */
    public static final String EDIT_EXERCISE="editExercise";


    @Override
    protected void setResult(){
        // The old name compared here is the PROGRAM_NAME extra that the base class stores in the
        // view model on creation.
        if(viewModel.isProgramNameChanged(getNomeEsercizioCorrenteFromFragment())) {
            //rinomino il programma da confrontare nell'activity dei programmi
            Intent ritorno = new Intent();
            ritorno.putExtra(RETURN_EXERCISE, getEsercizioFromFragment());
            ritorno.putExtra(OLD_PROGRAM_NAME,viewModel.getOldProgramName());
            ritorno.putExtra(PROGRAM_NAME, getNomeEsercizioCorrenteFromFragment());
            setResult(10, ritorno);
        }else{
            //non rinomino il programma da confrontare nell'activity dei programmi
            Intent ritorno = new Intent();
            ritorno.putExtra(RETURN_EXERCISE, getEsercizioFromFragment());
            ritorno.putExtra(PROGRAM_NAME,getNomeEsercizioCorrenteFromFragment());
            setResult(9, ritorno);

        }
    }

    @Override
    protected void showFragment() {
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        FragmentSetExercise fragment=FragmentSetExercise.createFragmentEditExercise(getEsercizioDaEditare());
        fragTransaction.replace(bindingView.fragmentContainer.getId(),fragment, FragmentSetExercise.class.getSimpleName());
        fragTransaction.commit();
        viewModel.currentFragmentClass = FragmentSetExercise.class;
    }

    @Override
    protected void verifyProgramName(String nomeProgramma) {
        viewModel.verifyProgramNameEdit(nomeProgramma);
    }


    private Esercizio getEsercizioDaEditare(){
        Gson gson=new Gson();
        return gson.fromJson(getIntent().getStringExtra(EDIT_EXERCISE),Esercizio.class);

    }

    @Override
    protected String setTitleAppBar(){
        return "Edit Timer";
    }

}
