// A small stand-in for the Android data-binding runtime (android.databinding), which no registry
// serves here.
package android.databinding;

/**
 * Holds the instance binding adapters of a binding. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}
