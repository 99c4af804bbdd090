/*
 * Shows a generic alert with a message and up to two buttons. Callers chain setMessage,
 * setPositiveButton and setNegativeButton on the instance and then show it. The values live in
 * plain fields, and onViewCreated copies them into the view model and attaches the click listeners
 * once the view exists. A button whose setter was never called keeps its view model flag unset and
 * gets no listener. Clicks go straight to the caller's DialogAlertCallback, and the dialog does
 * not dismiss itself after a click.
 */
package brinoza.workouttimer.view.dialog;

import brinoza.workouttimer.R;
import brinoza.workouttimer.base.baseView.WT_BaseDialogFragment;
import brinoza.workouttimer.databinding.DialogAlertFragmentBinding;
import brinoza.workouttimer.viewModel.dialog.DialogAlertViewModel;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogAlertFragment extends WT_BaseDialogFragment {

    private DialogAlertFragmentBinding bindingView;
    private DialogAlertViewModel viewModel;
    private String messageText;
    private String messagePositiveText;
    private String messageNegativeText;
    private DialogAlertCallback callbackPositiveButton;
    private DialogAlertCallback callbackNegativeButton;
    /**
     * Set only by the matching setter. onViewCreated checks it to decide whether the button gets
     * its text, its flag and a listener.
     */
    private boolean is_enable_positive_button=false;
    private boolean is_enable_negative_button=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bindingView = DialogAlertFragmentBinding.inflate(inflater, container, false);
        viewModel= ViewModelProviders.of(this).get(DialogAlertViewModel.class);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Setter values are held in fields, not in the fragment arguments, so a dialog rebuilt
        // after a configuration change would have none of them; it is dismissed instead.
        if(savedInstanceState!=null){///context change
            dismiss();
        }
        inizializzaMessagio();
        inizializzaPositiveButton();
        inizializzaNegativeButton();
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

    /**
     * Returns this so the calls can be chained. A null message leaves the view model's message as
     * it was.
     */
    public DialogAlertFragment setMessage(String mMessageText){
        messageText=mMessageText;
        return this;
    }

    /**
     * Must be called before the dialog's view is created, because onViewCreated reads these fields
     * only once.
     */
    public DialogAlertFragment setPositiveButton(String mMessagePositiveButton, DialogAlertCallback mCallbackPositiveButton){
        callbackPositiveButton=mCallbackPositiveButton;
        messagePositiveText=mMessagePositiveButton;
        is_enable_positive_button=true;
        return this;
    }

    public DialogAlertFragment setNegativeButton(String mMessageNegativeButton, DialogAlertCallback mCallbackNegativeButton){
        callbackNegativeButton=mCallbackNegativeButton;
        messageNegativeText=mMessageNegativeButton;
        is_enable_negative_button=true;
        return this;
    }

    private void abilitaPositiveButton(){
        viewModel.positiveButton.set(true);
    }

    private void abilitaNegativeButton(){
        viewModel.negativeButton.set(true);
    }

    private void inizializzaMessagio(){
        if(messageText!=null)viewModel.message.set(messageText);
    }

    private void inizializzaPositiveButton(){
        if(is_enable_positive_button){
            viewModel.positiveButtonText.set(messagePositiveText);
            abilitaPositiveButton();
            bindingView.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives the clicked view, and closing the dialog is left to
                    // the callback.
                    callbackPositiveButton.onClick(v);

                }
            });
        }
    }

    private void inizializzaNegativeButton(){
        if(is_enable_negative_button){
            viewModel.negetiveButtonText.set(messageNegativeText);
            abilitaNegativeButton();
            bindingView.negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackNegativeButton.onClick(v);
                }
            });
        }
    }

    public interface DialogAlertCallback{
        void onClick(View v);
    }
}
