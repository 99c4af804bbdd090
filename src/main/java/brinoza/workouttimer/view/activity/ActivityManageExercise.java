/*
 * Shared base for the add and edit timer screens. onCreate inflates the layout, gets the view
 * model, sets up the toolbar with its save action and lets the subclass place the exercise form
 * fragment. Saving, from the toolbar or the leave dialog, asks the subclass to verify the name
 * through the view model. The view model's answer arrives in the mediator observer, which either
 * shows an error or has the subclass set the result and then closes the screen. Subclasses supply
 * the title, the fragment, the name check and the result.
 */
package brinoza.workouttimer.view.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.base.baseView.WT_BaseActivity;
import brinoza.workouttimer.databinding.ActivityManageExerciseBinding;
import brinoza.workouttimer.utility.DialogUtils;
import brinoza.workouttimer.utility.KeyboardUtility;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.view.fragment.FragmentSetExercise;
import brinoza.workouttimer.viewModel.activity.ActivityManageExerciseViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;

public abstract class ActivityManageExercise extends WT_BaseActivity {

    /**
     * Extra keys the programs list reads from the returned intent; PROGRAM_NAME is also the key
     * this class reads from the launching intent.
     */
    public static final String RETURN_EXERCISE="esercizioCorrente";
    public static final String OLD_PROGRAM_NAME="oldProgramName";
    public static final String PROGRAM_NAME="programName";

    protected ActivityManageExerciseBinding bindingView;
    protected ActivityManageExerciseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView= DataBindingUtil.setContentView(this,R.layout.activity_manage_exercise);
        viewModel= ViewModelProviders.of(this).get(ActivityManageExerciseViewModel.class);
        setToolbar();
        // The menu must be inflated before setActionSave, which takes the first menu item.
        bindingView.toolbar.mainActionbar.inflateMenu(R.menu.menu_app_bar_manage_exercise);
        setActionSave();

            // Runs only on first creation. After recreation the fragment manager restores the
            // fragment, so running it again would replace the restored fragment and its edits.
            if (savedInstanceState == null) {
                showFragment();
            }
            // On the edit screen this is the name before editing. The add screen's intent
            // carries no PROGRAM_NAME extra, so here it is null. It is read from the intent on
            // every creation, as a restore after the process ended brings a fresh ViewModel.
            viewModel.setOldProgramName(getIntent().getStringExtra(PROGRAM_NAME));
    }

    @Override
    protected void bindViewModel() {
        bindingView.setViewModel(viewModel);
    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the view model asks for it, leaving is intercepted to offer saving first.
        if(viewModel.isShowSaveDialog()){
            showSaveDialog();
        }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.nessuna_animazione, R.anim.slid_out_top);
        }
    }

    @Override
    protected AdView getAdViewBanner() {
        return bindingView.adView;
    }

    private void setToolbar(){
        bindingView.toolbar.mainActionbar.setTitle(setTitleAppBar());
        bindingView.toolbar.mainActionbar.setNavigationIcon(R.drawable.ic_close_wite);
        bindingView.toolbar.mainActionbar.setNavigationOnClickListener(view -> onSupportNavigateUp());
    }

    /**
     * Looks up the form by the class-name tag that showFragment uses, so the fragment is also
     * found after the fragment manager restores it.
     */
    protected String getEsercizioFromFragment(){
        FragmentSetExercise fragSetEsercizio=(FragmentSetExercise)getSupportFragmentManager().findFragmentByTag(FragmentSetExercise.class.getSimpleName());
        return fragSetEsercizio.getCurrentExercise();

    }

    protected String getNomeEsercizioCorrenteFromFragment(){
        FragmentSetExercise fragSetEsercizio=(FragmentSetExercise)getSupportFragmentManager().findFragmentByTag(FragmentSetExercise.class.getSimpleName());
        return fragSetEsercizio.getNomeEsercizioCorrente();

    }

    private void showSaveDialog() {
        DialogAlertFragment dialogAlertFragment = DialogUtils.getAlertDialog(this);
        if(dialogAlertFragment!=null) {
            dialogAlertFragment
                    .setMessage(getString(R.string.saveExercise))
                    .setPositiveButton(getString(R.string.yes), view -> {
                        saveExercise();
                        dialogAlertFragment.dismiss();
                    })
                    .setNegativeButton(getString(R.string.no), view -> {
                        // Clearing the flag before calling onBackPressed again makes the second
                        // call skip the dialog and close the screen.
                        viewModel.setShowSaveDialog(false);
                        onBackPressed();
                    })
                    .show(getSupportFragmentManager(), DialogAlertFragment.class.getSimpleName());
        }
    }


    /**
     * The subclass routes this to the add or edit name check; the outcome comes back as SALVA or
     * NON_SALVARE in the mediator observer.
     */
    private void saveExercise(){
        verifyProgramName(getNomeEsercizioCorrenteFromFragment());
    }

    private void setActionSave(){
        bindingView.toolbar.mainActionbar.getMenu().getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                saveExercise();
                return true;
            }
        });

    }

    @Override
    protected Observer<BaseViewModel.TipiRitorno> setMediatorObserve() {
        return ritorno ->{
            ActivityManageExerciseViewModel.ActivityManageExerciseReturn r=(ActivityManageExerciseViewModel.ActivityManageExerciseReturn) ritorno;
            switch (r){
                // Name rejected: hides the keyboard and shows the view model's error on the root
                // view, keeping the screen open.
                case NON_SALVARE:
                    KeyboardUtility.hideSoftKeyboard(this);
                    viewModel.showMessageError(bindingView.getRoot());
                    break;
                case SALVA:

                    // The result must be set before onBackPressed, since it is what the caller
                    // receives when the activity finishes.
                    setResult();
                    onBackPressed();
                    break;
            }

        };
    }

    @Override
    protected BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Called only after a successful name check; puts the result code and extras the programs list
     * expects.
     */
    protected abstract void setResult();

    protected abstract void showFragment();

    protected abstract void verifyProgramName(String nomeProgramma);

    protected abstract String setTitleAppBar();

}
