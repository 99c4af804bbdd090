/*
 * Add-timer screen on the shared manage-exercise flow. It shows the exercise form in add mode and
 * checks the name with the add rule. On a confirmed save it returns the new exercise with result
 * code 7.
 */
package brinoza.workouttimer.view.activity;

import brinoza.workouttimer.view.fragment.FragmentSetExercise;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

public class ActivityAddExercise extends ActivityManageExercise {

    @Override
    protected void setResult(){
        Intent ritorno=new Intent();
        ritorno.putExtra(RETURN_EXERCISE, getEsercizioFromFragment());
        // Code 7 is the one the programs list pairs with its add request 6 to save a new program.
        setResult(7,ritorno);
    }

    @Override
    protected String setTitleAppBar(){
        return "Create Timer";
    }

    @Override
    protected void showFragment() {
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        FragmentSetExercise fragment=FragmentSetExercise.createFragmentAddExercise();
        fragTransaction.replace(bindingView.fragmentContainer.getId(),fragment,FragmentSetExercise.class.getSimpleName());
        fragTransaction.commit();
        viewModel.currentFragmentClass = FragmentSetExercise.class;
    }

    @Override
    protected void verifyProgramName(String nomeProgramma) {
        viewModel.verifyProgramNameAdd(nomeProgramma);

    }


}
