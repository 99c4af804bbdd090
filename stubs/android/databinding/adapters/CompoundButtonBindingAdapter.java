// A small stand-in for the Android data-binding runtime (android.databinding.adapters), which no
// registry serves here.
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * The android:checked binding of a CompoundButton, both ways.
 */
public class CompoundButtonBindingAdapter {

    /**
     * Sets the state only when it differs, so the button's listener does not fire for nothing.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets the button's one OnCheckedChangeListener: listener, followed by attrChange when that is
     * given.
     */
    public static void setListeners(CompoundButton view, final OnCheckedChangeListener listener,
                                    final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
