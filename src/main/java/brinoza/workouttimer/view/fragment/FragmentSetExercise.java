/*
 * Shows the form for one exercise in one of three modes, add, edit or set, chosen by the static
 * factory methods; a bare instance has the empty type and throws in onViewCreated. The mode and
 * the exercise to edit survive recreation through onSaveInstanceState and onCreate, with the
 * exercise stored as Gson JSON. onViewCreated loads the ViewModel by mode only once, then attaches
 * card toggles, numeric text watchers and focus listeners to the newly inflated views. The host
 * reads the result with getCurrentExercise or stores it with save. Both methods pass the three
 * number pickers' values to the ViewModel and need the view to exist.
 */
package brinoza.workouttimer.view.fragment;

import brinoza.architettura.base.BaseFragment;
import brinoza.architettura.base.BaseViewModel;
import brinoza.workouttimer.R;
import brinoza.workouttimer.databinding.FragmentSetExerciseBinding;
import brinoza.workouttimer.datamodel.Esercizio;
import brinoza.workouttimer.utility.CustomAnimation;
import brinoza.workouttimer.utility.TextWatcherVincoliInserimentiNumerici;
import brinoza.workouttimer.viewModel.fragment.FragmentSetExerciseViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

public class FragmentSetExercise extends BaseFragment {

    /**
     * Mode values matched by the switch in onViewCreated and saved under the key "type"; the
     * factories choose among them.
     */
    public static final String TYPE_ADD_EXERCISE = "ADD";
    public static final String TYPE_SET_EXERCISE = "SET";
    public static final String TYPE_EDIT_EXERCISE = "EDIT";

    /**
     * The empty default falls through to the throwing default branch in onViewCreated, so only a
     * factory or a restored state gives a valid mode.
     */
    private String type = "";
    /**
     * Non-null only in EDIT mode. It is read when the ViewModel loads.
     */
    @Nullable private Esercizio editExercise;

    private FragmentSetExerciseBinding bindingView;
    private FragmentSetExerciseViewModel viewModel;

    /**
     * The framework uses this constructor on recreation, and type and editExercise then come from
     * onCreate's saved state. Code creating a fresh fragment goes through a factory instead.
     */
    public FragmentSetExercise() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework recreates this fragment with the bare constructor: the mode and the
        // exercise to edit come back from the saved state.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type");
            // Gson writes a null exercise as the JSON null and reads that back as null, so the add
            // and set modes keep editExercise null after recreation.
            editExercise = new Gson().fromJson(savedInstanceState.getString("editExercise"), Esercizio.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys are written in every mode; onCreate reads them back only when a saved state
        // exists.
        outState.putString("type", type);
        outState.putString("editExercise", new Gson().toJson(editExercise));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bindingView = FragmentSetExerciseBinding.inflate(inflater, container, false);
        // Fragment-scoped, so after a configuration change it still holds the loaded exercise and
        // the check below skips reloading.
        viewModel = ViewModelProviders.of(this).get(FragmentSetExerciseViewModel.class);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only while the ViewModel holds no exercise: on first creation, and after the system
        // ended the process, which gives a fresh ViewModel. After a configuration change the
        // retained ViewModel keeps the loaded values and the user's edits.
        if(viewModel.getEsercizio() == null) {
            // Add and edit show the exercise-name field, while set mode loads without it. Edit
            // loads from editExercise, which the edit factory set or onCreate restored.
            switch (type) {
                case TYPE_ADD_EXERCISE:{
                    viewModel.isNomeEsercizioVisibile.set(true);
                    viewModel.loadExerciseADD();
                    break;
                }
                case TYPE_EDIT_EXERCISE:{
                    viewModel.isNomeEsercizioVisibile.set(true);
                    viewModel.loadExerciseEDIT(editExercise);
                    break;
                }
                case TYPE_SET_EXERCISE:{
                    viewModel.loadExerciseSET();
                    break;
                }
                default:
                    // Reached for the empty type of a bare constructor, or for any string other
                    // than the three modes.
                    throw new RuntimeException("Non puoi creare istanze di questa classe se non attraverso il metodo di fabbrica");
            }
            // Set after loading, and only when loading, like the load itself.
            viewModel.setType(type);
        }

        // Runs on every view creation, whether or not the ViewModel was retained, because the
        // listeners belong to the views just inflated.
        setCardListner();
        impostaVincoliDiInput();

    }

    @Override
    protected void bindViewModel() {
        bindingView.setViewModel(viewModel);
    }

    @Override
    protected Observer<BaseViewModel.TipiRitorno> setMediatorObserve() {
        // Ignores every return value from the ViewModel.
        return ritorno -> {

        };
    }

