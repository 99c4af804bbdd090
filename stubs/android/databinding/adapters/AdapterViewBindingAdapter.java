// A small stand-in for the Android data-binding runtime (android.databinding.adapters), which no
// registry serves here.
package android.databinding.adapters;

import android.widget.AdapterView;

/**
 * The android:selectedItemPosition binding of an AdapterView.
 */
public class AdapterViewBindingAdapter {

    /**
     * Selects position only when it is not already selected, so no selection event fires for
     * nothing.
     */
    public static void setSelectedItemPosition(AdapterView view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }
}
