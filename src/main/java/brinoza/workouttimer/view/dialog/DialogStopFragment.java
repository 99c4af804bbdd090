/*
 * Confirmation dialog for stopping a running program, with Cancel and Stop buttons. Cancel only
 * dismisses. Stop casts the parent fragment to DialogStopFragmentAction and calls stopProgram on
 * it before dismissing, so the dialog must be shown as a child of a fragment that implements that
 * interface.
 */
package brinoza.workouttimer.view.dialog;

import brinoza.workouttimer.R;
import brinoza.workouttimer.base.baseView.WT_BaseDialogFragment;
import brinoza.workouttimer.databinding.DialogStopBinding;
import brinoza.workouttimer.viewModel.dialog.DialogStopViewModel;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogStopFragment extends WT_BaseDialogFragment {

    private DialogStopBinding bindingView;
    private DialogStopViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bindingView = DialogStopBinding.inflate(inflater, container, false);
        viewModel= ViewModelProviders.of(this).get(DialogStopViewModel.class);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A dialog restored after a configuration change is dismissed, so the user has to ask to
        // stop again.
        if(savedInstanceState!=null){///context change
            dismiss();
        }

        bindingView.buttonCancel.setOnClickListener(v->{
            dismiss();
        });

        // The parent is looked up at click time. Shown from an activity's fragment manager, the
        // parent would be null, so the dialog needs the setup described above. stopProgram runs
        // before dismiss, while the dialog is still attached.
        bindingView.buttonStop.setOnClickListener(v->{
            ((DialogStopFragmentAction)getParentFragment()).stopProgram();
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

    /**
     * Implemented by the parent fragment; stopProgram is the only call made when the user
     * confirms.
     */
    public interface DialogStopFragmentAction {
        void stopProgram();
    }
}
