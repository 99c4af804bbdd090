/*
 * List of saved programs, with search, drag reordering, removal, and buttons to start or edit a
 * program. The view model loads the programs, and its notifications through the mediator observer
 * refresh the adapter, report load errors or trigger a reload after a save. Adding and editing
 * open the manage-exercise screens for a result. onActivityResult pairs request 6 with result 7
 * and request 8 with results 9 or 10, passing the returned exercise JSON and names to the view
 * model. The screen closes with result 4, or with 5 when a program was started.
 */
package brinoza.workouttimer.view.activity;

import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.adapter.RecyclerProgrammiAdapter;
import brinoza.workouttimer.base.baseView.WT_BaseActivity;
import brinoza.workouttimer.databinding.ActivityProgramsBinding;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.dragAndSwipeRecyclerUtils.LongClickNoSwipeItemTouchHelperCallback;
import brinoza.workouttimer.dragAndSwipeRecyclerUtils.OnStartDragListener;
import brinoza.workouttimer.utility.DialogUtils;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.viewModel.activity.ActivityProgramsViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.leinardi.android.speeddial.SpeedDialView;

public class ActivityPrograms extends WT_BaseActivity implements OnStartDragListener,
        RecyclerProgrammiAdapter.RecyclerProgrammiAdapterInterface{

    private ActivityProgramsViewModel viewModel;
    private ActivityProgramsBinding bindingView;
    private RecyclerProgrammiAdapter adapterRecyclerPrograms;
    private ItemTouchHelper mItemTouchHelper;
    private Menu menu;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView= DataBindingUtil.setContentView(this,R.layout.activity_programs);
        viewModel= ViewModelProviders.of(this).get(ActivityProgramsViewModel.class);
        viewModel.loadData();
        // Default result for the caller; clickButtonStart overrides it with 5 before closing.
        setResult(4);
        setToolbar();
        // Must follow setToolbar, which inflates the menu and assigns the menu field; before that
        // call the field is null.
        setSearchAction(menu);
        setRecyclerComposizione();

        bindingView.fab.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                Intent intent = new Intent(ActivityPrograms.this, ActivityAddExercise.class);
                // Request code 6 is matched against result 7 in onActivityResult.
                startActivityForResult(intent,6);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);

                return false;
            }

            @Override
            public void onToggleChanged(boolean isOpen) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        super.onBackPressed();
        // The closing animation slides this screen out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    protected AdView getAdViewBanner() {
        return bindingView.adView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both codes to match. A return without a save keeps the default
        // canceled code, matches no branch and leaves the list unchanged.
        if(requestCode==6 && resultCode==7){
            //un nuovo programma è stato aggiunto
            viewModel.saveNewProgram(data.getStringExtra(ActivityManageExercise.RETURN_EXERCISE));

        }else if(requestCode==8 && resultCode==9){
            //un programma esistente è stato modificato
            viewModel.editProgram(data.getStringExtra(ActivityManageExercise.RETURN_EXERCISE),data.getStringExtra(ActivityManageExercise.PROGRAM_NAME));

        }else if(requestCode==8 && resultCode==10){
            //un programma esistente è stato modificato e rinominato

            viewModel.editProgramChangeName(data.getStringExtra(ActivityManageExercise.RETURN_EXERCISE),data.getStringExtra(ActivityManageExercise.OLD_PROGRAM_NAME),
                    data.getStringExtra(ActivityManageExercise.PROGRAM_NAME));
        }


    }

    /**
     * position is the adapter index of the item to remove; nothing is shown if DialogUtils returns
     * no dialog.
     */
    private void showDismissDialog(int position) {
        DialogAlertFragment dialogAlertFragment = DialogUtils.getAlertDialog(this);
        if(dialogAlertFragment!=null) {
            dialogAlertFragment
                    .setMessage(getString(R.string.removeProgram))
                    .setPositiveButton(getString(R.string.yes), view -> {
                        // Confirmed: the adapter removes the item, then the view model updates the
                        // empty-list label.
                        adapterRecyclerPrograms.removeProgram(position);
                        viewModel.enableLabelListaVuota();
                        dialogAlertFragment.dismiss();
                    })
                    .setNegativeButton(getString(R.string.no), view -> {
                        dialogAlertFragment.dismiss();
                        // Declined: rebinding every row redraws the item whose removal was
                        // requested in its normal place.
                        adapterRecyclerPrograms.notifyDataSetChanged();
                    })
                    .show(getSupportFragmentManager(),DialogAlertFragment.class.getSimpleName());
        }
    }

    private void setToolbar(){
        bindingView.toolbar.mainActionbar.inflateMenu(R.menu.menu_toolbar_my_programs);
        menu= bindingView.toolbar.mainActionbar.getMenu();
        bindingView.toolbar.mainActionbar.setTitle(R.string.bottomSheetRaw3);
        bindingView.toolbar.mainActionbar.setNavigationIcon(R.drawable.ic_arrow_toolbar);
        bindingView.toolbar.mainActionbar.setNavigationOnClickListener(view -> onSupportNavigateUp());
    }

    public void setRecyclerComposizione(){
        // The adapter starts from the view model's current data; later loads replace its items
        // when DATI_RECYCLER_PRONTI is observed.
        adapterRecyclerPrograms=new RecyclerProgrammiAdapter(viewModel.getDatiRecycler(),getApplicationContext(),this);
        bindingView.recycler.setHasFixedSize(true);
        bindingView.recycler.setAdapter(adapterRecyclerPrograms);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));

        // Drag events reach this helper through onStartDrag.
        ItemTouchHelper.Callback callback = new LongClickNoSwipeItemTouchHelperCallback(adapterRecyclerPrograms,false,true);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(bindingView.recycler);

        // Clearing first keeps a repeated call of this public method from stacking scroll
        // listeners.
        bindingView.recycler.clearOnScrollListeners();
        bindingView.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The speed-dial button hides while the list moves and comes back once scrolling
                // stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    bindingView.fab.hide();
                else
                    bindingView.fab.show();

                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }


    //SETTO L'AZIONE PER LA BARRA SEARCH PER FILTRARE IL RECYCLER
    private void setSearchAction(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke; the submit handler returns false and adds
                // nothing.
                adapterRecyclerPrograms.getFilter().filter(newText);
                return true;
            }
        });
    }

    @Override
    protected Observer<BaseViewModel.TipiRitorno> setMediatorObserve() {
        return ritorno->{
            // The cast relies on this view model emitting only ActivityProgramsReturn values.
            ActivityProgramsViewModel.ActivityProgramsReturn r=(ActivityProgramsViewModel.ActivityProgramsReturn) ritorno;
            switch (r){

                case DATI_RECYCLER_PRONTI:
                    adapterRecyclerPrograms.updateItems(viewModel.getDatiRecycler());
                    break;

                case ERRATA_RICEZIONE_DATI:
                    viewModel.showMessageError(bindingView.root);
                    break;

                case PROGRAMMA_SALVATO:
                   // After a save the list is reloaded from the view model rather than patched in
                   // place.
                   viewModel.loadData();
                    break;
            }

        };
    }

    @Override
    protected BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the row that asked for it, through the helper attached in
        // setRecyclerComposizione.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void clickButtonStart(Programma programma) {
        viewModel.avviaProgramma(programma);
        // Result 5 replaces the default 4, so the caller can tell that a program was started.
        setResult(5);
        onBackPressed();
    }

    @Override
    public void clickButtonEdit(Programma programma) {
        Gson gson=new Gson();
        Intent intent = new Intent(this, ActivityEditExercise.class);
        // Only the program's first exercise is sent, as JSON, and get(0) needs a non-empty
        // exercise list. The name goes with it so the edit screen can detect a rename.
        intent.putExtra(ActivityEditExercise.EDIT_EXERCISE,gson.toJson(programma.getListaEsercizi().get(0)));
        intent.putExtra(ActivityEditExercise.PROGRAM_NAME,programma.getNomeProgramma());
        startActivityForResult(intent,8);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);

    }

    @Override
    public void dismissItem(int position) {
            // Removal always goes through the confirmation dialog.
            showDismissDialog(position);

    }
}
