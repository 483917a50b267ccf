/*
 * An abstract contract made of a main-thread check and two methods that each accept a Runnable.
 */
package o;

public abstract class TaskExecutor {
    public abstract boolean isMainThread();

    public abstract void RemoteActionCompatParcelizer(Runnable runnable);

    public abstract void write(Runnable runnable);
}
