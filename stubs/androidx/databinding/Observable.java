// Stand-in for the data-binding runtime's androidx.databinding.Observable (not served by a registry here).
package androidx.databinding;

/** A value that tells its registered callbacks when one of its properties changes. */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
