/*
 * A writable onActivityPreStopped that takes option values by typed key, with or without a
 * Priority.
 */
package o;

public interface MutableConfig extends onActivityPreStopped {
    <ValueT> void insertOption(onActivityPreStopped.Key<ValueT> key, ValueT value);

    <ValueT> void insertOption(onActivityPreStopped.Key<ValueT> key, onActivityPreStopped.Priority priority, ValueT value);
}
