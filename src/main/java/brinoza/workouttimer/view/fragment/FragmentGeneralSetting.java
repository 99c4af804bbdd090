/*
 * Shows the general settings: four spinners that choose the workout, rest, end and preallarm
 * sounds, and the keep-screen-on, pause-if-call and wake-up-display switches. onCreateView
 * inflates the binding and gets the ViewModel. onViewCreated fills the ViewModel once with the
 * list positions of the sounds SoundManager currently holds, then builds the spinners and attaches
 * the listeners. A spinner choice plays the sound and stores it in SoundManager and the ViewModel,
 * while switch changes go to the ViewModel and, for keep-screen-on, also to DataManager. Two
 * handlers cast getActivity(), so the host must implement FragmentGeneralSettingAction and be an
 * ActivitySetting.
 */
package brinoza.workouttimer.view.fragment;

import brinoza.architettura.base.BaseFragment;
import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.adapter.SoundSpinnerAdapter;
import brinoza.workouttimer.databinding.FragmentGeneralSettingBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.sound.SoundManager;
import brinoza.workouttimer.utility.DialogUtils;
import brinoza.workouttimer.view.activity.ActivitySetting;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.viewModel.fragment.FragmentGeneralSettingViewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.Objects;

public class FragmentGeneralSetting extends BaseFragment {

    /**
     * Set in onCreateView together with viewModel; onViewCreated, setSpinner and every listener
     * read both.
     */
    private FragmentGeneralSettingBinding bindingView;
    private FragmentGeneralSettingViewModel viewModel;

