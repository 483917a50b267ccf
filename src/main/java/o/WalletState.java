package o;

import androidx.databinding.Observable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The state of a wallet element (o.WalletButtonsPresenter) that its binding observes. */
public class WalletState implements Observable {
    public int value;
    private final List<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    /** Sets the state and tells the binding. */
    public void set(int value) {
        this.value = value;
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, 0);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
