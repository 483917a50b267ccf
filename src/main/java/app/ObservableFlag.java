package app;

import androidx.databinding.Observable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A flag the bindings observe: its holder sets value and then tells the callbacks (callbacks stays null until a
 * binding registers one, e.g. the selection dialog's confirmEnabled).
 */
public class ObservableFlag implements Observable {
    public boolean value;
    public Callbacks callbacks;

    public ObservableFlag(boolean value) {
        this.value = value;
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new Callbacks();
        }
        callbacks.list.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.list.remove(callback);
        }
    }

    /** The callbacks registered on a flag. */
    public static final class Callbacks {
        private final List<OnPropertyChangedCallback> list = new CopyOnWriteArrayList<>();

        public void notifyCallbacks(Observable sender, int propertyId) {
            for (OnPropertyChangedCallback callback : list) {
                callback.onPropertyChanged(sender, propertyId);
            }
        }
    }
}
