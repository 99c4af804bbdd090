package brinoza.workouttimer.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherVincoliInserimentiNumerici implements TextWatcher {

    /**
     * Vincola l'inserimento di caratteri numerici
     *
     * Al posto del filtro testuale questa soluzione usa una Regular Expression per ripulire l'input dell'utente dai caratteri non numerici
     */

    private EditText editText;

    /**
     * editText must be the field this watcher is attached to, because the cleaned text is written
     * back into it.
     */
    public TextWatcherVincoliInserimentiNumerici (EditText editText){
        this.editText=editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * setText fires this method again. On the second pass the text is already clean, so nothing
     * changes and the recursion stops.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // La funzione sostituisce i caratteri che non rispettano il tipo prefissato settando la stringa pulita sull'editText
        // filtrato è la stringa filtrata ed è dato da CharSequence dopo aver chiamato il toString() e dopo aver eliminato con una RegEx i non numerici
        String filtrato= editable.toString().replaceAll("[^0-9]", "");

        // Gestione speciale del caso 00, dove se 00 lo trasformo in 0, altrimenti, con un textWatcher fra il primo e il secondo 0,
        // restituirebbe comunque 00
        if (filtrato.equalsIgnoreCase("00")){
            filtrato="0";
        }

        // Evito di inserire con il .setText se il filtrato è uguale alla stringa di base.
        // Questo evita un loop indefinito
        if (!filtrato.equals(editable.toString()))
            editText.setText(filtrato);
    }

}
