package o;

/**
 * A value of type T that ObjectRegistry hands out to be got later; its users call no members.
 */
public interface DeferredValue<T> {
}
