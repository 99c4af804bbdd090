/*
 * Empty view model for the stop dialog, which needs no data.
 */
package brinoza.workouttimer.viewModel.dialog;

import brinoza.workouttimer.base.baseViewModel.WT_BaseViewModel;

public class DialogStopViewModel extends WT_BaseViewModel
{
    // nessun dato necessario
}
