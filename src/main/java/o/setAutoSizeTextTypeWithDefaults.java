package o;

/**
 * Declares a boolean query and two methods that take a Runnable.
 */
public abstract class setAutoSizeTextTypeWithDefaults {
    public abstract boolean IconCompatParcelizer();

    public abstract void RemoteActionCompatParcelizer(Runnable runnable);

    public abstract void write(Runnable runnable);
}
