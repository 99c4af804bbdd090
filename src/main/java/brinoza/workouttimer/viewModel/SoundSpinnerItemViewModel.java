/*
 * Holds two observable fields for a sound spinner row, sonudName and the Boolean selectedItem,
 * with no logic of its own.
 */
package brinoza.workouttimer.viewModel;

import brinoza.workouttimer.base.baseViewModel.WT_BaseViewModel;

import android.databinding.ObservableField;

public class SoundSpinnerItemViewModel extends WT_BaseViewModel {

    public ObservableField<String> sonudName = new ObservableField<>();

    public ObservableField<Boolean> selectedItem = new ObservableField<>();
}
