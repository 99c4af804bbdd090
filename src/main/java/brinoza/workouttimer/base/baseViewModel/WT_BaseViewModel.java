package brinoza.workouttimer.base.baseViewModel;

import android.arch.lifecycle.ViewModel;

/**
 * Base of the app's plain view models (dialogs, toolbar, list items). Unlike BaseViewModel it needs
 * no Application, so adapters can create one with new.
 */
public class WT_BaseViewModel extends ViewModel {

    public WT_BaseViewModel() {
    }
}
