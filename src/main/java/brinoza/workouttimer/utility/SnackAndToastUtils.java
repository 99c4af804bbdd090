/*
 * Builds and shows snackbars anchored to a view, with the message text in the accent color at 16
 * sp. The short, short-with-callback and long variants differ only in duration and in the added
 * callback. The indefinite variant never times out, offers a done action that dismisses it, and
 * allows up to five lines of text.
 */
package brinoza.workouttimer.utility;

import brinoza.workouttimer.R;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class SnackAndToastUtils {

    public static void showSnackBarShort(final View v, String testo){
        // Snackbar.make searches upward from v for a suitable parent, so v only has to be attached
        // to the view hierarchy.
        Snackbar snackbar = Snackbar.make(v, testo, Snackbar.LENGTH_SHORT);
        // R.id.snackbar_text is the message view inside the design library's snackbar layout; the
        // styling depends on this id.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(v.getContext().getResources().getColor(R.color.colorAccent));
        // Size in scaled pixels, so the text follows the user's font scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // setFitsSystemWindows lets the snackbar view pad itself for the system bars.
        snackbar.getView().setFitsSystemWindows(true);
        snackbar.show();
    }

    public static void showSnackBarShort(final View v, String testo, Snackbar.Callback callback){
        Snackbar snackbar = Snackbar.make(v, testo, Snackbar.LENGTH_SHORT);
        // The callback is registered before show so it also receives the shown and dismissed
        // events.
        snackbar.addCallback(callback);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(v.getContext().getResources().getColor(R.color.colorAccent));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        snackbar.getView().setFitsSystemWindows(true);
        snackbar.show();
    }

    public static void showSnackBarLong(final View v, String testo){
        Snackbar snackbar = Snackbar.make(v, testo, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(v.getContext().getResources().getColor( R.color.colorAccent));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        sbView.setFitsSystemWindows(true);
        snackbar.show();
    }

    public static void showSnackBarIndefinite(final View v, final String testo){
        final Snackbar snackbar = Snackbar.make(v, testo, Snackbar.LENGTH_INDEFINITE);

        // LENGTH_INDEFINITE never expires, so this action, labelled with R.string.done, gives the
        // user a way to close the snackbar.
        snackbar.setAction(R.string.done, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        // Raises the line limit for long messages; anything beyond five lines is cut off.
        textView.setMaxLines(5);
        sbView.setFitsSystemWindows(true);
        // The action text is white while the message uses the accent color set just below.
        snackbar.setActionTextColor(ContextCompat.getColor( v.getContext(), R.color.white));
        textView.setTextColor(v.getContext().getResources().getColor(R.color.colorAccent));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        snackbar.show();
    }
}