    @Override
    protected BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Set mode: there is no exercise to edit, so editExercise stays null.
     */
    public static FragmentSetExercise createFragmentSetExercise(){
        return new FragmentSetExercise().setType(TYPE_SET_EXERCISE);
    }

    /**
     * Add mode, for a new exercise; editExercise stays null.
     */
    public static FragmentSetExercise createFragmentAddExercise(){
        return new FragmentSetExercise().setType(TYPE_ADD_EXERCISE);
    }

    /**
     * Edit mode: the given exercise is kept and passed to loadExerciseEDIT when the view is first
     * created.
     */
    public static FragmentSetExercise createFragmentEditExercise(@NonNull Esercizio esercizioDaModificare){
        return new FragmentSetExercise()
                .setType(TYPE_EDIT_EXERCISE)
                .setEditExercise(esercizioDaModificare);
    }

    /**
     * Private and chained, so a mode can be chosen only through the factories.
     */
    private FragmentSetExercise setType(String type){
        this.type = type;
        return this;
    }

    /**
     * Returns this for chaining. The value is read only when the form is first loaded in edit
     * mode, so a later call does not change the form already shown.
     */
    public FragmentSetExercise setEditExercise(Esercizio editExercise) {
        this.editExercise = editExercise;
        return this;
    }

