package app;

/** Gives the component registered for a type (ComponentEntryHolder). */
public interface ComponentLookup {
    <T> T get(Class<T> type);
}
