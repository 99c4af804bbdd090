// A small stand-in for the Android data-binding runtime (android.databinding), which no registry
// serves here.
package android.databinding;

import android.view.View;

/**
 * Turns an inflated layout root into its binding. The generated DataBinderMapperImpl implements
 * it for the app's layouts.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for the layout with this id built on view, or null for a layout it does
     * not know.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
