package o;

/**
 * Provides an instance of T on each get call (a factory may make a new one or hand out a shared one).
 */
public interface InstanceProvider<T> {
    T get();
}