    /**
     * Contract for the host activity: the pause-if-call handler casts getActivity() to this type
     * and hands it to the ViewModel, so a host that does not implement it fails with
     * ClassCastException on the first press.
     */
    public interface FragmentGeneralSettingAction{
        MutableLiveData<Integer> requestReadPhonePermission();
        int checkPermission();
    }

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment from
     * saved state.
     */
    public FragmentGeneralSetting(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        bindingView = FragmentGeneralSettingBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same instance comes back after a configuration change;
        // the emptiness check in onViewCreated relies on that.
        viewModel = ViewModelProviders.of(this).get(FragmentGeneralSettingViewModel.class);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is filled only while it is empty: on first creation, and after the system
        // ended the process. After a configuration change, ViewModelProviders returns the
        // retained instance with its current values.
        if(viewModel.soundWorkout.get() == null) {
            // init runs first, then the four positions are passed in the order workout, rest, end,
            // preallarm. Each position is the index of the currently set sound name in
            // getListaSuoni. For a list of three names whose second equals getNameRestSound(), the
            // rest position is 1, and a name absent from the list gives -1.
            viewModel.init();
            viewModel.setSelectedSoundSpinner(
                    SoundManager.getInstance(getActivity().getApplicationContext()).
                            getListaSuoni().indexOf(
                            SoundManager.getInstance(getActivity().getApplicationContext()).getNameWorkoutSound()),
                    SoundManager.getInstance(getActivity().getApplicationContext()).
                            getListaSuoni().indexOf(
                            SoundManager.getInstance(getActivity().getApplicationContext()).getNameRestSound()),
                    SoundManager.getInstance(getActivity().getApplicationContext()).
                            getListaSuoni().indexOf(
                            SoundManager.getInstance(getActivity().getApplicationContext()).getNameEndSound()),
                    SoundManager.getInstance(getActivity().getApplicationContext()).
                            getListaSuoni().indexOf(
                            SoundManager.getInstance(getActivity().getApplicationContext()).getNamePreallarmSound())
            );
        }

        // Built after the ViewModel is filled; each spinner listener compares the selection with
        // the name SoundManager currently holds.
        setSpinner();

        // isPressed() is true only while the user is touching the switch, so checked states set
        // from code, for example by the binding, are not written back. Keep-screen-on is stored
        // both in the ViewModel and in DataManager.
        bindingView.switchKeepScreenOn.setOnCheckedChangeListener((view1, isChecked) -> {
            if(view1.isPressed()) {
                viewModel.keepScreenOn.set(isChecked);
                DataManager.getInstance(getActivity().getApplicationContext()).setKeepScreenOn(isChecked);
            }
        });
        bindingView.switchPauseIfCall.setOnCheckedChangeListener((view12, isChecked) -> {
            if(view12.isPressed()) {
                // Throws ClassCastException if the host does not implement the interface; the
                // ViewModel receives the host together with the new state.
                FragmentGeneralSettingAction action = (FragmentGeneralSettingAction) getActivity();
                viewModel.onClickPauseIfCall(action, isChecked);
            }
        });

        // Same isPressed() guard as the other switches; all handling is left to the ViewModel.
        bindingView.switchWakeUpDisplay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                viewModel.onClickWakeUpDisplay(isChecked);
            }
        });

        // Only shows an explanatory dialog and changes no setting.
        bindingView.wakeupInfoButton.setOnClickListener(v -> showInfoWakeupDialog());

    }

    @Override
    protected void bindViewModel() {
        // Hands the ViewModel to the binding so the layout expressions read its observable fields.
        bindingView.setViewModel(viewModel);
    }

    @Override
    protected Observer<BaseViewModel.TipiRitorno> setMediatorObserve() {
        // Each value is cast to FragmetGeneralSettingReturn, and the switch has only a default
        // branch, so no value leads to any action.
        return ritorno -> {
            FragmentGeneralSettingViewModel.FragmetGeneralSettingReturn tipo = (FragmentGeneralSettingViewModel.FragmetGeneralSettingReturn) ritorno;
            switch (tipo){
                default:
                    break;
            }
        };
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns the instance obtained in onCreateView; it is null before that runs.
        return viewModel;
    }

    /**
     * Four adapters over the same SoundManager list, told apart only by their TypeSpinnerAdapter.
     * Position n therefore means the same sound in every spinner, and the positions stored in
     * onViewCreated fit all four.
     */
    private void setSpinner(){

        SoundSpinnerAdapter soundSpinnerAdapter_work = new SoundSpinnerAdapter(
                getActivity().getApplicationContext(),
                SoundManager.getInstance(getActivity().getApplicationContext()).getListaSuoni(),
                SoundSpinnerAdapter.TypeSpinnerAdapter.WORK_SPINNER);
        SoundSpinnerAdapter soundSpinnerAdapter_rest = new SoundSpinnerAdapter(
                getActivity().getApplicationContext(),
                SoundManager.getInstance(getActivity().getApplicationContext()).getListaSuoni(),
                SoundSpinnerAdapter.TypeSpinnerAdapter.REST_SPINNER);
        SoundSpinnerAdapter soundSpinnerAdapter_end = new SoundSpinnerAdapter(
                getActivity().getApplicationContext(),
                SoundManager.getInstance(getActivity().getApplicationContext()).getListaSuoni(),
                SoundSpinnerAdapter.TypeSpinnerAdapter.END_SPINNER);
        SoundSpinnerAdapter soundSpinnerAdapter_preallarm = new SoundSpinnerAdapter(
                getActivity().getApplicationContext(),
                SoundManager.getInstance(getActivity().getApplicationContext()).getListaSuoni(),
                SoundSpinnerAdapter.TypeSpinnerAdapter.PREALLARM_SPINNER);

        bindingView.spinnerWorkoutSound.setAdapter(soundSpinnerAdapter_work);
        bindingView.spinnerRestSound.setAdapter(soundSpinnerAdapter_rest);
        bindingView.spinnerEndSound.setAdapter(soundSpinnerAdapter_end);
        bindingView.spinnerPreallarmSound.setAdapter(soundSpinnerAdapter_preallarm);

        // All four spinner backgrounds get the colorPrimary tint; ViewCompat applies it across
        // platform versions.
        ViewCompat.setBackgroundTintList(bindingView.spinnerWorkoutSound, ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.colorPrimary));
        ViewCompat.setBackgroundTintList(bindingView.spinnerRestSound, ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.colorPrimary));
        ViewCompat.setBackgroundTintList(bindingView.spinnerEndSound, ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.colorPrimary));
        ViewCompat.setBackgroundTintList(bindingView.spinnerPreallarmSound, ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.colorPrimary));

        // A Spinner also reports its initial or restored selection, not only user picks. The name
        // check skips that case, so opening the screen neither plays nor re-saves the current
        // sound. Example: if the workout sound is the item at position 2 and position 2 is
        // reported, nothing happens; picking position 3 plays it, stores it in SoundManager, then
        // sets soundWorkout to 3.
        bindingView.spinnerWorkoutSound.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!SoundManager.getInstance(getActivity().getApplicationContext()).getNameWorkoutSound().equals(soundSpinnerAdapter_work.getItem(position))) {
                    SoundManager.getInstance(getActivity().getApplicationContext()).playSoundFromName(soundSpinnerAdapter_work.getItem(position));
                    SoundManager.getInstance(getActivity().getApplicationContext()).setWorkOutSound(soundSpinnerAdapter_work.getItem(position));
                    viewModel.soundWorkout.set(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Same pattern for the rest sound, checked against getNameRestSound and stored in
        // soundRest.
        bindingView.spinnerRestSound.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!SoundManager.getInstance(getActivity().getApplicationContext()).getNameRestSound().equals(soundSpinnerAdapter_rest.getItem(position))) {
                    SoundManager.getInstance(getActivity().getApplicationContext()).playSoundFromName(soundSpinnerAdapter_rest.getItem(position));
                    SoundManager.getInstance(getActivity().getApplicationContext()).setRestSound(soundSpinnerAdapter_rest.getItem(position));
                    viewModel.soundRest.set(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Same pattern for the end sound, checked against getNameEndSound and stored in soundEnd.
        bindingView.spinnerEndSound.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!SoundManager.getInstance(getActivity().getApplicationContext()).getNameEndSound().equals(soundSpinnerAdapter_end.getItem(position))) {
                    SoundManager.getInstance(getActivity().getApplicationContext()).playSoundFromName(soundSpinnerAdapter_end.getItem(position));
                    SoundManager.getInstance(getActivity().getApplicationContext()).setEndSound(soundSpinnerAdapter_end.getItem(position));
                    viewModel.soundEnd.set(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Same pattern for the preallarm sound, checked against getNamePreallarmSound and stored
        // in soundPreallarm.
        bindingView.spinnerPreallarmSound.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!SoundManager.getInstance(getActivity().getApplicationContext()).getNamePreallarmSound().equals(soundSpinnerAdapter_preallarm.getItem(position))) {
                    SoundManager.getInstance(getActivity().getApplicationContext()).playSoundFromName(soundSpinnerAdapter_preallarm.getItem(position));
                    SoundManager.getInstance(getActivity().getApplicationContext()).setPreallarmSound(soundSpinnerAdapter_preallarm.getItem(position));
                    viewModel.soundPreallarm.set(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

    }

    /**
     * The cast requires an ActivitySetting host, and nothing is shown if DialogUtils returns null.
     * The close button dismisses the dialog, and the fragment manager tag is the dialog class's
     * simple name.
     */
    private void showInfoWakeupDialog(){

        DialogAlertFragment alertDialog = DialogUtils.getAlertDialog((ActivitySetting) Objects.requireNonNull(getActivity()));
        if(alertDialog != null) {
            alertDialog.setMessage(getString(R.string.awake_display_info))
                    .setPositiveButton(getString(R.string.close), v -> alertDialog.dismiss())
                    .show(getActivity().getSupportFragmentManager(), DialogAlertFragment.class.getSimpleName());
        }

    }

}