    /**
     * Each of the four title cards flips its own slot, 0 to 3, in the ViewModel's card states. A
     * true state becomes false and the card gets openCard styling; a false state becomes true and
     * gets closeCard styling. beginDelayedTransition runs first so layout changes made in this
     * frame are animated within nestedScroll. The states live in the ViewModel and so outlast a
     * configuration change.
     */
    private void setCardListner(){

        bindingView.titleCard1.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition(bindingView.nestedScroll);
            if(viewModel.getCardState(0)) {
                viewModel.setListaCardState(0, false);
                openCard(bindingView.textTitleCard1, bindingView.plus1, bindingView.titleCard1);
            }else{
                viewModel.setListaCardState(0, true);
                closeCard(bindingView.textTitleCard1, bindingView.plus1, bindingView.titleCard1);
            }
        });

        bindingView.titleCard2.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition(bindingView.nestedScroll);

            if(viewModel.getCardState(1)) {
                viewModel.setListaCardState(1, false);
                openCard(bindingView.textTitleCard2, bindingView.plus2, bindingView.titleCard2);
            }else{
                viewModel.setListaCardState(1, true);
                closeCard(bindingView.textTitleCard2, bindingView.plus2, bindingView.titleCard2);
            }

        });

        bindingView.titleCard3.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition(bindingView.nestedScroll);

            if(viewModel.getCardState(2)) {
                viewModel.setListaCardState(2, false);
                openCard(bindingView.textTitleCard3, bindingView.plus3, bindingView.titleCard3);
            }else{
                viewModel.setListaCardState(2, true);
                bindingView.plus3.startAnimation(CustomAnimation.ruotaGiu());
                closeCard(bindingView.textTitleCard3, bindingView.plus3, bindingView.titleCard3);
            }

        });

        bindingView.titleCard4.setOnClickListener(v -> {
            TransitionManager.beginDelayedTransition(bindingView.nestedScroll);

            if(viewModel.getCardState(3)) {
                viewModel.setListaCardState(3, false);
                openCard(bindingView.textTitleCard4, bindingView.plus4, bindingView.titleCard4);
            }else{
                viewModel.setListaCardState(3, true);
                bindingView.plus4.startAnimation(CustomAnimation.ruotaGiu());
                closeCard(bindingView.textTitleCard4, bindingView.plus4, bindingView.titleCard4);
            }

        });

    }

    /**
     * Asks the ViewModel for the exercise as a string, passing the CDP, CDW and CDR picker values
     * in that order. bindingView must exist, so call this only after onCreateView.
     */
    public String getCurrentExercise(){
        return viewModel.getEsercizioCorrenteSerializzato(
                bindingView.numberPickerCDP.getValue(),
                bindingView.numberPickerCDW.getValue(),
                bindingView.numberPickerCDR.getValue());
    }

    /**
     * Comes from the ViewModel alone; no view value is read here.
     */
    public String getNomeEsercizioCorrente(){
        return viewModel.getNomeEsercizioCorrente();
    }

    /**
     * Each of the nine numeric fields gets its own TextWatcherVincoliInserimentiNumerici holding
     * that field. The focus listeners are attached afterwards to the same fields.
     */
    private void impostaVincoliDiInput() {
        bindingView.editTextNumberOfSet.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextNumberOfSet));
        bindingView.editTextPTM.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextPTM));
        bindingView.editTextPTS.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextPTS));
        bindingView.editTextWTM.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextWTM));
        bindingView.editTextWTS.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextWTS));
        bindingView.editTextRTM.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextRTM));
        bindingView.editTextRTS.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextRTS));
        bindingView.editTextPreallarmMinuti.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextPreallarmMinuti));
        bindingView.editTextPreallarmSecondi.addTextChangedListener(new TextWatcherVincoliInserimentiNumerici(bindingView.editTextPreallarmSecondi));

        impostaFocusChangeListner();
    }

    /**
     * Every field follows the same pattern. On focus, the ViewModel keeps the current value in a
     * temp slot and the field is cleared for fresh typing; on focus loss, an empty field gets the
     * temp value back. Example: a field showing 30 is tapped and becomes empty with 30 kept.
     * Leaving it untouched restores 30, while typing 45 keeps 45.
     */
    private void impostaFocusChangeListner(){

        bindingView.editTextNumberOfSet.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempNumberOfSet();
                viewModel.numberOfSet.set("");
            }else{
                if(viewModel.numberOfSet.get().length()==0)
                    viewModel.impostaConTempNumberOfSet();
            }
        });

        bindingView.editTextPTM.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempPreparationTimeMinuti();
                viewModel.preparationTimeMinuti.set("");
            }else{
                if(viewModel.preparationTimeMinuti.get().length()==0)
                    viewModel.impostaConTempPreparationTimeMinuti();
            }
        });

        bindingView.editTextPTS.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempPreparationTimeSecondi();
                viewModel.preparationTimeSecondi.set("");
            }else{
                if(viewModel.preparationTimeSecondi.get().length()==0)
                    viewModel.impostaConTempPreparationTimeSecondi();
            }
        });

        bindingView.editTextWTM.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempWorkTimeMinuti();
                viewModel.workTimeMinuti.set("");
            }else{
                if(viewModel.workTimeMinuti.get().length()==0)
                    viewModel.impostaConTempWorkTimeMinuti();
            }
        });

        bindingView.editTextWTS.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempWorkTimeSecondi();
                viewModel.workTimeSecondi.set("");
            }else{
                if(viewModel.workTimeSecondi.get().length()==0)
                    viewModel.impostaConTempWorkTimeSecondi();
            }
        });

        bindingView.editTextRTM.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempRestTimeMinuti();
                viewModel.restTimeMinuti.set("");
            }else{
                if(viewModel.restTimeMinuti.get().length()==0)
                    viewModel.impostaConTempRestTimeMinuti();
            }
        });

        bindingView.editTextRTS.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempRestTimeSecondi();
                viewModel.restTimeSecondi.set("");
            }else{
                if(viewModel.restTimeSecondi.get().length()==0)
                    viewModel.impostaConTempRestTimeSecondi();
            }
        });

        bindingView.editTextPreallarmMinuti.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempPreallarmTimeMinuti();
                viewModel.preallarmTimeMinuti.set("");
            }else{
                if(viewModel.preallarmTimeMinuti.get().length()==0)
                    viewModel.impostaConTempPreallarmTimeMinuti();
            }
        });

        bindingView.editTextPreallarmSecondi.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                viewModel.setTempPreallarmTimeSecondi();
                viewModel.preallarmTimeSecondi.set("");
            }else{
                if(viewModel.preallarmTimeSecondi.get().length()==0)
                    viewModel.impostaConTempPreallarmTimeSecondi();
            }
        });

    }

    /**
     * Open styling: the title and icon turn colorPrimaryDark, the icon plays ruotaSu, and
     * animateTransitionColor gets colorPrimary then white over 1000 ms. It uses getContext(), so
     * the fragment must be attached.
     */
    private void openCard(TextView titoloCard, ImageView icona, ViewGroup card){
        titoloCard.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.colorPrimaryDark));
        icona.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext().getApplicationContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP));
        icona.startAnimation(CustomAnimation.ruotaSu());

        CustomAnimation.animateTransitionColor(card, R.color.colorPrimary,R.color.white, 1000L);
    }

    /**
     * Mirror of openCard: white title and icon, ruotaGiu, and the two colors passed the other way
     * round.
     */
    private void closeCard(TextView titoloCard, ImageView icona, ViewGroup card){
        titoloCard.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.white));
        icona.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext().getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_ATOP));
        icona.startAnimation(CustomAnimation.ruotaGiu());

        CustomAnimation.animateTransitionColor(card, R.color.white, R.color.colorPrimary, 1000L);
    }

    /**
     * Passes the CDP, CDW and CDR picker values, in the order getCurrentExercise uses, for the
     * ViewModel to store the exercise; needs the view to exist.
     */
    public void save(){
        viewModel.saveExerciseOnDBSync(
                bindingView.numberPickerCDP.getValue(),
                bindingView.numberPickerCDW.getValue(),
                bindingView.numberPickerCDR.getValue());
    }

}
