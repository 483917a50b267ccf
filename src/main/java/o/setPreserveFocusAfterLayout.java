package o;

/**
 * Adds writes to onActivityPreStopped; one overload also takes a Priority.
 */
public interface setPreserveFocusAfterLayout extends onActivityPreStopped {
    <ValueT> void setValue(onActivityPreStopped.Key<ValueT> key, ValueT value);

    <ValueT> void setValue(onActivityPreStopped.Key<ValueT> key, onActivityPreStopped.Priority priority, ValueT value);
}
