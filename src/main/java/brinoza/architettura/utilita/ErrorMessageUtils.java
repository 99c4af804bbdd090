/*
 * Shows an error message to the user as a long snackbar anchored on the given view.
 */
package brinoza.architettura.utilita;

import brinoza.workouttimer.utility.SnackAndToastUtils;

import android.view.View;

public class ErrorMessageUtils {

    public static void printErrorMessage(View view,String message) {
        SnackAndToastUtils.showSnackBarLong(view, message);
    }
}
