/*
 * A dialog with a checkbox and a single OK button. OK writes the checkbox choice through
 * DataManager and then closes the dialog. It keeps no other state, so an instance rebuilt after a
 * configuration change is simply dismissed.
 */
package brinoza.workouttimer.view.dialog;

import brinoza.workouttimer.R;
import brinoza.workouttimer.base.baseView.WT_BaseDialogFragment;
import brinoza.workouttimer.databinding.DialogIgnoreBatteryOptimizationBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.viewModel.dialog.DialogIgnoreBatteryOptimizationViewModel;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogIgnoreBatteryOptimizationFragment extends WT_BaseDialogFragment {

    private DialogIgnoreBatteryOptimizationBinding bindingView;
    private DialogIgnoreBatteryOptimizationViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bindingView = DialogIgnoreBatteryOptimizationBinding.inflate(inflater, container, false);
        viewModel= ViewModelProviders.of(this).get(DialogIgnoreBatteryOptimizationViewModel.class);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // After a configuration change, the rebuilt dialog is dismissed instead of being shown
        // again.
        if(savedInstanceState!=null){///context change
            dismiss();
        }
        bindingView.buttonOk.setOnClickListener(v -> {
            // The flag is written only when the box is checked; an unchecked box leaves the stored
            // setting as it was.
            if(bindingView.checkbox.isChecked()){
                DataManager.getInstance(getActivity()).setFlagShowDialgoBattery();
            }
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected void bindViewModel() {
        bindingView.setViewModel(viewModel);
    }

    @Override
    protected void unBindViewModel() {
        bindingView.unbind();
    }

    @Override
    protected void startToMediatorObserve(@Nullable Bundle savedInstanceState) {

    }

}
