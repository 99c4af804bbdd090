package brinoza.workouttimer.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class ProgressDialogManager {

    /*
    Classe che si occupa di gestire le procedure caricamento
    Durante il caricamento viene bloccato l'orientamento. Questo per evitare che la rotazione
    effettuata da parte dell'utente blocchi la dismiss della progress bar del caricamento dati
        */

    private static ProgressDialog mProgressDialog;

    /**
     * Only one dialog exists at a time, and while mProgressDialog is set, further calls do
     * nothing. Every show must be paired with dismissProgressDialog, which also releases the
     * orientation lock.
     */
    public static  void showProgressCaricametoDati(Activity activity){
        /*
        * Sfrutta il lock lockOrientation
        */
        if(mProgressDialog == null){
            // Locked before showing, so a rotation can't recreate the activity while the dialog is
            // up.
            LockUtils.lockOrientation(activity);
            // Inizializzo la progress dialog
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setMessage("Caricamento dati in corso...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.show();
        }
    }

    public static void showProgressCaricametoDati(Activity activity, DialogInterface.OnShowListener onShowListener){
        /*
        * Sfrutta il lock lockOrientation
        * Alla fine dello show viene richiamato il callback onShowListener per far partire ad esempio altri metodi
        */
        if(mProgressDialog == null){
            LockUtils.lockOrientation(activity);
            // Inizializzo la progress dialog
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setMessage("Caricamento dati in corso...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setOnShowListener(onShowListener);
            mProgressDialog.show();
        }
    }

    public static void dismissProgressDialog(Activity activity) {
        if(mProgressDialog != null){
            LockUtils.unlockOrientation(activity);
            if(mProgressDialog.isShowing())
                mProgressDialog.dismiss();
            // Cleared even when the dialog was no longer showing, so the next show builds a fresh
            // one.
            mProgressDialog = null;
        }
    }
}
