package o;

/**
 * Base of the parcelable int holder ObservableInt; its users call no members.
 */
public abstract class BaseObservable {
}
