/*
 * Runs the workout timer screen. It binds a FragmentTimerVM to the layout, starts, pauses and
 * stops the timer through the host activity, and drives a bottom-sheet menu. The host activity is
 * cast to TimerInterface and StateTimer throughout, and in places to MainActivity, so it must
 * implement those types. onCreateView builds the binding, view model and sheet behavior, and
 * onViewCreated wires the listeners that use them. onResume registers the view model's status
 * receiver and onPause unregisters it. Events from the view model reach the mediator observer,
 * whose switch decides whether the running service is stopped, restarted or left paused.
 */
package brinoza.workouttimer.view.fragment;

import brinoza.architettura.base.BaseFragment;
import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.databinding.FragTimerBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.enumerazioni.StartPause;
import brinoza.workouttimer.interfacce.StateTimer;
import brinoza.workouttimer.interfacce.TimerInterface;
import brinoza.workouttimer.utility.DialogUtils;
import brinoza.workouttimer.view.activity.ActivityPrograms;
import brinoza.workouttimer.view.activity.ActivitySetting;
import brinoza.workouttimer.view.activity.MainActivity;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.viewModel.fragment.FragmentTimerVM;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentTimer extends BaseFragment {

    private FragTimerBinding bindingView;
    private FragmentTimerVM viewModel;

    private BottomSheetBehavior sheetBehavior;
    private IntentFilter intentFilter;

    /**
     * Menu row chosen in the bottom sheet: 1 for settings, 2 for programs. It is held until the
     * sheet finishes collapsing, and null means no choice is pending.
     */
    private Integer bottomSheetMenuClickRaw = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        bindingView = FragTimerBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(FragmentTimerVM.class);
        sheetBehavior = BottomSheetBehavior.from(bindingView.bottomSheetContainer.bottomSheet);

        // Matches the timer status broadcasts; onResume registers it together with the view
        // model's receiver.
        intentFilter = new IntentFilter("example.workouttimer.timerStatus");

        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Data is loaded only on first creation. After recreation, ViewModelProviders.of(this)
        // hands back the same view model, which still holds its data.
        if (savedInstanceState == null)
            viewModel.loadData((TimerInterface) getActivity());

        // The callback keeps two flags in step with the sheet. Hidden turns the overlay off and
        // hides the tab. Dragging or expanded turns the overlay on and hides the tab. Collapsed
        // turns the overlay off and shows the tab.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    viewModel.disableView.set(false);
                    viewModel.linguettaHide.set(true);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED){
                    viewModel.disableView.set(true);
                    viewModel.linguettaHide.set(true);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_COLLAPSED){
                    viewModel.disableView.set(false);
                    viewModel.linguettaHide.set(false);
                }

                // A pending menu choice runs only once the collapse has finished, so the next
                // activity opens after the sheet has closed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    actionClickOnBottonSheetRaw();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset goes from 0 when collapsed to 1 when expanded, so the overlay alpha
                // follows it and the tab turns from 0 to 180 degrees. For example, 0.5 gives alpha
                // 0.5 and a turn of 90. Between collapsed and hidden the offset is negative, which
                // gives a negative rotation.
                viewModel.alphaDisableView.set(slideOffset);
                viewModel.rotazioneLinguetta.set(Math.round(slideOffset * 180));
            }
        });
        // The tab toggles between expanded and collapsed and sets the flags straight away, without
        // waiting for the callback.
        bindingView.bottomSheetContainer.linguetta.setOnClickListener(v -> {
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                viewModel.disableView.set(false);
                viewModel.linguettaHide.set(false);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                viewModel.disableView.set(true);
                viewModel.linguettaHide.set(true);
            }
        });

        // A row click only collapses the sheet and records the choice. The screen changes later,
        // in onStateChanged, when COLLAPSED is reached.
        bindingView.bottomSheetContainer.bottomSheetRaw1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetMenuClickRaw = 1;
            }
        });
        bindingView.bottomSheetContainer.bottomSheetRaw2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetMenuClickRaw = 2;
            }
        });

        bindingView.buttonStart.setOnClickListener(view1 -> actionStart());

        // The stop dialog opens only while a timer is active or the sheet is hidden. actionStart
        // hides the sheet whenever it starts a run.
        bindingView.buttonStop.setOnClickListener(view1 -> {
            if (((TimerInterface)getActivity()).isTimerActive() || sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
                showDialogStopFragment();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The receiver stays registered only while the fragment is resumed and is paired with the
        // unregister in onPause. It is registered before the check broadcast below is sent.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                .registerReceiver(viewModel.getTimerStatusReceiver(), intentFilter);

        //intenzione di inviare un messaggio broadcast per verificare se si sta facendo un conteggio alla partenza dell'applicazione
        Intent intent = new Intent("example.workouttimer.verificaConteggio");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                .unregisterReceiver(viewModel.getTimerStatusReceiver());
    }

    @Override
    protected void bindViewModel() {
        bindingView.setViewModel(viewModel);
    }

    @Override
    protected Observer<BaseViewModel.TipiRitorno> setMediatorObserve() {
        // Every value the view model emits is cast to FragmetTimerReturn. Any other TipiRitorno
        // would throw a ClassCastException here.
        return tipoRitorno->{
            FragmentTimerVM.FragmetTimerReturn fTR = (FragmentTimerVM.FragmetTimerReturn) tipoRitorno;
            switch (fTR){
                case START_PROGRAM:
                    actionStart();
                    break;
                case PROGRAMMA_TERMINATO:
                    // Program finished: the service is shut down, data reloaded, the button set
                    // back to START and the menu sheet collapsed, no longer hideable.
                    sendMessageTerminaServizio();
                    ((MainActivity)getActivity()).showInterstizal();
                    viewModel.loadData((TimerInterface) getActivity());
                    hideBottomSheet(false);
                    viewModel.startOrPause.set(StartPause.START.getValue());
                    ((StateTimer)getActivity()).stop();
                    ((TimerInterface)getActivity()).stopTimerService();
                    break;
                // The current service is stopped by broadcast and by direct call, and then
                // actionStart runs. It picks start or pause from startOrPause as that value stands
                // at this point.
                case NEXT_EXERCISE:
                    sendMessageTerminaServizio();
                    ((StateTimer)getActivity()).stop();
                    ((TimerInterface)getActivity()).stopTimerService();
                    actionStart();
                    break;
                // This does the same stop as NEXT_EXERCISE but does not restart, so the next
                // exercise waits for the start button.
                case NEXT_EXERCISE_PAUSA:
                    sendMessageTerminaServizio();
                    ((StateTimer)getActivity()).stop();
                    ((TimerInterface)getActivity()).stopTimerService();
                    break;
                default:
                    break;
            }
        };
    }

    @Override
    protected BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Sends the stopServices action to local receivers. In the observer this always comes before
     * the direct stopTimerService call.
     */
    private void sendMessageTerminaServizio(){
        Intent intent = new Intent("example.workouttimer.stopServices");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Only sets a flag on the view model; no timer call is made here.
     */
    public void stratProgram(){
        viewModel.setStartProgram(true);
    }

    /**
     * With true, the sheet is made hideable and hidden while a run is in progress. With false, it
     * is made non-hideable and collapsed, so it cannot be swiped away while idle.
     */
    private void hideBottomSheet(boolean hide){
        if (hide){
            sheetBehavior.setHideable(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            sheetBehavior.setHideable(false);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The request codes given to startActivityForResult are 1 for settings and 3 for programs, and
     * they come back in the host activity's onActivityResult.
     */
    private void actionClickOnBottonSheetRaw(){
        if (bottomSheetMenuClickRaw != null){
            switch (bottomSheetMenuClickRaw){
                case 1 : //raw settings click
                    Intent setting = new Intent(getActivity().getApplicationContext(), ActivitySetting.class);
                    getActivity().startActivityForResult(setting, 1);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case 2 : //raw programmi click
                    Intent programActivity = new Intent(getActivity().getApplicationContext(), ActivityPrograms.class);
                    getActivity().startActivityForResult(programActivity, 3);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
            }
            // Clearing the choice stops later collapses, such as the one stopProgram causes, from
            // opening the activity again.
            bottomSheetMenuClickRaw = null;
        }
    }

    public void refreshFragmentTimer(){
        viewModel.loadData((TimerInterface) getActivity());
    }

    /**
     * Returns without doing anything when the fragment has no activity. Otherwise it pauses the
     * service and sets the button back to START.
     */
    public void mettiInPausa(){
        TimerInterface activity = (TimerInterface) getActivity();

        if (activity != null){
            activity.pauseTimerService();
            viewModel.startOrPause.set(StartPause.START.getValue());
        }
    }

    private void actionStart(){
        // If the button's value equals START's value the action is start; any other value is
        // treated as pause.
        StartPause action = viewModel.startOrPause.get().equals(StartPause.START.getValue()) ? StartPause.START : StartPause.PAUSE;

        TimerInterface activity = (TimerInterface) getActivity();

        switch (action){
            case START:
                Esercizio esercizioDaStartare = viewModel.getEsercizioCorrente();

                // When a timer is already active, it is restarted with the new exercise's series
                // and timings. Otherwise a new service is started, which also needs the type, the
                // name and the wake-display setting from DataManager.
                if (activity.isTimerActive()){
                    activity.restartTimerServices(
                            esercizioDaStartare.getNumeroDiSerie(),
                            esercizioDaStartare.getPreparationTime(),
                            esercizioDaStartare.getWorkoutTime(),
                            esercizioDaStartare.getRestTime(),
                            esercizioDaStartare.getPreparationCountdownaTime(),
                            esercizioDaStartare.getWorkoutCountdownTime(),
                            esercizioDaStartare.getRestCountdownTime(),
                            esercizioDaStartare.getPreallarmTime()
                    );
                } else {
                    activity.startTimerService(
                            esercizioDaStartare.getTypeTime(),
                            esercizioDaStartare.getNome(),
                            esercizioDaStartare.getNumeroDiSerie(),
                            esercizioDaStartare.getPreparationTime(),
                            esercizioDaStartare.getWorkoutTime(),
                            esercizioDaStartare.getRestTime(),
                            esercizioDaStartare.getPreparationCountdownaTime(),
                            esercizioDaStartare.getWorkoutCountdownTime(),
                            esercizioDaStartare.getRestCountdownTime(),
                            DataManager.getInstance(getActivity().getApplicationContext()).isWakeUpDisplaySynk(),
                            esercizioDaStartare.getPreallarmTime()
                    );
                }
                // After a start the button shows PAUSE, the sheet is hidden and the activity is
                // told the timer has started. A pause only changes the button back to START.
                viewModel.startOrPause.set(StartPause.PAUSE.getValue());
                hideBottomSheet(true);
                ((StateTimer)getActivity()).start();
                break;
            case PAUSE:
                activity.pauseTimerService();
                viewModel.startOrPause.set(StartPause.START.getValue());
                break;
        }
    }

    /**
     * Nothing is shown when DialogUtils returns null. Choosing yes runs stopProgram before the
     * dialog is dismissed.
     */
    private void showDialogStopFragment(){
        DialogAlertFragment alertDialog = DialogUtils.getAlertDialog((MainActivity)getActivity());
        if (alertDialog != null){
            alertDialog.setMessage(getString(R.string.alert_stop_exercise))
                .setPositiveButton(getString(R.string.yes), view -> { stopProgram(); alertDialog.dismiss(); })
                .setNegativeButton(getString(R.string.no), view -> { alertDialog.dismiss(); })
                .show(getActivity().getSupportFragmentManager(), DialogAlertFragment.class.getSimpleName());
        }
    }

    /**
     * Stops the service, reloads the data, sets the button back to START, collapses the sheet and
     * locks it, and marks the activity as stopped.
     */
    public void stopProgram(){
        ((TimerInterface)getActivity()).stopTimerService();
        viewModel.loadData((TimerInterface) getActivity());
        viewModel.startOrPause.set(StartPause.START.getValue());
        hideBottomSheet(false);
        ((StateTimer)getActivity()).stop();
    }
}
