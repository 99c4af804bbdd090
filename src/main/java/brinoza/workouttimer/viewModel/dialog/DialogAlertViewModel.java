/*
 * Holds what a bound alert dialog shows: the message, two button labels, a flag for each button
 * and weak references to its two callbacks.
 */
package brinoza.workouttimer.viewModel.dialog;

import brinoza.workouttimer.base.baseViewModel.WT_BaseViewModel;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;

import android.databinding.ObservableField;

import java.lang.ref.WeakReference;

public class DialogAlertViewModel extends WT_BaseViewModel
{
    /**
     * Weak references let a callback be collected while this view model lives on, so get() can
     * return null.
     */
    public WeakReference<DialogAlertFragment.DialogAlertCallback> callbackPositiveButton;
    public WeakReference<DialogAlertFragment.DialogAlertCallback> callbackNegativeButton;

    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> negetiveButtonText = new ObservableField<>();
    public ObservableField<String> positiveButtonText = new ObservableField<>();

    /**
     * Both flags start false until the dialog sets them.
     */
    public ObservableField<Boolean> positiveButton = new ObservableField<>(false);
    public ObservableField<Boolean> negativeButton = new ObservableField<>(false);
}
