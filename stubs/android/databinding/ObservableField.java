// A small stand-in for the Android data-binding runtime (android.databinding), which no registry
// serves here.
package android.databinding;

/**
 * A single observable value. Listeners hear property id 0 whenever set() stores a different
 * object.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * Like the real runtime, this compares by identity: storing the same object again notifies no
     * one.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
