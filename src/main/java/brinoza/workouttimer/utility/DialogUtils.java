/*
 * Helpers that show dialogs and a styled toast from an activity. Each dialog helper looks up its
 * fragment by the class's simple name as tag, so a call made while that dialog is already added
 * does nothing. getAlertDialog only prepares a non-cancelable alert and returns it for the caller
 * to show, or null, while showIgnoreBatteryOptimizationDialog shows its cancelable dialog itself.
 * showToast restyles a standard toast with the accent background and white text.
 */
package brinoza.workouttimer.utility;

import brinoza.workouttimer.R;
import brinoza.workouttimer.view.dialog.DialogAlertFragment;
import brinoza.workouttimer.view.dialog.DialogIgnoreBatteryOptimizationFragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class DialogUtils {

    /**
     * Returns null when a fragment with this tag is already added, so callers must check the
     * result before using it; the lookup finds the dialog only if it was shown with the class's
     * simple name as tag.
     */
    public static DialogAlertFragment getAlertDialog(AppCompatActivity appCompatActivity){
        // Solo se non esiste o se è esistente ma non visualizzato crea l'oggetto

        FragmentManager fm = appCompatActivity.getSupportFragmentManager();
        DialogFragment dialogAlert = (DialogFragment) fm.findFragmentByTag(DialogAlertFragment.class.getSimpleName());

        if ( dialogAlert == null || !dialogAlert.isAdded()) {
            // Create the dialog.
            if(dialogAlert == null){
                dialogAlert = new DialogAlertFragment();
            }else {
                // This branch reuses the fragment already found, which exists but is not added,
                // cast to its concrete type.
                dialogAlert = (DialogAlertFragment)  fm.findFragmentByTag(DialogAlertFragment.class.getSimpleName());
            }
            // Non-cancelable: a back press or a tap outside does not dismiss the dialog.
            dialogAlert.setCancelable(false);

            return (DialogAlertFragment) dialogAlert;
        }

        return null;
    } // fine getAlertDialog

    public static void showIgnoreBatteryOptimizationDialog(AppCompatActivity appCompatActivity){
        // Solo se non esiste o se è esistente ma non visualizzato crea l'oggetto

        FragmentManager fm = appCompatActivity.getSupportFragmentManager();
        DialogFragment dialogIgnoreOptimization = (DialogFragment) fm.findFragmentByTag(DialogIgnoreBatteryOptimizationFragment.class.getSimpleName());

        // An added fragment means the dialog is already up and nothing happens; a found but
        // detached one is reused and shown again.
        if ( dialogIgnoreOptimization == null || !dialogIgnoreOptimization.isAdded()) {
            // Create and show the dialog.
            if(dialogIgnoreOptimization == null){
                dialogIgnoreOptimization = new DialogIgnoreBatteryOptimizationFragment();
            }else {
                dialogIgnoreOptimization = (DialogIgnoreBatteryOptimizationFragment)  fm.findFragmentByTag(DialogIgnoreBatteryOptimizationFragment.class.getSimpleName());
            }
            dialogIgnoreOptimization.setCancelable(true);
            // The tag given to show matches the lookup above, so a repeat call finds this fragment
            // and skips it.
            dialogIgnoreOptimization.show(fm, DialogIgnoreBatteryOptimizationFragment.class.getSimpleName());
        }
    } // fine showIgnoreBatteryOptimizationDialog


    /**
     * lunghezza is handed to Toast.makeText as the duration, such as Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String messaggio, int lunghezza){
        // Toast con colori rispetto al tema e padding applicato
        Toast toast = Toast.makeText(context, messaggio, lunghezza);
        View toastView = toast.getView();
        // Padding is in pixels, 30 on every side, so its visual size changes with screen density.
        toastView.setPadding(30, 30, 30, 30);
        toastView.setBackground(ContextCompat.getDrawable(context.getApplicationContext(), R.color.colorAccent));

        // android.R.id.message is the text view inside the standard toast layout that makeText
        // fills.
        TextView textView = toastView.findViewById(android.R.id.message);
        textView.setTextColor(Color.WHITE);

        toast.show();
    } // fine showToast

}
