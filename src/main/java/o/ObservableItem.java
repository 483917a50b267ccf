package o;

/** An item whose properties can be observed; its callbacks hear which property changed. */
public interface ObservableItem {
    abstract class Callback {
        public abstract void onPropertyChanged(ObservableItem sender, int propertyId);
    }
}
