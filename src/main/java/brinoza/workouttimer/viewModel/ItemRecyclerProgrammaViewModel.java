/*
 * Holds a program's name in an observable field for a list row binding; bindFromDataModel copies
 * the given string into it.
 */
package brinoza.workouttimer.viewModel;

import brinoza.workouttimer.base.baseViewModel.WT_BaseViewModel;

import android.databinding.ObservableField;

public class ItemRecyclerProgrammaViewModel extends WT_BaseViewModel {

    public ObservableField<String> nomeProgramma = new ObservableField<>();

    public void bindFromDataModel(String nomeProgramma){
        this.nomeProgramma.set(nomeProgramma);
    }
}
